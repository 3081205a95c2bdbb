/*
 * Shows a loading screen with a sliding plane while the view model fetches coupon data for the
 * routed item, then opens the coupon or item URL through NewTaoBaoUtils. onCreate injects the
 * routed title and itemId, binds the layout, and sets up the toolbar, the WebView clients and the
 * coupon observer before it starts the load. The loading overlay is hidden when the WebView
 * reports at least 30 percent progress, or when the activity is destroyed. Back presses step
 * through WebView history before the activity closes.
 */
package com.ixlador.mall.loading;

import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.base.BaseActivity;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.utils.StatusBarUtils;
import com.ixlador.base.utils.ScreenUtils;
import com.ixlador.bussiness.bean.HighCouponBean;
import com.ixlador.mall.R;
import com.ixlador.mall.ViewModelFactory;
import com.ixlador.mall.databinding.ActivityMallLoadingBinding;
import com.ixlador.mall.utils.NewTaoBaoUtils;

@Route(path = "/mall/LoadingDataPage")
public class MallLoadingActivity extends BaseActivity {
    /**
     * ARouter.inject fills title and itemId from the route's extras in onCreate. itemId keys the
     * coupon request, and title drives the toolbar and the loading text.
     */
    @Autowired
    public String title;
    @Autowired
    public String itemId;

    public MallLoadingViewModel viewModel;
    public ActivityMallLoadingBinding binding;
    public WebChromeClient webChromeClient;
    public WebViewClient webViewClient;
    public Observer<HighCouponBean> couponObserver;
    /**
     * Holds the last non-null coupon the observer delivered; openCouponUrl reads it.
     */
    public HighCouponBean couponBean;

    @NonNull
    public static MallLoadingViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(MallLoadingViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initView, because initView reads title.
        ARouter.getInstance().inject(this);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_loading);
        viewModel = obtainViewModel(this);

        initView();
        initWebView();
        // This must come before loadCouponData: getCouponData creates the LiveData, and the view
        // model's callbacks drop any result while that LiveData is still null.
        observeCoupon();

        loadCouponData();
    }

    private void loadCouponData() {
        // The pid argument is sent as an empty string.
        viewModel.loadCouponUrl(itemId, "");
        startLoadingAnimation();
    }

    private void observeCoupon() {
        couponObserver = new Observer<HighCouponBean>() {
            @Override
            public void onChanged(@Nullable HighCouponBean couponBean) {
                // The view model posts null when a load fails. It is ignored here, so the overlay
                // stays until the WebView progress or onDestroy hides it.
                if (couponBean == null) {
                    return;
                }
                MallLoadingActivity.this.couponBean = couponBean;
                openCouponUrl();
            }
        };
        viewModel.getCouponData().observe(this, couponObserver);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the plane animation, which would otherwise repeat forever.
        hideLoadingView();
    }

    @Override
    public void onBackPressed() {
        // Walks back through WebView history first; the activity closes only when there is no
        // history left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void initWebView() {
        webChromeClient = new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
               // The first progress report of 30 or more hides the overlay. Later reports at or
               // above 30 hide it again with no further effect.
               if (newProgress >=30){
                   hideLoadingView();
               }
            }
        };
        binding.webView.setWebChromeClient(webChromeClient);

        webViewClient = new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // the default handling cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error);
            }
        };
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }

    private void openCouponUrl() {
        String jumpUrl = null;
        // Prefers couponUrl, falling back to itemUrl when couponUrl is null or empty. For example,
        // couponUrl "" with itemUrl set opens the item URL.
        if (couponBean.getCouponUrl() == null || couponBean.getCouponUrl().isEmpty()){
            jumpUrl = couponBean.getItemUrl();
        }else {
            jumpUrl = couponBean.getCouponUrl();
        }
        // When both URLs are null or empty, nothing opens and the overlay stays visible.
        if (jumpUrl != null && !jumpUrl.isEmpty()){
            NewTaoBaoUtils.openUrl(this, jumpUrl, new MallCallback() {

                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });
        }
    }

    private void hideLoadingView() {
        // clearAnimation ends the infinitely repeating translate before the overlay is removed.
        binding.ivPlane.clearAnimation();
        binding.loadingLayout.setVisibility(View.GONE);
    }

    private void initView() {
        binding.toolbar.openImmersePaddingMode();
        binding.toolbar.setContainBackBtnStyle();
        binding.toolbar.setBackgroundColor(getResources().getColor(android.R.color.white));
        binding.toolbar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.toolbar.setCloseBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button finishes the activity directly and skips WebView history.
                finish();
            }
        });
        // The toolbar title is set even when title is null. The loading text changes only for a
        // non-empty title.
        binding.toolbar.setTitle(title);
        if (title != null && !title.isEmpty()){
            binding.tvPrice.setText("正在为您跳转"+title+"...");
        }

    }

    private void startLoadingAnimation() {
        // Slides ivPlane horizontally from -18dp to +53.5dp, which is 71.5dp per 1.5-second pass.
        // It restarts from the left on each pass, with no vertical motion.
        TranslateAnimation translateAnimation = new TranslateAnimation(-ScreenUtils.dpToPx(
                18.0f), ScreenUtils.dpToPx(53.5f), 0, 0);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setDuration(1500);
        binding.ivPlane.startAnimation(translateAnimation);
    }
}
