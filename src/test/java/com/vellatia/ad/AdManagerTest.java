package com.vellatia.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vellatia.ad.utils.ad.AdManager;
import com.vellatia.ad.utils.ad.callback.AdCallbackListener;
import com.vellatia.ad.utils.ad.entity.AdDetail;
import com.vellatia.ad.utils.ad.entity.SplashAdEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private final List<String> events = new ArrayList<>();
    private FrameLayout container;
    private SplashAdEntity splash;

    /** Records each callback; shows the ad once it is loaded, as MainActivity does. */
    private final AdCallbackListener recorder = new AdCallbackListener() {
        @Override
        public void onAdLoad() {
            events.add("load");
            splash.show();
        }

        @Override
        public void onAdError(int code, String msg) {
            events.add("error " + code + " " + msg);
        }

        @Override
        public void onAdExposed() {
            events.add("exposed");
        }

        @Override
        public void onAdTimeOver() {
            events.add("timeOver");
        }

        @Override
        public void onAdClicked(View view, int type) {
            events.add("clicked");
        }

        @Override
        public void onAdClose() {
            events.add("close");
        }

        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdSkip() {
            events.add("skip");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
            events.add("reward");
        }
    };

    /** AdManager was set up by the application's start (MyApplicationLike.initAd). */
    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        splash = AdManager.INSTANCE.getSplashAd();
    }

    private void load(String slotId) {
        splash.load(slotId, new AdDetail.AdDetailBuilder().withSize(1080, 1920).build(), container, recorder);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void splashAdLoadsShowsItsPlaceholderAndReportsItsCallbacks() {
        load(AdManager.INSTANCE.getAdConst().getSplashAdId());
        assertEquals("[load, show, exposed]", events.toString());
        assertEquals(1, container.getChildCount());
        View ad = container.getChildAt(0);
        assertTrue(ad instanceof TextView);

        ad.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("[load, show, exposed, clicked, timeOver]", events.toString());
        assertSame(ad, container.getChildAt(0));
    }

    @Test
    public void emptySlotIdIsReportedAsAnError() {
        load("");
        assertEquals("[error 40006 code id is empty]", events.toString());
        assertEquals(0, container.getChildCount());
    }
}
