// Stand-in for RxPermissions 0.10 (com.tbruyelle.rxpermissions2, not served): asks for runtime
// permissions through a headless androidx Fragment and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayDeque;
import java.util.Queue;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Context context;
    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        context = activity;
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        context = fragment.requireContext();
        fragmentManager = fragment.getChildFragmentManager();
    }

    /** Emits once: true when every permission is granted (asking for those that are not yet). */
    public Observable<Boolean> request(final String... permissions) {
        boolean all = true;
        for (String p : permissions) {
            all &= ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) return Observable.just(true);
        PublishSubject<Boolean> result = PublishSubject.create();
        return result.doOnSubscribe(d -> requestFragment().ask(permissions, result)).take(1);
    }

    private PermissionsFragment requestFragment() {
        Fragment existing = fragmentManager.findFragmentByTag(TAG);
        if (existing instanceof PermissionsFragment) return (PermissionsFragment) existing;
        PermissionsFragment fragment = new PermissionsFragment();
        fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return fragment;
    }

    /** Holds the pending requests; the platform answers it in onRequestPermissionsResult. */
    public static class PermissionsFragment extends Fragment {
        private final Queue<PublishSubject<Boolean>> pending = new ArrayDeque<>();

        void ask(String[] permissions, PublishSubject<Boolean> result) {
            pending.add(result);
            // Every given permission is requested, even one already granted, whereas the library
            // asks only for those still missing.
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            boolean granted = grantResults.length == permissions.length;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            // The answer goes to the oldest waiting request rather than the one for these
            // permissions, unlike the library, which keys its subjects by permission name.
            PublishSubject<Boolean> result = pending.poll();
            if (result != null) {
                result.onNext(granted);
                result.onComplete();
            }
        }
    }
}
