/*
 * A RelativeLayout inflates theme_button_layout into itself and keeps its label and progress bar,
 * so a button can show text with a loading spinner. initView runs from every constructor, so
 * textView and progressBar are set before setText or showProgress can be called. Both methods rely
 * on the layout holding views with the ids tv_login and pull_to_refresh_progress. As in
 * ThemeButton, each layout pass picks the background selector and corner radius from the height,
 * switching above DisplayUtils.dpToPx(40).
 */
package com.ixlador.base.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlador.base.R;
import com.ixlador.base.utils.DisplayUtils;

public class ThemeButtonLayout extends RelativeLayout {

    public int cornerRadius;
    public RectF bounds = new RectF();
    public Paint paint = new Paint();
    public ProgressBar progressBar;
    public TextView textView;

    public ThemeButtonLayout(Context context) {
        super(context);
        initView();
    }

    public ThemeButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ThemeButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#7ffb6231"));
        // With this as root, the inflated children attach directly to this layout and the returned
        // view is this layout, so the lookups below search its new children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.theme_button_layout, this);
        progressBar = view.findViewById(R.id.pull_to_refresh_progress);
        textView = view.findViewById(R.id.tv_login);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Taller buttons get a larger corner radius and background
        boolean largerHeight = getHeight() > DisplayUtils.dpToPx(40.0F);
        // The strict comparison keeps exactly 40 dp on the smaller style: a 2 dp radius and
        // theme_button_selector.
        cornerRadius = DisplayUtils.dpToPx(largerHeight ? 4.0F : 2.0F);
        bounds.set(0, 0, getWidth(), getHeight());
        setBackgroundResource(largerHeight ? R.drawable.theme_button_selector_l : R.drawable.theme_button_selector);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        invalidate();
    }

    /**
     * Sets the inner label, not this layout, because RelativeLayout has no text of its own.
     */
    public void setText(String text) {
        textView.setText(text);
    }

    public void showProgress(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE takes the bar out of layout so it uses no space.
            progressBar.setVisibility(View.GONE);
        }
    }
}
