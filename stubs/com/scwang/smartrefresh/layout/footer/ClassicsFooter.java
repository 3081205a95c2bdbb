package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

/** SmartRefreshLayout 1.x name for the served 2.x classic footer (stand-in, see SmartRefreshLayout). */
public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
