package com.ixlador.brandsales.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ixlador.brandsales.TestSupport;
import com.ixlador.brandsales.my.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SchemeFilterActivityTest {

    @Test
    public void deepLinkOpensTheRouteOfItsPath() throws Exception {
        TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pinpaitemai://com.vellatia.brandsales/main/SettingActivity"));
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(SchemeFilterActivity.class.getName(), handler.activityInfo.name);

        link.setClassName(app, handler.activityInfo.name);
        SchemeFilterActivity filter = Robolectric.buildActivity(SchemeFilterActivity.class, link).setup().get();
        assertTrue(filter.isFinishing());
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
