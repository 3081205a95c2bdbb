package com.ixlador.base.widge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlador.base.R;
import com.ixlador.base.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Title bar of the web and settings pages: back button, close button (hidden unless asked for),
 * title, and a container for buttons added on the right.
 */
public class CommonWebToolbar extends FrameLayout {

    public ImageView backButton;
    public ImageView closeButton;
    public TextView titleText;
    public LinearLayout rightContainer;

    public CommonWebToolbar(Context context) {
        super(context);
        initView();
    }

    public CommonWebToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommonWebToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.common_web_toolbar_layout, this);
        backButton = findViewById(R.id.common_toolbar_back);
        closeButton = findViewById(R.id.common_toolbar_close);
        titleText = findViewById(R.id.common_toolbar_title);
        rightContainer = findViewById(R.id.common_toolbar_right);
    }

    public void setBackButtonOnClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setCloseBtnOnClickListener(View.OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void showTitle(boolean show) {
        titleText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Centres the title across the whole bar instead of placing it after the left buttons.
     */
    public void setTitleCenter() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        params.removeRule(RelativeLayout.RIGHT_OF);
        params.removeRule(RelativeLayout.LEFT_OF);
        int margin = getResources().getDimensionPixelSize(R.dimen.common_toolbar_title_center_margin);
        params.leftMargin = margin;
        params.rightMargin = margin;
        titleText.setLayoutParams(params);
        titleText.setGravity(Gravity.CENTER);
    }

    /**
     * Shows the close button next to the back button.
     */
    public void setContainBackBtnStyle() {
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Tab pages have nothing to go back to: no back and no close button.
     */
    public void setTabWebStyle() {
        backButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
    }

    /**
     * For a page drawn under the status bar: the bar grows by the status bar height so its
     * buttons sit below the status bar.
     */
    public void openImmersePaddingMode() {
        setPadding(0, StatusBarUtils.getStatusBarHeight(getResources()), 0, 0);
    }

    /**
     * Immersive and see-through: the page shows under the bar until alphaToolbar fades it in.
     */
    public void openImmerseTransparentPaddingMode() {
        openImmersePaddingMode();
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * The bar sits above the page: no status bar padding, and refreshLayout starts below the bar.
     */
    public void openNormalMode(SmartRefreshLayout refreshLayout) {
        setPadding(0, 0, 0, 0);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) refreshLayout.getLayoutParams();
        params.topMargin = getMeasuredHeight();
        refreshLayout.setLayoutParams(params);
    }

    /**
     * Fades the white background and the title in as the page scrolls down by y pixels; fully
     * opaque from R.dimen.common_toolbar_alpha_range on.
     */
    public void alphaToolbar(int y, Activity activity) {
        int range = getResources().getDimensionPixelSize(R.dimen.common_toolbar_alpha_range);
        float alpha = Math.max(0.0F, Math.min(1.0F, y / (float) range));
        setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
        titleText.setAlpha(alpha);
    }

    /**
     * Adds a button on the right: the icon loaded from the icon URL when one is given, else the
     * title as text, in the colour textColor when that is a colour string.
     */
    public void addRightButton(String title, String icon, String textColor, View.OnClickListener listener) {
        View button;
        if (!TextUtils.isEmpty(icon)) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Glide.with(getContext()).load(icon).into(imageView);
            button = imageView;
        } else {
            TextView textView = new TextView(getContext());
            textView.setText(title);
            textView.setGravity(Gravity.CENTER);
            Integer color = parseColor(textColor);
            if (color != null) {
                textView.setTextColor(color);
            }
            button = textView;
        }
        int padding = getResources().getDimensionPixelSize(R.dimen.common_toolbar_right_button_padding);
        button.setPadding(padding, 0, padding, 0);
        button.setOnClickListener(listener);
        rightContainer.addView(button, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Colours the bar from colour strings ("#RRGGBB"); an empty or unreadable one leaves that part
     * as it is. back and close tint those buttons, title is the bar's background, titleColor the
     * title text. fullScreen switches to the see-through immersive mode.
     */
    public void setTitleStyle(String back, String title, String titleColor, String close, boolean fullScreen) {
        Integer backColor = parseColor(back);
        if (backColor != null) {
            backButton.setColorFilter(backColor);
        }
        Integer barColor = parseColor(title);
        if (barColor != null) {
            setBackgroundColor(barColor);
        }
        Integer textColor = parseColor(titleColor);
        if (textColor != null) {
            titleText.setTextColor(textColor);
        }
        Integer closeColor = parseColor(close);
        if (closeColor != null) {
            closeButton.setColorFilter(closeColor);
        }
        if (fullScreen) {
            openImmerseTransparentPaddingMode();
        }
    }

    private static Integer parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
