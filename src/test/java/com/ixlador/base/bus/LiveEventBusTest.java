package com.ixlador.base.bus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveEventBusTest {

    private static LifecycleOwner resumedOwner() {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return owner;
    }

    @Test
    public void keyPostedByOneCallerReachesObserversOfTheOtherFormerBusNames() {
        LifecycleOwner owner = resumedOwner();
        List<Object> main = new ArrayList<>();
        List<Object> web = new ArrayList<>();
        // MainActivity (once LiveDataBus) and DefaultWebDelegate's event() observe ...
        LiveEventBus.get().with("logout_success").observe(owner, main::add);
        LiveEventBus.get().event("logout_success").observe(owner, web::add);
        // ... what AccountManager posts
        LiveEventBus.getInstance().with("logout_success").postValue("out");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[out]", main.toString());
        assertEquals("[out]", web.toString());

        // a typed channel is the same one (callbackJs: posted by RewardResultDialog)
        List<String> js = new ArrayList<>();
        LiveEventBus.get().with("callbackJs", String.class).observe(owner, js::add);
        LiveEventBus.getDefault().getChannel("callbackJs").setValue("run()");
        assertEquals("[run()]", js.toString());

        // an observer gets what is posted after it started observing, not what was posted before
        List<Object> late = new ArrayList<>();
        LiveEventBus.get().with("logout_success").observe(owner, late::add);
        assertEquals("[]", late.toString());
        LiveEventBus.get().with("logout_success").setValue("again");
        assertEquals("[again]", late.toString());
    }
}
