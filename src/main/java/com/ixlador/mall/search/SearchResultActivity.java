/*
 * Shows product search results for a keyword handed in by the launching Intent, with a
 * keyword-suggestion list laid over them. onCreate builds the binding and the activity-scoped view
 * model, reads the extras, sets up both lists, then observes the view model's suggestion and
 * result LiveData and asks for the first load. Each result delivery either replaces the held item
 * list (first load, or after a new search sets searching) or appends to it (load more), then
 * recomputes grid span sizes and hands the whole list to the adapter. Emptying the input, the
 * clear button and back all post on the "clear_edit_content" channel, and the first two also
 * finish the page.
 */
package com.ixlador.mall.search;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlador.base.base.BaseActivity;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.KeyboardUtils;
import com.ixlador.base.utils.StatusBarUtils;
import com.ixlador.base.utils.StringUtils;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.bussiness.ProductRouter;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.decorate.SearchResultItemDecoration;
import com.ixlador.bussiness.listener.ProductItemClick;
import com.ixlador.mall.R;
import com.ixlador.mall.ViewModelFactory;
import com.ixlador.mall.bean.TipItem;
import com.ixlador.mall.databinding.ActivitySearchResultBinding;
import com.ixlador.mall.search.listener.OnClickListener;
import com.ixlador.mall.search.listener.ResultPageOnClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

@Route(path = "/mall/SearchResultPage")
public class SearchResultActivity extends BaseActivity implements ResultPageOnClickListener, ProductItemClick, OnClickListener {

    public ActivitySearchResultBinding binding;

    public SearchResultViewModel viewModel;

    public GridLayoutManager productLayoutManager;
    public MultiTypeAsyncAdapter productAdapter;

    public int spanCount = 2;
    /**
     * The accumulated result list; the span lookup, the item decoration and the product adapter
     * all read this same object, so appends are seen by all three.
     */
    public List<MultiTypeAsyncAdapter.IItem> items;
    public SearchResultItemDecoration itemDecoration;

    public Observer<List<MultiTypeAsyncAdapter.IItem>> resultObserver;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> suggestObserver;
    public MultiTypeAsyncAdapter suggestAdapter;

    public int source;
    public int searchWay;
    public int searchSource;

    public String keyword;

    public List<MultiTypeAsyncAdapter.IItem> suggestItems;
    /**
     * Set by a search and cleared by the next result delivery; while set, that delivery replaces
     * items instead of appending to it.
     */
    public boolean searching;

    /**
     * Set in onDestroy and read by the scroll listener through isPageDestroyed.
     */
    public boolean destroyed;


    private void setupScrollListener() {
        binding.swipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Once onDestroy has run, scroll-state callbacks return without doing anything.
                if (isPageDestroyed()) {
                    return;
                }

            }
        });
    }

    private boolean isPageDestroyed() {
        return destroyed;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts null on the shared channel after the normal back handling.
        LiveEventBus.getInstance().getChannel("clear_edit_content").setValue(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any setup below, since every step reads views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
        viewModel = obtainViewModel(this);
        viewModel.setResultPageClickListener(this);
        viewModel.setProductItemClick(this);
        viewModel.setKeywordClickListener(this);
        binding.setViewModel(viewModel);
        setupStatusBar();
        // Extras are read before setupSearchInput adds the TextWatcher, so setting the initial
        // text here neither fires the watcher nor finishes the page. They are also read before
        // observeViewModel, so the first load uses this keyword.
        readIntentExtras();
        setupSuggestList();
        setupSearchInput();
        // Observers are registered while the activity is still being created. LiveData delivers
        // only once it is started, and by then setupProductList has created the adapter and
        // decoration used by the result observer.
        observeViewModel();
        setupProductList();
        setupNoDataView();
        setupLoadMore();
        setupScrollListener();
    }

    private void setupStatusBar() {
        // Below Lollipop the status bar colour and top margin are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.search_bg_color));
        int height = StatusBarUtils.getStatusBarHeight(getResources());
        // The root's layout params are cast to FrameLayout.LayoutParams, so the root must sit in a
        // FrameLayout. The top margin equals the status bar height so content starts below the
        // bar.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.getRoot().getLayoutParams();
        layoutParams.setMargins(0, height, 0, 0);
    }

    @NonNull
    public static SearchResultViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(SearchResultViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }

    @Override
    public void onSearchBtnClick(View view) {
        // Marks the next result delivery as a fresh search so it replaces the list. The loading
        // header stays visible until the result observer hides it.
        searching = true;
        binding.tvLoadingHead.setVisibility(View.VISIBLE);
        viewModel.hasTip = false;
        // Always restarts at page 1 with the current keyword, which the TextWatcher keeps trimmed.
        viewModel.searchWithPage(keyword, 1);
        KeyboardUtils.hideSoftInput(SearchResultActivity.this, binding.etSearchText);
    }

    @Override
    public void onDeleteBtnClick(View view) {

    }

    @Override
    public void onTextClearClick(View view) {
        // Same channel post as back, then the page closes.
        LiveEventBus.getInstance().getChannel("clear_edit_content").setValue(null);
        finish();
    }

    @Override
    public void onBackIconClick(View view) {
        onBackPressed();
    }

    @Override
    public void onArrowDownClick(View view) {

    }

    @Override
    public void onLabelTextClick(String name, int position, int source, int searchWay, boolean isHot) {

    }

    @Override
    public void onKeywordItemClick(View view, String text, int position) {
        // Null or empty text is ignored. setText fires the TextWatcher, which stores the trimmed
        // text in keyword before onSearchBtnClick reads it; non-empty text does not trigger the
        // watcher's finish.
        if (text != null && !text.isEmpty()) {
            binding.etSearchText.setText(text);
            binding.etSearchText.setSelection(text.length());
            onSearchBtnClick(view);
            binding.recyclerKeyword.setVisibility(View.GONE);

            // Reports the click with the item's position and text.
            StatisticsTracker.getInstance().reportEvent("click", "correlative",
                    "search_inputting", position, text,
                    null);
        }
    }

    @Override
    public void onProductItemClick(ProductItem item) {
        ProductRouter.open(item);
    }

    private void updateKeywordListVisibility() {
        // The suggestion list is shown only when the adapter exists and the latest delivery was
        // non-empty.
        if (suggestAdapter != null && suggestItems != null && suggestItems.size() > 0) {
            binding.recyclerKeyword.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerKeyword.setVisibility(View.GONE);
        }
    }

    private void setupSuggestList() {
        binding.recyclerKeyword.setHasFixedSize(true);
        binding.recyclerKeyword.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this, LinearLayoutManager.VERTICAL, false));
        // Items match by equals, and contents are never equal, so every matched suggestion is
        // rebound on each update.
        suggestAdapter = new com.ixlador.base.base.adapter.MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        binding.recyclerKeyword.setAdapter(suggestAdapter);
    }


    private void setupProductList() {
        productAdapter = new com.ixlador.base.base.adapter.MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                // Tip rows never match anything, so a diff always treats them as removed and
                // reinserted. Other items match by equals.
                if (!(oldItem instanceof TipItem) && !(newItem instanceof TipItem)) {
                    return oldItem.equals(newItem);
                }
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                if (!(oldItem instanceof TipItem) && !(newItem instanceof TipItem)) {
                    // Non-tip items are cast to ProductItem and count as unchanged when their
                    // product titles are equal.
                    return ((com.ixlador.bussiness.bean.ProductItem) oldItem).getProductTitle().equals(((ProductItem) newItem).getProductTitle());
                }
                return false;
            }
        });
        // Two-column grid; the span lookup set in the result observer decides which rows take both
        // columns.
        productLayoutManager = new GridLayoutManager(SearchResultActivity.this, 2, GridLayoutManager.VERTICAL, false);
        binding.swipeTarget.setNestedScrollingEnabled(false);
        binding.swipeTarget.setLayoutManager(productLayoutManager);
        itemDecoration = new com.ixlador.bussiness.decorate.SearchResultItemDecoration();
        binding.swipeTarget.addItemDecoration(itemDecoration);
        binding.swipeTarget.setAdapter(productAdapter);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Missing int extras default to -1. The "key" extra is needed, because keyword.length() is
        // read without a null check.
        if (intent != null) {
            keyword = intent.getStringExtra("key");
            source = intent.getIntExtra("source", -1);
            searchWay = intent.getIntExtra("searchWay", -1);
            searchSource = intent.getIntExtra("searchSource", -1);

            binding.etSearchText.setText(keyword);
            binding.etSearchText.setSelection(keyword.length());
            binding.ivClear.setVisibility(View.VISIBLE);
        }
    }


    private void setupSearchInput() {
        binding.etSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon tracks whether the field has any text.
                if (charSequence.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }

                keyword = StringUtils.trimOrEmpty(charSequence.toString());

                // Emptying the field posts on the clear channel and closes the page.
                if (charSequence.length() == 0) {
                    LiveEventBus.getInstance().getChannel("clear_edit_content").setValue(null);
                    finish();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                
            }
        });

        binding.etSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
            }
        });
    }


    private void setupNoDataView() {
        binding.noDataView.setStyle(NoDataView.STYLE_EMPTY);
        binding.noDataView.setmListener(new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                // Retry reloads with whatever keyword is current.
                viewModel.loadSearchResults(keyword);
            }
        });
    }

    private void observeViewModel() {
        resultObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> iItems) {
                // Every delivery, null included, hides the loading header and ends the load-more
                // animation.
                binding.tvLoadingHead.setVisibility(View.GONE);
                binding.swipeLayout.finishLoadMore(true);
                // STYLE_RETRY is used when the delivery is null and STYLE_EMPTY otherwise.
                binding.noDataView.setStyle(iItems == null ? NoDataView.STYLE_RETRY : NoDataView.STYLE_EMPTY);
                if (iItems != null && productAdapter != null) {
                    // Replace on the first delivery or after a search, otherwise append. For
                    // example, a first delivery of 20 items is stored as items, and a later
                    // load-more delivery of 20 more gives 40. items holds the delivered list
                    // itself, so later addAll calls grow that same object.
                    if (items == null || searching) {
                        items = iItems;
                        if (searching) {
                            searching = false;
                        }
                        // The decoration gets the mode and list only on replace; after an append
                        // it still holds the same, now longer, list.
                        itemDecoration.setLayoutType(viewModel.getMode());
                        itemDecoration.setItems(items);
                        // The result-view event is reported only on a replacing delivery, with the
                        // view model's counts at that time.
                        StatisticsTracker.getInstance().reportEvent("view", null,
                                "search_result",
                                -1.0,
                                keyword,
                                String.valueOf(searchSource),
                                null, null, null,
                                String.valueOf(searchWay),
                                String.valueOf(viewModel.dataCount),
                                String.valueOf(viewModel.productCount));
                    } else {
                        items.addAll(iItems);
                    }

                    // Vertical mall rows span both columns unless the mode is 2, tip rows always
                    // span both, and mall items take one. Unknown types and out-of-range positions
                    // default to one. For example, in mode 1 a vertical mall item takes 2 spans,
                    // while in mode 2 it takes 1.
                    productLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (items != null && position < items.size()) {
                                MultiTypeAsyncAdapter.IItem item = items.get(position);
                                if (item.getType() == R.layout.search_vertical_mall_item_layout) {
                                    if (viewModel.getMode() != 2) {
                                        return 2;
                                    } else {
                                        return 1;
                                    }
                                } else if (item.getType() == R.layout.search_tip_layout) {
                                    return 2;
                                } else if (item.getType() == R.layout.mall_item_layout) {
                                    return 1;
                                }
                            }
                            return 1;
                        }
                    });

                    // The whole accumulated list is pushed each time, and the diff callback above
                    // works out what changed.
                    productAdapter.replaceItems(items);

                    // An empty list shows the no-data tip.
                    binding.noDataView.showErrorTip(items.size() <= 0);
                    // Load more is enabled only when more than one item is held.
                    binding.swipeLayout.setEnableLoadMore(items.size() > 1);
                    // An empty delivery while items are already shown means the end has been
                    // reached, so the footer switches to no-more-data.
                    if (items != null && items.size() > 0 && iItems.size() <= 0) {
                        binding.swipeLayout.finishLoadMoreWithNoMoreData();
                    }
                } else if (iItems == null && items == null) {
                    binding.noDataView.showErrorTip(true);
                }
            }
        };

        suggestObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> iItems) {
                // The latest suggestions are stored first so the visibility check sees them. An
                // empty or null delivery hides the list but leaves the adapter's old items in
                // place.
                suggestItems = iItems;
                updateKeywordListVisibility();
                if (iItems != null && iItems.size() > 0) {
                    suggestAdapter.clearItems();
                    suggestAdapter.replaceItems(iItems);
                }
            }
        };

        // Both streams are tied to this activity's lifecycle, and the call below requests the
        // first results.
        viewModel.getKeywordLiveData().observe(this, suggestObserver);
        viewModel.getResultsLiveData().observe(this, resultObserver);
        viewModel.loadSearchResults(keyword);
    }

    private void setupLoadMore() {
        // Pull-to-refresh is off, so only pulling up for more is possible.
        binding.swipeLayout.setEnableRefresh(false);
        binding.swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // searching is false here, so results delivered after this call are appended to
                // items.
                viewModel.loadSearchResults(keyword);
            }
        });
    }

}
