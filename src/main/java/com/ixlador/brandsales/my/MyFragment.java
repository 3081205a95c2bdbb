/*
 * Shows the "mine" screen: the user's avatar, nickname and balances, a scrolling banner, and a
 * four-column grid of action items. On view creation it gets the activity-scoped MyViewModel,
 * registers itself as click and item-click listener, subscribes to the view model's LiveData and
 * starts the user-info and item loads. Results come back through observers that fill the header,
 * balances, banner and grid. changeViewState switches between the logged-in and logged-out layouts
 * using the isLogin and isBindPhone flags. Login and logout events from LiveEventBus update
 * isLogin, and item clicks may require one or two login steps before routing through ARouter.
 */
package com.ixlador.brandsales.my;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.account.AccountManager;
import com.ixlador.base.base.BaseFragment;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.Action;
import com.ixlador.base.bean.UserBalanceInfo;
import com.ixlador.base.bean.UserData;
import com.ixlador.base.bean.UserInfo;
import com.ixlador.base.bean.UserInfoBean;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.image.CircleBorderTransformation;
import com.ixlador.base.provider.IMallService;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.base.utils.StatusBarUtils;
import com.ixlador.base.utils.WebNavigator;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.ViewModelFactory;
import com.ixlador.brandsales.databinding.MyFragmentBinding;
import com.ixlador.brandsales.my.bean.MineItem;
import com.ixlador.brandsales.my.listener.OnClickListener;
import com.ixlador.brandsales.my.listener.OnItemClickListener;
import com.ixlador.bussiness.adapter.BindingAdapters;
import com.ixlador.bussiness.bean.ScrollBannerBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Objects;

public class MyFragment extends BaseFragment implements OnClickListener, OnItemClickListener {
    public MyFragmentBinding myBinding;
    public MyViewModel myViewModel;
    public MultiTypeAsyncAdapter adapter;
    public UserInfo info;
    /**
     * Set from AccountManager in initData, forced true by a login_success event or whenever user
     * data arrives in setUserData, and cleared by logout_success; changeViewState reads it.
     */
    public boolean isLogin = false;
    public boolean isViewed = false;
    public List<String> mDatas;
    public UserData userData;
    public boolean isHasNewMessage = false;
    /**
     * True when the last user data received had a non-empty phone; changeViewState reads it only
     * while isLogin is true.
     */
    public boolean isBindPhone = false;
    public Observer<UserInfoBean> userInfoObserver;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> mineObserver;
    public Observer<Object> observer;

    public View mMessageRedPoint;
    public View mSaveRedPoint;
    public TextView mTvSaveTip;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    /**
     * Keyed to the activity, so every fragment of the same activity that calls this gets one
     * shared MyViewModel, and that instance outlives this fragment's view.
     */
    public static MyViewModel obtainViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(MyViewModel.class);
    }

    /**
     * The logged-out branch resets only the current balance text to "0.00"; the accumulative and
     * wait-confirm balances keep their last text but sit inside the hidden user block or stay as
     * they were. The logged-in branch shows either the bind-phone row or the phone-bound row,
     * never both.
     */
    private void changeViewState() {
        if (isLogin) {
            myBinding.llUserInfo.setVisibility(View.VISIBLE);
            myBinding.llNotLogin.setVisibility(View.GONE);
            if (isBindPhone) {
                myBinding.llBindPhone.setVisibility(View.GONE);
                myBinding.llPhoneBound.setVisibility(View.VISIBLE);
            }else{
                myBinding.llBindPhone.setVisibility(View.VISIBLE);
                myBinding.llPhoneBound.setVisibility(View.GONE);
            }
        } else {
            myBinding.llUserInfo.setVisibility(View.GONE);
            myBinding.llNotLogin.setVisibility(View.VISIBLE);
            myBinding.tvCurrentBalance.setText("0.00");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        myBinding = DataBindingUtil.inflate(inflater, R.layout.my_fragment, container, false);
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        myViewModel = obtainViewModel(Objects.requireNonNull(getActivity()));
        myBinding.setViewModel(myViewModel);
        myViewModel.setClickListener(this);
        myViewModel.setItemClickListener(this);
        // Order matters: initObserver calls the getters that create the user-info and item
        // LiveData, and initData then starts loads whose callbacks set values on those fields.
        // Results are posted to the main thread, so they arrive after initView has created the
        // adapter; the item observer also skips replaceItems while the adapter is null.
        initObserver();
        initData();
        initView();
        // 错误页面点击重试
        setupNoDataView(myBinding.noDataView, NoDataView.STYLE_RETRY_COVER, new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                // Starts again from the network, with the cache as fallback if that fails.
                myViewModel.reloadMineItems();
            }
        });
        // Applies the isLogin value read in initData before any user data has arrived.
        changeViewState();
        return myBinding.getRoot();
    }

    private void initObserver() {
        userInfoObserver = new Observer<UserInfoBean>() {

            @Override
            public void onChanged(@Nullable UserInfoBean userInfoBean) {
                // The view model publishes null when the user-info load fails; in that case the
                // header keeps its current state.
                if (userInfoBean != null) {
                    userData = userInfoBean.getUserData();
                    if (userData != null) {
                        // setUserData also sets isLogin and isBindPhone, so changeViewState must
                        // run after it to show the right rows.
                        setUserData(userData);
                    }
                    setRedPacketData(userInfoBean.getUserBalanceInfo());
                    changeViewState();
                }
            }
        };

        mineObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> items) {
                // Runs for null and non-null lists alike, so loading ends in both cases.
                onLoadingComplete();
                if (items == null) {
                    // When the load started from reloadMineItems, null means both the network
                    // attempt and the cache attempt failed.
                    showError();
                } else {
                    if (myBinding.mineContainer.getVisibility() == View.GONE){
                        myBinding.mineContainer.setVisibility(View.VISIBLE);
                    }
                    if (adapter != null) {
                        adapter.replaceItems(items);
                    }
                }
            }
        };
        observer = new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object isSuccess) {
                if ((Boolean) isSuccess) {
                    gotoRedPacketPage();
                }
            }
        };

        myViewModel.getMineItemsLiveData().observe(this, mineObserver);
        myViewModel.getUserInfoLiveData().observe(this, userInfoObserver);
        // The view model posts only non-empty banner lists, so this observer never receives an
        // empty list from an item load.
        myViewModel.bannerLiveData.observe(this, new Observer<List<ScrollBannerBean>>() {
            @Override
            public void onChanged(List<ScrollBannerBean> scrollBannerBeans) {
                handleBannerData(scrollBannerBeans);
            }
        });

    }

    private void handleBannerData(List<ScrollBannerBean> scrollBannerBeans) {
        // The banner becomes visible on the first data and is never hidden again here.
        if (myBinding.scrollBanner.getVisibility() == View.GONE) {
            myBinding.scrollBanner.setVisibility(View.VISIBLE);
        }
        BindingAdapters.bindScrollBanner(myBinding.scrollBanner, scrollBannerBeans);
    }

    private void initData() {
        // This only sets the flag and reloads. The layout switches later, when the user-info
        // observer calls changeViewState.
        LiveEventBus.get().with("login_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                isLogin = true;
                myViewModel.loadUserInfo();
            }
        });

        // The avatar and nickname are not cleared; they are only hidden along with llUserInfo.
        LiveEventBus.get().with("logout_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                isLogin = false;
                changeViewState();
            }
        });

        isLogin = AccountManager.getInstance().isFullyLoggedIn();
        // loadUserInfo does nothing when the user is not fully logged in, so a logged-out start
        // shows only the grid and the logged-out header.
        myViewModel.loadUserInfo();
        myViewModel.reloadMineItems();
    }

    private void initView() {
        // Items match by equals, and areContentsTheSame always returns false. So each matched item
        // counts as changed, and every row that stays is rebound on each replaceItems.
        adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });

        myBinding.rvMine.setLayoutManager(new GridLayoutManager(getContext(), 4));
        myBinding.rvMine.setAdapter(adapter);
    }

    /**
     * A null balance info leaves all three balance texts unchanged.
     */
    private void setRedPacketData(UserBalanceInfo userBalanceInfo) {
        if (userBalanceInfo == null) {
            return;
        }
        myBinding.tvCurrentBalance.setText(String.valueOf(userBalanceInfo.getCurrent_balance()));
        myBinding.tvAccumulativeBalance.setText(String.valueOf(userBalanceInfo.getAccumulative_balance()));
        myBinding.tvWaitConfirmBalance.setText(String.valueOf(userBalanceInfo.getWait_confirm_balance()));
    }

    /**
     * Falls back to a default drawable when the head image is empty, and to the phone number as
     * nickname when the nick name is empty. Both images get the circle-border transform.
     */
    private void setUserData(UserData data) {
        isLogin = true;
        if (!TextUtils.isEmpty(data.getTbk_head_image())) {
            Glide.with(this).load(data.getTbk_head_image()).apply(new RequestOptions().transform(new CircleBorderTransformation(getContext()))).into(myBinding.ivAvatar);
        } else {
            Glide.with(this).load(R.drawable.bg_default).apply(new RequestOptions().transform(new CircleBorderTransformation(getContext()))).into(myBinding.ivAvatar);
        }
        if (TextUtils.isEmpty(data.getTbknick_name())) {
            myBinding.tvNickname.setText(data.getPhone());
        } else {
            myBinding.tvNickname.setText(data.getTbknick_name());
        }
        // Example: a phone of "" makes isBindPhone false, so changeViewState shows the bind-phone
        // row.
        isBindPhone = !TextUtils.isEmpty(data.getPhone());
    }

    @Override
    public void gotoGetMoney() {
        // Asks AccountManager at click time rather than reading the cached isLogin flag.
        if (AccountManager.getInstance().isFullyLoggedIn()) {
            WebNavigator.openCashCenter();
        } else {
            AccountManager.getInstance().openCodeLogin();
        }
        // Reported on every click, whether or not the user is logged in.
        StatisticsTracker.getInstance().reportEvent("click", null, "mine", -1.0, null, null);
    }

    @Override
    public void gotoLoginClick() {
        if (!AccountManager.getInstance().isFullyLoggedIn()) {
            AccountManager.getInstance().openCodeLogin();
        }
    }

    private void gotoRedPacketPage() {
        if (info == null) {
            return;
        }
        String action = info.getWithdraw_action();
        if (action == null || TextUtils.isEmpty(action)) {
            return;
        }
        Action withdrawAction = GsonUtils.fromJson2(action, Action.class);
        if (withdrawAction == null || withdrawAction.getLaunch() == null) {
            return;
        }
        ARouter.getInstance().build(Uri.parse(withdrawAction.getLaunch())).withString("action", action).navigation();
    }

    private void handleAfterBindingPhone() {
        if (AccountManager.getInstance().isPhoneBound()) {
            gotoRedPacketPage();
        } else {
            // 未绑定手机,打开绑定手机
            LiveEventBus.get().with("bind_phone_state").observe(this, observer);
            WebNavigator.openLoginActivity(getActivity(), getFragmentManager());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onItemClick(MineItem item) {
        // Example: an action that needs login, while the mall service reports no login, starts
        // login type 1 with a null callback, so no jump follows and the user must tap again. If
        // the user is logged in, the action also needs type 2 login and that login is missing, the
        // jump happens only in the type 2 success callback. Every other case jumps at once.
        final Action action = item.action;
        if (action == null) {
            return;
        }
        if (action.isMustLogin()) {
            // The provider is looked up by route path on each click, and the cast assumes the
            // route resolves to an IMallService.
            IMallService mallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
            if (!mallService.isLogin()) {
                mallService.login(1, getActivity(), null);
            } else {
                // 必须淘宝登陆
                if (action.isMustTkLogin()) {
                    if (!mallService.isLoggedIn(2)) {
                        // 打开淘宝登陆
                        mallService.login(2, getActivity(), new MallCallback() {
                            @Override
                            public void onSuccess() {
                                handleActionJump(action);
                            }

                            // A failed type 2 login is ignored, and no jump happens.
                            @Override
                            public void onFailure(int code, String msg) {
                            }
                        }, false);
                    } else {
                        handleActionJump(action);
                    }
                } else {
                    handleActionJump(action);
                }
            }
        } else {
            handleActionJump(action);
        }
    }

    public void handleActionJump(Action action) {
        // The launch string is parsed as the target URI, and the whole action is passed along as
        // JSON in the "action" extra.
        ARouter.getInstance().build(Uri.parse(action.getLaunch()))
                .withString("action", GsonUtils.toJson2(action))
                .navigation();
    }

    @Override
    public void onSelected() {
        super.onSelected();
        // Applied on each tab selection, along with a "view" event for the mine page.
        StatusBarUtils.setStatusBarMode(getActivity(), true);
        StatisticsTracker.getInstance().reportEvent("view", null, "mine", -1.0, null, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // myViewModel is still null if this runs before onCreateView. Otherwise user info is
        // refreshed each time the fragment becomes visible.
        if (isVisibleToUser && myViewModel != null){
            myViewModel.loadUserInfo();
        }
    }
}
