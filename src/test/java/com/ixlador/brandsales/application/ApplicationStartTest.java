package com.ixlador.brandsales.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ali.auth.third.core.context.KernelContext;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.utils.AppContextHolder;
import com.ixlador.base.utils.SharedPrefUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.vellatia.ad.utils.ad.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void applicationFromTheManifestRunsEveryStepOfTheStart() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);

        // Tinker handed over to MyApplicationLike, whose onCreate ran to its end
        assertSame(app, AppContextHolder.getInstance().getContext());
        assertNotNull(SharedPrefUtils.prefs);
        assertNotNull(AdManager.INSTANCE.getAdConst());
        assertTrue(LeakCanary.installedRefWatcher() != RefWatcher.DISABLED);
        assertSame(app, KernelContext.getApplicationContext());
        // ARouter found the route classes (here ARouter's own service)
        assertEquals("com.alibaba.android.arouter.core.AutowiredServiceImpl",
                ARouter.getInstance().build("/arouter/service/autowired").navigation().getClass().getName());
    }
}
