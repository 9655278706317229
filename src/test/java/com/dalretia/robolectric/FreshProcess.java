package com.dalretia.robolectric;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test is the app started in a new process on a fresh device, but under Robolectric the app's
 * static state outlives a test's Application. Robolectric calls this (META-INF/services) before it
 * creates each test's Application, so the app's own start builds that state anew:
 * <ul>
 *   <li>ARouter: ARouter.init(app) does nothing once it has run, so it would stay bound to the first
 *       test's Application; its "initialized" flag is cleared (a custom shadow's @Resetter is not called);
 *   <li>the IM singletons (the SDK client, EaseUI, IManager, the IM database helpers) and the IM service
 *       stand-in; what the last test's IM client still had to send is dropped (a send that reached the
 *       reset service would fail as "not logged in", and the chat screen's answer to that logs out
 *       whichever client is current);
 *   <li>the event bus's channels, whose sticky values (e.g. a tab to select) would reach the next test.
 * </ul>
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {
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
      Object client = field("com.hyphenate.chat.EMClient", "instance").get(null);
      if (client != null) {
        ExecutorService network = (ExecutorService) field("com.hyphenate.chat.EMClient", "network").get(client);
        network.shutdownNow();
        network.awaitTermination(10, TimeUnit.SECONDS);
      }
      field("com.alibaba.android.arouter.launcher.ARouter", "hasInit").setBoolean(null, false);
      for (String[] singleton : SINGLETONS) field(singleton[0], singleton[1]).set(null, null);
      Class.forName("com.hyphenate.chat.ImService").getMethod("reset").invoke(null);
      Object bus = field("com.jeremyliao.liveeventbus.LiveEventBus", "INSTANCE").get(null);
      ((Map<?, ?>) field("com.jeremyliao.liveeventbus.LiveEventBus", "bus").get(bus)).clear();
    } catch (ReflectiveOperationException | InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }

  private static Field field(String type, String name) throws ReflectiveOperationException {
    Field field = Class.forName(type).getDeclaredField(name);
    field.setAccessible(true);
    return field;
  }
}
