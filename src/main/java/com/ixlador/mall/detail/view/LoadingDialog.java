/*
 * A loading dialog that shows a frame animation and a tip while an activity-scoped view model
 * fetches coupon data for the itemId and pid from its arguments. When data arrives, it opens the
 * coupon URL, the item URL or the item detail page, and then dismisses itself; null data only
 * dismisses it. The tag passed to show() chooses which tip is shown. Purchases in the opened page
 * reach buyCallback, and every dismissal reaches the OnDismissListener.
 */
package com.ixlador.mall.detail.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.bussiness.bean.HighCouponBean;
import com.ixlador.mall.R;
import com.ixlador.mall.ViewModelFactory;
import com.ixlador.mall.loading.MallLoadingViewModel;
import com.ixlador.mall.utils.NewTaoBaoUtils;

import java.util.Objects;

public class LoadingDialog extends DialogFragment {
    /**
     * Told from onDismiss before the framework's own dismissal handling; when it is null, nobody
     * is told.
     */
    public OnDismissListener mListener;

    /**
     * itemId, pid and taoBaoType are overwritten from the arguments in onCreateDialog when a
     * bundle is present.
     */
    public String itemId;
    public String pid;
    public int taoBaoType;
    /**
     * Holds the last non-null coupon data from the view model; loadUrl reads it, so it must be set
     * before loadUrl runs.
     */
    public HighCouponBean couponBean;
    /**
     * Told when the user buys in the opened shop page; may be null.
     */
    public MallCallback buyCallback;

    @NonNull
    public static MallLoadingViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(MallLoadingViewModel.class);
    }


    public void close() {
        // The dismissal is posted to the current thread's looper, so it runs after the current
        // callback returns. isAdded is checked at that later point because the fragment may have
        // gone by then. Allowing state loss avoids an exception if the activity state was already
        // saved.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()){
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    public OnDismissListener getListener() {
        return mListener;
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no host activity there is no inflater or context, so no dialog is built.
        if (getActivity() == null) {
            return null;
        }
        View loadingView = getActivity().getLayoutInflater().inflate(R.layout.go_taobao_loading_layout, null);
        TextView  priceText = loadingView.findViewById(R.id.tv_price);
        TextView tipText  = loadingView.findViewById(R.id.tv_tip_text);
        ImageView loadingImage = loadingView.findViewById(R.id.iv_loading);
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImage.getResources().getDrawable(R.drawable.loading_anim);
        loadingImage.setBackgroundDrawable(animationDrawable);
        // The frame animation is used as the image background and is started only if it is not
        // already running.
        if (animationDrawable != null&&!animationDrawable.isRunning()){
            animationDrawable.start();
        }
        Dialog dialog = new Dialog(getActivity(), R.style.LoadingDialogStyle);
        dialog.setContentView(loadingView);
        // Colour 0 gives a fully transparent window, so only the layout's own shapes show.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        Bundle bundle = getArguments();
        // Keys missing from the bundle give 0 for taoBaoType and null for the strings; without a
        // bundle, the fields keep whatever was set on them directly.
        if (bundle != null) {
            taoBaoType = bundle.getInt("taoBaoType");
            itemId = bundle.getString("itemId");
            pid = bundle.getString("pid");
        }
        priceText.setVisibility(View.GONE);
        // A non-empty tag is taken as the price text and picks the first tip; no tag or an empty
        // tag picks the second.
        if (!TextUtils.isEmpty(getTag())){
            tipText.setText("买完回来领返现哦~");
            priceText.setText(getTag());
        }else {
            priceText.setVisibility(View.GONE);
            tipText.setText("买完回来领红包哦~");
        }
        final MallLoadingViewModel mViewModel = obtainViewModel(getActivity());
        // Null data means there is nothing to open, so the dialog only closes; otherwise the page
        // is opened first and the dialog is closed after.
        Observer<HighCouponBean> observer = new Observer<HighCouponBean>() {
            @Override
            public void onChanged(@Nullable HighCouponBean highCouponBean) {
                if (highCouponBean == null) {
                    close();
                    return;
                }
                couponBean = highCouponBean;
                loadUrl();
                close();
            }
        };
        // Observation is tied to this fragment's lifecycle and starts before the load request, so
        // a result posted by loadCouponUrl is not missed.
        mViewModel.getCouponData().observe(this,observer);
        mViewModel.loadCouponUrl(itemId,pid);
        return dialog;
    }

    /**
     * Uses couponUrl if it is present, and falls back to itemUrl. If both are null or empty, it
     * opens the item detail by itemId instead. A purchase there is handed on to buyCallback.
     */
    private void loadUrl() {
        String url;
        // An empty couponUrl counts as missing, the same as null.
        if (couponBean.getCouponUrl() == null || couponBean.getCouponUrl().isEmpty()) {
            url = couponBean.getItemUrl();
        } else url = couponBean.getCouponUrl();
        if (url == null || url.isEmpty()) {
            // Both onFailure bodies are empty, so a failed open tells no one and buyCallback hears
            // only of success.
            NewTaoBaoUtils.openDetail(getActivity(), itemId, new MallCallback() {

                @Override
                public void onSuccess() {
                    if (buyCallback != null) {
                        buyCallback.onSuccess();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });
        } else {
            NewTaoBaoUtils.openUrl(getActivity(), url, new MallCallback() {
                @Override
                public void onSuccess() {
                    if (buyCallback != null) {
                        buyCallback.onSuccess();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });

        }
    }


    /**
     * Reports a view of the loading pop-up; taoBaoType 1 is sent as "1" and every other value as
     * "0".
     */
    private void viewStatics() {
        StatisticsTracker.getInstance().reportEvent("view", taoBaoType == 1 ? "1" : "0"
                , "details_loading_pop", -1.0, null, null);

    }


    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mListener != null) {
            mListener.onDismiss();
        }
        super.onDismiss(dialog);

    }

    public void setListener(OnDismissListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Takes no arguments and fires once per dismissal of the dialog.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

}
