// Stand-in for a modified CityPicker 2.x (com.zaaach.citypicker, not served).
package com.zaaach.citypicker;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnSchoolPickListener;

/** Shows the school picker over an activity (schools from the shipped data file). */
public class SchoolPick {

    private final FragmentManager fragmentManager;
    private final PickerDialogFragment dialog = new PickerDialogFragment();

    private SchoolPick(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        dialog.schools = true;
    }

    public static SchoolPick from(FragmentActivity activity) {
        return new SchoolPick(activity.getSupportFragmentManager());
    }

    public SchoolPick enableAnimation(boolean enable) {
        dialog.animation = enable;
        return this;
    }

    public SchoolPick setOnPickListener(OnSchoolPickListener listener) {
        dialog.schoolListener = listener;
        return this;
    }

    public void show() {
        if (fragmentManager.isStateSaved()) return;
        dialog.showNow(fragmentManager, PickerDialogFragment.TAG);
    }
}
