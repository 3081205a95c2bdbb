/*
 * Process-wide factory that builds the account screens' ViewModels, handing each one the
 * Application and a single shared TasksRepository backed by remote and local login data sources.
 */
package com.ixlador.account;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixlador.account.data.LocalLoginDataSource;
import com.ixlador.account.data.RemoteLoginDataSource;
import com.ixlador.account.main.LoginViewModel;
import com.ixlador.base.data.TasksRepository;
import com.technology.account.main.mode.LoginCodeInputViewModel;

/**
 * 创建各个ViewModel
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  /**
   * volatile makes the double-checked locking in getInstance publish a fully built factory to
   * other threads.
   */
  @SuppressLint("StaticFieldLeak")
  public static volatile ViewModelFactory INSTANCE;

  public final Application application;
  public final TasksRepository repository;

  public static ViewModelFactory getInstance(Application application) {
      // Only the first caller's Application is used; later arguments are ignored until
      // clearInstance resets the field.
      if (INSTANCE == null) {
          synchronized (ViewModelFactory.class) {
              if (INSTANCE == null) {
                  TasksRepository repository = new TasksRepository(application.getApplicationContext(),
                          new RemoteLoginDataSource(), new LocalLoginDataSource());
                  INSTANCE = new ViewModelFactory(application, repository);
              }
          }
      }
      return INSTANCE;
  }

  @VisibleForTesting
  public static void clearInstance() {
      INSTANCE = null;
  }

  public ViewModelFactory(Application application, TasksRepository repository) {
    this.application = application;
    this.repository = repository;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
      // isAssignableFrom is true when the requested class is LoginViewModel or one of its
      // supertypes, so the order of checks matters: asking for ViewModel itself returns a
      // LoginViewModel.
      if (modelClass.isAssignableFrom(LoginViewModel.class)) {
        return (T) new LoginViewModel(application, repository);
      } else if (modelClass.isAssignableFrom(LoginCodeInputViewModel.class)){
          return (T) new LoginCodeInputViewModel(application, repository);
      }
    // Any other class ends in an IllegalArgumentException that names it.
    throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
  }
}
