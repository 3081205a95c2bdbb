/*
 * Passes the incoming intent's data URI to ARouter for navigation and then finishes; an exception
 * from building or navigating is printed, and the activity still closes.
 */
package com.ixlador.brandsales.router;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public class SchemeFilterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        try {
            ARouter.getInstance().build(uri).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }
}
