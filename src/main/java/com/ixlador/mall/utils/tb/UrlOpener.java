package com.ixlador.mall.utils.tb;

import android.content.Context;

import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.ixlador.base.utils.WebNavigator;

public class UrlOpener implements AlibcNavigateCenter.IUrlNavigate {
    @Override
    public boolean openUrl(Context context, String url) {
        WebNavigator.openWebPage("", url);
        return true;
    }
}
