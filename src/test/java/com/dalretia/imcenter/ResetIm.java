package com.dalretia.imcenter;

import java.lang.reflect.Field;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test is a fresh start of the app on a fresh device, but the IM singletons are static and outlive
 * a test's Application under Robolectric: the SDK client, EaseUI, IManager (which keeps the first
 * context it is given), the IM database helpers and the IM service stand-in. Robolectric calls this
 * (META-INF/services) before it creates each test's Application, so the app's own start builds them
 * anew for that Application.
 */
public class ResetIm implements TestEnvironmentLifecyclePlugin {
  private static final String[][] SINGLETONS = {
    {"com.hyphenate.chat.EMClient", "instance"},
    {"com.dalretia.imcenter.EaseUI", "instance"},
    {"com.dalretia.imcenter.IManager", "instance"},
    {"com.dalretia.imcenter.db.DbOpenHelper", "instance"},
    {"com.dalretia.imcenter.db.DemoDBManager", "instance"},
    {"com.dalretia.imcenter.utils.PreferenceManager", "instance"},
  };

  @Override
  public void onSetupApplicationState() {
    try {
      for (String[] singleton : SINGLETONS) {
        Class<?> type = load(singleton[0]);
        if (type != null) {
          Field field = type.getDeclaredField(singleton[1]);
          field.setAccessible(true);
          field.set(null, null);
        }
      }
      Class.forName("com.hyphenate.chat.ImService").getMethod("reset").invoke(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Null while the class is not in the build (still on the exclude list). */
  private static Class<?> load(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }
}
