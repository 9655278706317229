package com.dalretia.robolectric;

import android.content.ContentResolver;
import android.content.UriPermission;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Robolectric has no UriGrantsManager service, so ContentResolver.getOutgoingPersistedUriPermissions()
 * throws a NullPointerException. Baidu's statistics SDK calls it on a pool thread while the app
 * starts (BaseApplication), and Bugly's crash handler turns that into System.exit. On a device
 * the call lists the URI grants this app has given other apps; the app gives none, so the list is
 * empty. Everything else is Robolectric's own ShadowContentResolver.
 */
@Implements(ContentResolver.class)
public class ShadowOutgoingUriPermissions extends ShadowContentResolver {
  @Implementation
  protected List<UriPermission> getOutgoingPersistedUriPermissions() {
    return Collections.emptyList();
  }
}
