package com.dalretia.robolectric;

import java.lang.reflect.Field;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * ARouter is a static singleton: ARouter.init(app) does nothing once it has run, so from the second test
 * on it would stay bound to the first test's Application. Robolectric creates a new Application for each
 * test and calls this (META-INF/services) before it does; clearing ARouter's "initialized" flag makes the
 * app's own ARouter.init(this) bind to the new Application. Custom shadows' @Resetter methods are not
 * called, hence a plugin.
 */
public class ResetARouter implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    try {
      Field hasInit = Class.forName("com.alibaba.android.arouter.launcher.ARouter").getDeclaredField("hasInit");
      hasInit.setAccessible(true);
      hasInit.setBoolean(null, false);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
