/*
 * Tinker's entry Application: it enables every patch type and hands the app lifecycle to
 * MyApplicationLike through TinkerLoader.
 */
package com.ixlador.brandsales.application;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class MyApplication extends TinkerApplication {

    public MyApplication() {
        // The delegate is named as a string and loaded reflectively, so renaming MyApplicationLike
        // means updating this literal too.
        super(ShareConstants.TINKER_ENABLE_ALL,
                "com.ixlador.brandsales.application.MyApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader",
                false);
    }

}
