/*
 * Runs the mall search page: it shows search history labels, hot keywords and keyword suggestions
 * for the text typed into the search box, and opens the result page when a search is chosen.
 * onCreate builds the views, adapters and listeners in order, then bindObservers subscribes to the
 * SearchViewModel LiveData, which replaces each list's items and updates the visibility of its
 * section. Clicks come in two ways: through OnClickListener callbacks that the view model
 * forwards, and through the "label_item_click" LiveEventBus channel. All of these reach
 * navigateToResult, which routes to the result page and can save the keyword.
 */
package com.ixlador.mall.search;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.base.BaseActivity;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter.IItem;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.KeyboardUtils;
import com.ixlador.base.utils.NetworkUtils;
import com.ixlador.base.utils.StatusBarUtils;
import com.ixlador.base.utils.StringUtils;
import com.ixlador.base.utils.ToastUtils;
import com.ixlador.mall.R;
import com.ixlador.mall.ViewModelFactory;
import com.ixlador.mall.bean.HotKeywordItem;
import com.ixlador.mall.bean.LabelItem;
import com.ixlador.mall.databinding.ActivitySearchBinding;
import com.ixlador.mall.search.listener.OnClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

@Route(path = "/mall/SearchPage")
public class SearchActivity extends BaseActivity implements OnClickListener {
    /**
     * Trimmed text of the search box, kept up to date by the text watcher; onSearchBtnClick reads
     * it.
     */
    public String keyword;
    public List<IItem> labels;
    public List<IItem> keywordItems;
    public List<IItem> hotKeywords;
    public ActivitySearchBinding binding;
    public SearchViewModel viewModel;
    public MultiTypeAsyncAdapter labelAdapter;
    public MultiTypeAsyncAdapter keywordAdapter;
    public MultiTypeAsyncAdapter hotKeywordAdapter;
    public FlexboxLayoutManager labelLayoutManager;
    public FlexboxLayoutManager hotKeywordLayoutManager;
    /**
     * Set once the user taps the down arrow; from then on, new label data no longer folds the
     * label list back down.
     */
    public boolean expanded;
    /**
     * Pixel threshold checked against the label layout manager's measured height to decide whether
     * the history labels are folded.
     */
    public int foldHeight = 390;
    public Observer<List<IItem>> labelObserver;
    public Observer<List<IItem>> keywordObserver;
    public Observer<List<IItem>> hotKeywordObserver;
    public Observer<String> messageObserver;

    private void bindObservers() {
        // 添加标签数据监听
        labelObserver = (List<IItem> labels) -> {
            // The list is stored before the visibility check, because updateLabelVisibility reads
            // the field and not the lambda parameter.
            SearchActivity.this.labels = labels;
            updateLabelVisibility();
            if (labels != null && labelAdapter != null) {
                labelAdapter.clearItems();
                labelAdapter.replaceItems(labels);
                // 标签区域超过折叠高度时折叠显示
                binding.recycleLabel.post(() -> {
                    if (!expanded) {
                        if (labelLayoutManager != null) {
                            if (labelLayoutManager.getHeight() >= foldHeight) {
                                SearchActivity.this.updateLabelHeight(false);
                            } else {
                                binding.ivThreePointIcon.setVisibility(View.GONE);
                                SearchActivity.this.updateLabelHeight(true);
                            }
                        }
                    }
                });
            }
        };
        // 添加热词数据监听
        hotKeywordObserver = (List<IItem> keywords) -> {
            SearchActivity.this.hotKeywords = keywords;
            updateHotKeywordVisibility();
            if (keywords != null && hotKeywordAdapter != null) {
                hotKeywordAdapter.replaceItems(keywords);
            }
        };
        // 检索词数据监听
        keywordObserver = (List<IItem> keywords) -> {
            SearchActivity.this.keywordItems = keywords;
            updateKeywordVisibility();
            // A null or empty list only hides hotRecycler through updateKeywordVisibility; the
            // adapter keeps its previous items.
            if (keywords != null && keywords.size() > 0) {
                this.keywordAdapter.clearItems();
                this.keywordAdapter.replaceItems(keywords);
            }
        };
        // 消息监听
        messageObserver = (String msg) -> {
            // Every message also reloads the label history, so the labels shown catch up with
            // whatever change produced the message.
            ToastUtils.showTextToast(SearchActivity.this, msg);
            // 重新拉取标签
            viewModel.loadLabelHistory();
        };

        // 标签点击事件
        LiveEventBus.get().with("label_item_click").observe(this, (Object labelItem) -> {
            if (null == labelItem) {
                return;
            }

            String keyword;
            int pos;
            int src;
            int wayType; // 搜索方式（1.搜索按钮点击；2.历史标签列表点击；3.热词列表点击）
            boolean isHot = false;
            // History labels report source 4 and way 2, with isHot false, so they are not saved
            // again. Any other non-null payload is cast to HotKeywordItem, which reports source 5
            // and way 3 and is saved, because isHot becomes the save flag in navigateToResult.
            if (labelItem instanceof LabelItem) {
                LabelItem label = (LabelItem) labelItem;
                keyword = label.getName();
                pos = label.getPosition();
                src = 4;
                wayType = 2;
                // 历史标签列表点击埋点
                StatisticsTracker.getInstance()
                        .reportEvent("click",
                                "search_history",
                                "search_main",
                                pos,
                                keyword,
                                null);
            } else {
                HotKeywordItem item = (HotKeywordItem) labelItem;
                keyword = item.getName();
                pos = item.getPosition();
                src = 5;
                wayType = 3;
                // 推荐词列表点击埋点
                StatisticsTracker.getInstance()
                        .reportEvent("click",
                                "search_hot",
                                "search_main",
                                pos,
                                keyword,
                                null);
                isHot = true;
            }
            onLabelTextClick(keyword, pos, src, wayType, isHot);
        });

        // 清空编辑框数据
        LiveEventBus.get().with("clear_edit_content").observe(this, (Object ev) -> {
            if (binding.etSearch != null) {
                binding.etSearch.setText("");
            }
        });

        // Dragging the suggestion list hides the soft keyboard, so more of the list can be seen.
        binding.recycleKeyword.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 拖动列表时收起软键盘
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideSoftInput(getApplicationContext(), binding.recycleKeyword);
                }
            }
        });

        // Observers bound to this lifecycle only receive values once the activity is at least
        // started. By then setupHotKeywordList has run, even though it comes after this method in
        // onCreate.
        viewModel.getMessageLiveData().observe(this, messageObserver);
        viewModel.getLabelLiveData().observe(this, labelObserver);
        viewModel.getKeywordLiveData().observe(this, keywordObserver);
        viewModel.getHotKeywordLiveData().observe(this, hotKeywordObserver);
        // Hot keywords load once, here, while label history loads again on every onResume.
        viewModel.loadHotKeywords();
    }

    /**
     * 初始化软键盘监听
     */
    private void setupKeyboardListener() {
        //获取activity的根视图
        View rootView = getWindow().getDecorView();
        // Runs on every global layout pass, so the "search_inputting" view event is reported again
        // on each pass while the keyboard stays up.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            //获取屏幕的可用高度
            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootView.getRootView().getHeight();
            // This is the height hidden below the visible frame. For example, a screen of 2000
            // with r.bottom at 1200 gives 800, which counts as the keyboard being shown if it is
            // above the threshold.
            int heightDifference = screenHeight - r.bottom;
            //如果高度差大于keyboardThreshold，认为是软键盘显示
            int keyboardThreshold = NetworkUtils.getSoftInputThreshold(this);
            if (heightDifference > keyboardThreshold) {
                // 统计搜索输入埋点（输入中）
                StatisticsTracker.getInstance()
                        .reportEvent("view",
                                null,
                                "search_inputting",
                                -1,
                                null,
                                null);
            }
        });
    }

    private void setupStatusBar() {
        // The status bar color and the top margin are set only on API 21 and above. Below that,
        // the search bar keeps its layout margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 状态栏设置为搜索页背景色
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.search_bg_color));

            // 设置搜索框的margin
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(getResources());
            // The cast needs rlSearch to sit inside a FrameLayout. The top margin equal to the
            // status bar height keeps the search bar from being drawn under it.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rlSearch.getLayoutParams();
            layoutParams.setMargins(0, statusBarHeight, 0, 0);
        }
    }

    @NonNull
    public static SearchViewModel obtainViewModel(FragmentActivity activity) {
        // Use a Factory to inject dependencies into the ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        // The factory is fetched from the application, and the view model is scoped to this
        // activity, so a configuration change returns the same instance.
        return ViewModelProviders.of(activity, factory).get(SearchViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding has to be set before any setup call, because each of them reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        viewModel = obtainViewModel(this);
        viewModel.setClickListener(this);
        binding.setViewModel(viewModel);
        setupStatusBar();
        // The label and keyword adapters are created before bindObservers, because the observers
        // skip their updates while an adapter is null.
        setupLabelList();
        addTextWatcher();
        setupKeyboardListener();
        setupKeywordList();
        bindObservers();
        setupHotKeywordList();
        focusSearchInput();
        // 统计搜索页曝光（主页面）埋点
        StatisticsTracker.getInstance()
                .reportEvent("view",
                        null,
                        "search_main",
                        -1,
                        null,
                        null);
    }

    @Override
    public void onBackIconClick(View view) {
        finish();
    }

    @Override
    public void onTextClearClick(View view) {
        binding.etSearch.setText(null);
    }

    @Override
    public void onSearchBtnClick(View view) {
        // The button only navigates for non-blank text, but the click event is reported either
        // way, with the trimmed text (possibly empty). A search from the button uses source 3 and
        // way 1 and saves the keyword.
        String trim = StringUtils.trimOrEmpty(this.keyword);
        if (!trim.isEmpty()) {
            // 跳转到搜索结果页面
            navigateToResult(keyword, true, 3, 1);
        }

        // 点击搜索按钮
        StatisticsTracker.getInstance()
                .reportEvent("click",
                        "to_search",
                        "search_inputting",
                        -1,
                        trim,
                        null);
    }

    @Override
    public void onKeywordItemClick(View view, String name, int position) {
        // 搜索页得到搜索结果
        navigateToResult(name, true, -1, -1);
        // 统计搜索输入埋点（输入中） - 联想词
        StatisticsTracker.getInstance()
                .reportEvent("click",
                        "correlative",
                        "search_inputting",
                        position,
                        name,
                        null);
    }

    @Override
    public void onDeleteBtnClick(View view) {
        viewModel.deleteLabelHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the history labels each time the page comes back into view, for example after
        // returning from the result page, where a new keyword may have been saved.
        viewModel.loadLabelHistory();
    }

    @Override
    public void onDestroy() {
        // Only the label click channel is removed here. The "clear_edit_content" observer depends
        // on this activity's lifecycle alone.
        LiveEventBus.get().remove("label_item_click");
        super.onDestroy();
    }

    private void focusSearchInput() {
        KeyboardUtils.showSoftInput(this, binding.etSearch);
    }

    private void addTextWatcher() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input trims to empty. For example, "  " takes the else branch
                // and starts no suggestion load.
                SearchActivity.this.keyword = StringUtils.trimOrEmpty(s.toString());
                if (s.length() > 0 && !TextUtils.isEmpty(SearchActivity.this.keyword)) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.tvRightBtn.setEnabled(true);
                    // While there is text, both the history and hot keyword sections are hidden.
                    // The suggestion list is shown later by the keyword observer when results
                    // arrive.
                    binding.rlHot.setVisibility(View.GONE);
                    binding.rlLabel.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                    binding.tvRightBtn.setEnabled(false);
                    // Clearing the text brings back the history and hot sections according to
                    // their stored lists, and hides the suggestions. The suggestion adapter keeps
                    // its old items until the next non-empty result.
                    SearchActivity.this.updateLabelVisibility();
                    SearchActivity.this.updateHotKeywordVisibility();
                    binding.recycleKeyword.setVisibility(View.GONE);
                }
                if (!SearchActivity.this.keyword.isEmpty()) {
                    viewModel.loadKeywords(SearchActivity.this.keyword);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateLabelVisibility() {
        // Shows rlHot only when the adapter exists and the stored label list has at least one
        // item.
        if (labelAdapter != null && labels != null && labels.size() > 0) {
            binding.rlHot.setVisibility(View.VISIBLE);
        } else {
            binding.rlHot.setVisibility(View.GONE);
        }
    }

    private void updateHotKeywordVisibility() {
        // Shows rlLabel only when the hot keyword adapter exists and the stored hot keyword list
        // has at least one item.
        if (hotKeywordAdapter != null && hotKeywords != null && hotKeywords.size() > 0) {
            binding.rlLabel.setVisibility(View.VISIBLE);
        } else {
            binding.rlLabel.setVisibility(View.GONE);
        }
    }

    /**
     * keywordItems decide whether hotRecycler is shown.
     */
    private void updateKeywordVisibility() {
        if (keywordAdapter != null && keywordItems != null && keywordItems.size() > 0) {
            binding.recycleKeyword.setVisibility(View.VISIBLE);
        } else {
            binding.recycleKeyword.setVisibility(View.GONE);
        }
    }

    private void setupKeywordList() {
        binding.recycleKeyword.setHasFixedSize(true);
        binding.recycleKeyword.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Items are matched through equals, and areContentsTheSame always returns false, so every
        // matched item is rebound on each update.
        keywordAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<IItem>() {
            @Override
            public boolean areItemsTheSame(IItem oldItem, IItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(IItem oldItem, IItem newItem) {
                return false;
            }
        });
        binding.recycleKeyword.setAdapter(keywordAdapter);
    }

    private void setupHotKeywordList() {
        // Keywords are arranged in rows that wrap and start at the left, so each chip takes its
        // own width.
        hotKeywordLayoutManager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        hotKeywordLayoutManager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        hotKeywordLayoutManager.setFlexWrap(FlexWrap.WRAP);
        hotKeywordLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recycleHotLabel.setLayoutManager(hotKeywordLayoutManager);
        // Same diff rule as the keyword list: matched items are always rebound.
        hotKeywordAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<IItem>() {
            @Override
            public boolean areItemsTheSame(IItem oldItem, IItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(IItem oldItem, IItem newItem) {
                return false;
            }
        });
        binding.recycleHotLabel.setAdapter(hotKeywordAdapter);
    }

    private void setupLabelList() {
        // Same flex row layout as the hot keyword list. Its measured height is what the label
        // observer compares with foldHeight.
        labelLayoutManager = new FlexboxLayoutManager(this);
        //设置主轴排列方式
        labelLayoutManager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        labelLayoutManager.setFlexWrap(FlexWrap.WRAP);
        labelLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recycleLabel.setLayoutManager(labelLayoutManager);
        // Uses the same diff rule as the other two lists: items are matched through equals and are
        // always rebound.
        labelAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<IItem>() {
            @Override
            public boolean areItemsTheSame(IItem oldItem, IItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(IItem oldItem, IItem newItem) {
                return false;
            }
        });
        binding.recycleLabel.setAdapter(labelAdapter);
    }

    @Override
    public void onArrowDownClick(View v) {
        // expanded is set before the layout change, so later label updates keep the list at full
        // height and do not fold it again.
        expanded = true;
        updateLabelHeight(true);
    }

    private void updateLabelHeight(boolean fullHeight) {
        // The cast needs recycleLabel's parent to be a RelativeLayout. WRAP_CONTENT is the same
        // value in every LayoutParams class.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.recycleLabel.getLayoutParams();
        if (fullHeight) {
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            binding.ivThreePointIcon.setVisibility(View.GONE);
        } else {
            params.height = getResources().getDimensionPixelOffset(R.dimen.dimen_130);
            binding.ivThreePointIcon.setVisibility(View.VISIBLE);
        }
        // Setting the params again is what applies the height change to the view.
        binding.recycleLabel.setLayoutParams(params);
    }

    @Override
    public void onLabelTextClick(String name, int position, int source, int searchWay, boolean isHot) {
        // 跳转到搜索结果页面
        navigateToResult(name, isHot, source, searchWay);
    }

    private void navigateToResult(String title, boolean save, int source, int searchWay) {
        // searchSource is always 1 from this page, while source and searchWay come from the caller
        // and tell apart the button, history, hot keyword and suggestion paths.
        ARouter.getInstance().build("/mall/SearchResultPage")
                .withString("key", title)
                .withInt("source", source)
                .withInt("searchSource", 1)
                .withInt("searchWay", searchWay)
                .navigation();
        // The keyword is saved after navigation starts, so the history labels reloaded in onResume
        // can include it.
        if (save) {
            viewModel.saveSearchKeyword(title);
        }
    }
}
