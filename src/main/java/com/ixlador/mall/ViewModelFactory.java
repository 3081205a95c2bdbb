/*
 * Builds the module's ViewModels through the androidx ViewModelProvider factory hook. Each one
 * gets the Application and one shared TasksRepository. getInstance lazily creates a single
 * process-wide factory and wires the repository with the application context, a
 * MallRemoteDataSource and a LabelDataSource. create then maps each requested class to a
 * constructor. destroyInstance drops the singleton, so the next getInstance builds a fresh factory
 * and repository.
 */
package com.ixlador.mall;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixlador.base.data.TasksRepository;
import com.ixlador.mall.best.BestGoodsViewModel;
import com.ixlador.mall.data.LabelDataSource;
import com.ixlador.mall.data.MallRemoteDataSource;
import com.ixlador.mall.detail.NewProductDetailViewModel;
import com.ixlador.mall.detail.ProductDetailViewModel;
import com.ixlador.mall.detail.view.model.CouponGuideViewModel;
import com.ixlador.mall.loading.MallLoadingViewModel;
import com.ixlador.mall.search.SearchResultViewModel;
import com.ixlador.mall.search.SearchViewModel;
import com.ixlador.mall.topic.TopicProductViewModel;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The static field holds the factory and, through it, the Application. volatile makes the
     * write inside getInstance visible to threads that read it outside the lock.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile ViewModelFactory INSTANCE;

    public final Application application;
    public final TasksRepository tasksRepository;

    public ViewModelFactory(Application application,
                            TasksRepository repository) {
        this.application = application;
        tasksRepository = repository;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Double-checked locking: the outer null check skips the lock once the factory exists, and the
     * inner check stops two racing threads from each building one. Only the first call's
     * application is used; later arguments are ignored until destroyInstance runs.
     */
    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application,
                            new TasksRepository(application.getApplicationContext(), new MallRemoteDataSource(), new LabelDataSource())
                    );
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Creates a new instance of the given {@code Class}.
     *
     * @param modelClass a {@code Class} whose instance is requested
     * @param <T>        The type parameter for the ViewModel.
     * @return a newly created ViewModel
     */
    @SuppressWarnings("unchecked")
    @Override
    public @NonNull
    <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is this class or one of its
        // supertypes, and the first matching branch wins. Asking for ViewModel.class itself
        // matches here and yields a SearchViewModel.
        if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(application, tasksRepository);
        }

        // Every branch passes the same tasksRepository, so all ViewModels from one factory share
        // its state.
        if (modelClass.isAssignableFrom(SearchResultViewModel.class)) {
            return (T) new SearchResultViewModel(application, tasksRepository);
        }

        if (modelClass.isAssignableFrom(ProductDetailViewModel.class)) {
            return (T) new ProductDetailViewModel(application, tasksRepository);
        }

        if (modelClass.isAssignableFrom(NewProductDetailViewModel.class)) {
            return (T) new NewProductDetailViewModel(application, tasksRepository);
        }

        if (modelClass.isAssignableFrom(BestGoodsViewModel.class)) {
            return (T) new BestGoodsViewModel(application, tasksRepository);
        }

        if (modelClass.isAssignableFrom(MallLoadingViewModel.class)) {
            return (T) new MallLoadingViewModel(application, tasksRepository);
        }

        if (modelClass.isAssignableFrom(TopicProductViewModel.class)) {
            return (T) new TopicProductViewModel(application, tasksRepository);
        }

        if (modelClass.isAssignableFrom(CouponGuideViewModel.class)) {
            return (T) new CouponGuideViewModel(application, tasksRepository);
        }

        // Any class not matched above fails here instead of reaching NewInstanceFactory's
        // reflective no-argument creation.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
