package com.ixlador.mall.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixlador.mall.bean.LanternBean;

import java.util.List;

/**
 * 跑马灯：依次显示详情页的消息，每条停留 3 秒；needShow 为 false 时隐藏。
 */
public class LanternView extends AppCompatTextView {

    public List<LanternBean> lanternList;
    public int index;
    public boolean needShow;

    public final Runnable nextRunnable = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % lanternList.size();
            showCurrent();
            postDelayed(this, 3000);
        }
    };

    public LanternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(List<LanternBean> list) {
        removeCallbacks(nextRunnable);
        lanternList = list;
        index = 0;
        showCurrent();
        postDelayed(nextRunnable, 3000);
    }

    public void setNeedShow(boolean needShow) {
        this.needShow = needShow;
        showCurrent();
    }

    private void showCurrent() {
        boolean hasItems = lanternList != null && lanternList.size() > 0;
        if (hasItems) {
            setText(lanternList.get(index).getContent());
        }
        setVisibility(needShow && hasItems ? VISIBLE : GONE);
    }

    public void onDestroy() {
        removeCallbacks(nextRunnable);
    }
}
