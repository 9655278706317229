// Stand-in for Aliyun Sophix hot-fix (com.taobao.sophix, a vendor service, not served): there is no
// patch server here, so a query finds no new patch and nothing is loaded.
package com.taobao.sophix;

import android.util.Log;

public final class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    /** Asks the patch service for a newer patch: none is available, so the app runs as built. */
    public void queryAndLoadNewPatch() {
        Log.i("Sophix", "queryAndLoadNewPatch: no patch service, no patch loaded");
    }
}
