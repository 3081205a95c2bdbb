package com.ixlador.mall.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.mall.BR;
import com.ixlador.mall.R;
import com.ixlador.mall.best.VerbTimesItemClickListener;

/**
 * 抢购时间段条目
 */
public class VerbTimeItem implements MultiTypeAsyncAdapter.IItem {

    public int id;
    public int status;
    public String time;
    public String verbText;
    public boolean select;
    public VerbTimesItemClickListener listener;

    @Override
    public int getType() {
        return R.layout.verb_time_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVerbText() {
        return verbText;
    }

    public void setVerbText(String verbText) {
        this.verbText = verbText;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public VerbTimesItemClickListener getListener() {
        return listener;
    }

    public void setListener(VerbTimesItemClickListener listener) {
        this.listener = listener;
    }
}
