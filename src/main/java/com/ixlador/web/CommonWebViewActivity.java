package com.ixlador.web;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlador.base.base.BaseActivity;
import com.ixlador.base.bean.Action;
import com.ixlador.base.bean.ConfigParams;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.web.delegate.DefaultWebDelegate;

/**
 * The app's common web page: loads the page its "action" extra names (the JSON of an Action whose
 * launchParams carry the URL and the page's settings) under a CommonWebToolbar, with the loading
 * and error view and pull-to-refresh, and offers the page the JsBridge as "Platform".
 */
@Route(path = "/web/CommonWebViewActivity")
public class CommonWebViewActivity extends BaseActivity {

    public DefaultWebDelegate webDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity_common_web_view);
        webDelegate = new DefaultWebDelegate(this, configOf(getIntent().getStringExtra("action")));
        webDelegate.bindView(getWindow().getDecorView(), false);
    }

    private static ConfigParams configOf(String action) {
        Action.LaunchParamsBean params = GsonUtils.fromJson2(action, Action.class).getLaunchParams();
        ConfigParams config = new ConfigParams();
        config.setHtmlUrl(params.getHtmlUrl());
        config.setTitle(params.getTitle());
        config.setShowToolbar(params.isShowToolbar());
        config.setShowTitle(params.isShowTitle());
        config.setWithHead(params.isWithHead());
        config.setTitleBarImmerse(params.isTitleBarImmerse());
        config.setCallbackWhenResumeAndPause(params.isCallbackWhenResumeAndPause());
        config.setReloadWhenLogin(params.isReloadWhenLogin());
        config.setTakeOverBackPressed(params.isTakeOverBackPressed());
        config.setUsePost(params.isUserPost());
        if (params.getPostData() != null) {
            Object postData = params.getPostData();
            config.setPostData(postData instanceof String ? (String) postData : GsonUtils.toJson2(postData));
        }
        return config;
    }

    @Override
    protected void onResume() {
        super.onResume();
        webDelegate.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webDelegate.onPause();
    }

    @Override
    public void onBackPressed() {
        if (!webDelegate.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        webDelegate.onDestroy();
        super.onDestroy();
    }
}
