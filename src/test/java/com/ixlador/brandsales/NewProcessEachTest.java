package com.ixlador.brandsales;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * The host's part: on a device each run of the app is a new process, but Robolectric keeps the
 * classes of one sandbox, with their static state, for every test. After each test this clears
 * the process-wide state that holds the previous test's Application (ARouter's start, the
 * preferences helper, the bus's channels, the push manager, the web pages' callbacks, the view-model factories), so the next test's start begins as
 * a new process would. It first lets the answers the last test left on their way arrive: one that
 * reached the main looper as the next test starts would run before that test's Application
 * exists. Registered in META-INF/services.
 */
public class NewProcessEachTest implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
        try {
            Thread.sleep(500);
            set("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
            set("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
            Method clear = load("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            set("com.ixlador.base.utils.PrefsHelper", "sharedInstance", null);
            set("com.ixlador.base.utils.PrefsHelper", "privateInstance", null);
            Object bus = load("com.ixlador.base.bus.LiveEventBus").getMethod("get").invoke(null);
            ((Map<?, ?>) field(bus.getClass(), "channels").get(bus)).clear();
            set("com.ixlador.push.PushManager", "instance", null);
            set("com.ixlador.web.callback.GlobalCallbackManager", "instance", null);
            for (String part : new String[]{"account", "mall", "push", "brandsales"}) {
                set("com.ixlador." + part + ".ViewModelFactory", "INSTANCE", null);
            }
            // what a test set in the Taobao SDK stand-in
            set("com.alibaba.alibclogin.AlibcLogin", "testUser", null);
            set("com.alibaba.alibctrade.AlibcTrade", "testPaid", false);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> load(String name) throws ClassNotFoundException {
        return Class.forName(name, true, Thread.currentThread().getContextClassLoader());
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void set(String type, String name, Object value) throws ReflectiveOperationException {
        field(load(type), name).set(null, value);
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
