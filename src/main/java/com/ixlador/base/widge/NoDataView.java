package com.ixlador.base.widge;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixlador.base.R;

/**
 * Loading / error view placed over a page's content. It shows a progress bar while loading and a
 * tip with a retry button on error, and hides itself when neither is shown.
 * Styles: 0 = empty result (tip only, no retry), 1 = load failed with retry over the page's own
 * background, 2 = load failed with retry on a white background that covers the page.
 */
public class NoDataView extends FrameLayout {

    public static final int STYLE_EMPTY = 0;
    public static final int STYLE_RETRY = 1;
    public static final int STYLE_RETRY_COVER = 2;

    public ProgressBar progressBar;
    public LinearLayout errorLayout;
    public TextView tipText;
    public TextView retryButton;

    public int style = STYLE_RETRY_COVER;
    public boolean loadingShown;
    public boolean errorShown;

    public OnRetryListener mListener;

    public NoDataView(Context context) {
        super(context);
        initView();
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.no_data_view_layout, this);
        progressBar = findViewById(R.id.no_data_progress);
        errorLayout = findViewById(R.id.no_data_error_layout);
        tipText = findViewById(R.id.no_data_tip);
        retryButton = findViewById(R.id.no_data_retry);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onReload();
                }
            }
        });
        // While shown, the view takes the touches meant for the content below it.
        setClickable(true);
        applyStyle();
    }

    public void setmListener(OnRetryListener listener) {
        this.mListener = listener;
    }

    public void setStyle(int style) {
        this.style = style;
        applyStyle();
    }

    private void applyStyle() {
        if (style == STYLE_EMPTY) {
            tipText.setText(R.string.no_data_empty_tip);
            retryButton.setVisibility(View.GONE);
        } else {
            tipText.setText(R.string.no_data_error_tip);
            retryButton.setVisibility(View.VISIBLE);
        }
        setBackgroundColor(style == STYLE_RETRY_COVER ? Color.WHITE : Color.TRANSPARENT);
    }

    /**
     * Puts the progress bar and the tip at the top of the view instead of its vertical centre.
     */
    public void setNoVerticalPosition() {
        setChildGravity(progressBar, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        setChildGravity(errorLayout, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    private void setChildGravity(View child, int gravity) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        params.gravity = gravity;
        child.setLayoutParams(params);
    }

    public void showLoading(boolean show) {
        loadingShown = show;
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        updateVisibility();
    }

    public void showErrorTip(boolean show) {
        errorShown = show;
        errorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        updateVisibility();
    }

    private void updateVisibility() {
        setVisibility(loadingShown || errorShown ? View.VISIBLE : View.GONE);
    }

    public interface OnRetryListener {
        void onReload();
    }
}
