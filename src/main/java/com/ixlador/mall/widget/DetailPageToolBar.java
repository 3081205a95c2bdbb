/*
 * Builds a detail-page toolbar with back and share buttons and a row of three tabs that fades in
 * as the page scrolls. The host passes scroll offsets to alphaToolbar, which gives the white
 * background and the tab row the same alpha. Back, share and tab clicks reach the host through the
 * nested OnClickListener. A tab click counts only once the row is at least 0.8 opaque; it
 * reselects the tab through resetState and reports the tab's title.
 */
package com.ixlador.mall.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.base.utils.StatusBarUtils;
import com.ixlador.base.utils.DisplayUtils;
import com.ixlador.mall.R;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义ToolBar
 */
public class DetailPageToolBar extends FrameLayout {

    public LinearLayout itemContainer;
    public LinearLayout topContainer;
    public List<String> tabTitles;

    // 点击回调
    public OnClickListener listener;
    // 索引
    public int selectedIndex;
    public ImageView shareButton;
    public ImageView backButton;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public OnClickListener getListener() {
        return listener;
    }

    public DetailPageToolBar(@NonNull Context context) {
        super(context);
        initViews();
    }

    public DetailPageToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DetailPageToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.product_detail_toolbar_item, this);
        backButton = rootView.findViewById(R.id.iv_back);
        shareButton = rootView.findViewById(R.id.iv_share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Share clicks always pass null as the argument.
                    listener.onShareClick(null);
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });

        itemContainer = rootView.findViewById(R.id.ll_container);
        topContainer = rootView.findViewById(R.id.ll_top_container);
        tabTitles = new ArrayList<>();
        tabTitles.add("宝贝");
        tabTitles.add("详情");
        tabTitles.add("推荐");
        // Must exist before initItemView runs, since each tab is given this listener as it is
        // inflated. The tag is the tab's index from initItemView, and clicks are ignored while the
        // row's alpha is below 0.8.
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float alpha = getViewAlpha();
                if (alpha < 0.8F) return;
                int index = (int) v.getTag();
                resetState(index);
                if (listener != null) {
                    listener.onItemClick(tabTitles.get(index));
                }
            }
        };
        // Tabs start fully transparent, so they cannot be clicked until alphaToolbar or setAlphas
        // raises the alpha.
        itemContainer.setAlpha(0.0F);
        applyStatusBarPadding();
        // Builds the tabs with the first one selected.
        initItemView(0);
    }

    private void applyStatusBarPadding() {
        // Runs only on API levels above 21 and pushes the tab row, back button and share button
        // down by the status bar height. The share button gets 16 extra pixels, and the row keeps
        // an 88 dp right margin. The casts need the row and share button inside a FrameLayout and
        // the back button inside a LinearLayout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // 状态栏
            FrameLayout.LayoutParams itemParam = (FrameLayout.LayoutParams) itemContainer.getLayoutParams();
            LinearLayout.LayoutParams backParam = (LinearLayout.LayoutParams) backButton.getLayoutParams();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) shareButton.getLayoutParams();
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(getResources());
            itemParam.setMargins(0, statusBarHeight, DisplayUtils.dpToPx(88.0F), 0);
            params.setMargins(0, statusBarHeight + 16, 0, 0);
            backParam.setMargins(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * Returns 0 when the row is missing, which the tab click handler treats as not yet visible.
     */
    public float getViewAlpha() {
        if (itemContainer != null)
            return itemContainer.getAlpha();
        return 0.0F;
    }


    /**
     * Callbacks for the host: back, share, and the title of a clicked tab.
     */
    public interface OnClickListener {
        void onBackClick();

        void onShareClick(Object share);

        void onItemClick(String item);
    }

/**
 * Alpha works out to y / offset: with offset 400, y 200 gives 0.5. At y 400 or more it clamps to
 * 1, switches to the plain back icon and hides the share button; below that the circled icon
 * shows. A negative y clamps to 0, and the share button fades out as the tab row fades in.
 */
public void alphaToolbar(int y, int offset) {
    float alpha = 1.0F - (offset - y) / (offset * 1.0F);
    if (alpha >= 1.0F) {
        backButton.setImageResource(R.drawable.ic_back_black);
        shareButton.setVisibility(INVISIBLE);
        alpha = 1.0F;
    } else {
        backButton.setImageResource(R.drawable.ic_back_black_circle);
        shareButton.setVisibility(VISIBLE);
    }
    KLog.d(alpha);
    if (alpha < 0.0F) {
        alpha = 0.0F;
    }

    // Color.red/green/blue of Color.WHITE are 255 each, so this is white with alpha 255 * alpha,
    // e.g. 0.5 gives 127.
    setBackgroundColor(Color.argb((int) (255 * alpha), Color.red(Color.WHITE), Color.green(Color.WHITE), Color.blue(Color.WHITE)));
    // 头部导航条
    itemContainer.setAlpha(alpha);
    shareButton.setAlpha(1.0F - alpha);
}

    /**
     * The same fade over a fixed 1000 px range, leaving the share button alone. The plain icon is
     * used only above 1000, so y = 1000 still shows the circled one; y = 250 gives 0.25.
     */
    public void alphaToolbar(int y) {
        float alpha = 1.0F - (1000 - y) / (1000 * 1.0F);
        if (alpha > 1.0F) {
            backButton.setImageResource(R.drawable.ic_back_black);
            alpha = 1.0F;
        } else {
            backButton.setImageResource(R.drawable.ic_back_black_circle);
        }
        KLog.d(alpha);
        if (alpha < 0.0F) {
            alpha = 0.0F;
        }

        setBackgroundColor(Color.argb((int) (255 * alpha), Color.red(Color.WHITE), Color.green(Color.WHITE), Color.blue(Color.WHITE)));

        itemContainer.setAlpha(alpha);
    }

    public View.OnClickListener itemClickListener;

    /**
     * Adds one tab per title and tags both the item view and its text view with the index. A
     * second call appends another set, and a negative index adds nothing.
     */
    public void initItemView(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        if (selectedIndex < 0) return;
        for (int i = 0; i < tabTitles.size(); i++) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.product_detail_tool_bar_item_view_layout, null);
            TextView item = itemView.findViewById(R.id.tv_item);
            ImageView bottomLine = itemView.findViewById(R.id.iv_item);
            if (i == selectedIndex) {
                // 已选中
                item.setSelected(true);
                bottomLine.setVisibility(VISIBLE);
            }
            item.setText(tabTitles.get(i));
            item.setOnClickListener(itemClickListener);
            item.setTag(i);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            itemView.setTag(i);
            itemContainer.addView(itemView, lp);
        }
    }

    /**
     * Treats the container's children as the tabs in title order; an index outside the list leaves
     * every tab unselected.
     */
    public void resetState(int selectedIndex) {
        for (int i = 0; i < tabTitles.size(); i++) {
            View itemView = itemContainer.getChildAt(i);
            TextView item = itemView.findViewById(R.id.tv_item);
            ImageView bottomLine = itemView.findViewById(R.id.iv_item);
            if (i == selectedIndex) {
                // 已选中
                item.setSelected(true);
                bottomLine.setVisibility(VISIBLE);
            } else {
                item.setSelected(false);
                bottomLine.setVisibility(GONE);
            }
        }
    }

    /**
     * Changes only the row's alpha, which the 0.8 click check reads; the background is left as it
     * is.
     */
    public void setAlphas(float alpha) {
        itemContainer.setAlpha(alpha);
        invalidate();
    }
}
