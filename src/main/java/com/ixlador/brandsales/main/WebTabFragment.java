package com.ixlador.brandsales.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.base.base.BaseFragment;
import com.ixlador.base.bean.Action;
import com.ixlador.base.bean.ConfigParams;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.web.delegate.DefaultWebDelegate;

/**
 * The web tab (/tab/webPage): the web part's page in the tab style, loading the address its tab's
 * action carries once the tab is selected.
 */
public class WebTabFragment extends BaseFragment {

    public DefaultWebDelegate webDelegate;

    public static WebTabFragment newInstance(Action action) {
        WebTabFragment fragment = new WebTabFragment();
        Bundle args = new Bundle();
        args.putString("action", GsonUtils.toJson2(action));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(com.ixlador.web.R.layout.web_activity_common_web_view, container, false);
        Action.LaunchParamsBean params = GsonUtils.fromJson2(getArguments().getString("action"), Action.class).getLaunchParams();
        ConfigParams config = new ConfigParams();
        config.setHtmlUrl(params.getHtmlUrl());
        config.setTitle(params.getTitle());
        webDelegate = new DefaultWebDelegate(getActivity(), config);
        webDelegate.bindView(root, true);
        return root;
    }

    /**
     * A tab page loads its address when it is first selected.
     */
    @Override
    public void onSelected() {
        super.onSelected();
        if (!hasInit) {
            webDelegate.loadHtmlUrl();
            hasInit = true;
        }
    }

    @Override
    public void onDestroy() {
        if (webDelegate != null) {
            webDelegate.onDestroy();
        }
        super.onDestroy();
    }
}
