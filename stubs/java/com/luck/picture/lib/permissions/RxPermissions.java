// Stand-in for PictureSelector 2.x (com.luck.picture.lib; the served versions have another API).
package com.luck.picture.lib.permissions;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/** The picker's copy of RxPermissions (runtime permissions, emits whether all were granted). */
public class RxPermissions extends com.tbruyelle.rxpermissions2.RxPermissions {
    public RxPermissions(@NonNull FragmentActivity activity) {
        super(activity);
    }
}
