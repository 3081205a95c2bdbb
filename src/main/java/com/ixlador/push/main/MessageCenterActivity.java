/*
 * Routed screen that only inflates activity_message_center; obtainViewModel hands callers the
 * MessageCenterViewModel scoped to a given activity.
 */
package com.ixlador.push.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlador.base.base.BaseActivity;
import com.ixlador.push.R;
import com.ixlador.push.ViewModelFactory;

@Route(path = "/push/MessageCenterActivity")
public class MessageCenterActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
    }

    @NonNull
    public static MessageCenterViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());

        return ViewModelProviders.of(activity, factory).get(MessageCenterViewModel.class);
    }
}
