package com.ixlador.brandsales.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.base.bean.ConfigParams;
import com.ixlador.brandsales.R;
import com.ixlador.web.delegate.DefaultWebDelegate;

/**
 * Hosts a web page (an X5WebView and the views its delegate binds) inflated from web_view_layout.
 */
public class MainInternalWebView extends FrameLayout {

    public String htmlUrl;
    public DefaultWebDelegate webDelegate;

    public MainInternalWebView(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor sets up webDelegate. Views built with the other constructors have no
     * delegate.
     */
    public MainInternalWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initWebView(attrs);
    }

    private void initWebView(AttributeSet attrs) {
        ConfigParams configParams = new ConfigParams();
        configParams.setHtmlUrl(htmlUrl);
        final View webView = LayoutInflater.from(getContext()).inflate(R.layout.web_view_layout,this);
        webDelegate = new DefaultWebDelegate(configParams);
        // bindView needs the host activity; a view inflated in an activity has it as its context.
        setHostActivity((Activity) getContext());
        webDelegate.bindView(webView,false);
    }

    /**
     * Needs webDelegate, so the view must have come from the two-argument constructor.
     */
    public void setHostActivity(Activity activity){
        webDelegate.setActivity(activity);
    }

    public MainInternalWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
