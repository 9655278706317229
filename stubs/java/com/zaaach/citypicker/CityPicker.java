// Stand-in for a modified CityPicker 2.x (com.zaaach.citypicker, not served).
package com.zaaach.citypicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnLifecycleListene;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

/** Shows the city picker over a fragment (cities from the shipped data file). */
public class CityPicker {

    private final FragmentManager fragmentManager;
    private final PickerDialogFragment dialog = new PickerDialogFragment();

    private CityPicker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.getChildFragmentManager());
    }

    public CityPicker enableAnimation(boolean enable) {
        dialog.animation = enable;
        return this;
    }

    /** The located city shown at the top; null makes the picker ask for it (OnPickListener.onLocate). */
    public CityPicker setLocatedCity(LocatedCity city) {
        dialog.locatedCity = city;
        dialog.locateState = city == null ? LocateState.LOCATING : LocateState.SUCCESS;
        return this;
    }

    /** Whether the picker can be left without picking (its 取消 button and back). */
    public CityPicker enableCancel(boolean enable) {
        dialog.cancelable = enable;
        return this;
    }

    public CityPicker setOnLifecycleListener(OnLifecycleListene listener) {
        dialog.lifecycleListener = listener;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        dialog.cityListener = listener;
        return this;
    }

    public void show() {
        if (fragmentManager.isStateSaved()) return;
        Fragment old = fragmentManager.findFragmentByTag(PickerDialogFragment.TAG);
        if (old != null) fragmentManager.beginTransaction().remove(old).commitNow();
        dialog.showNow(fragmentManager, PickerDialogFragment.TAG);
    }

    /** Tells the shown picker the located city and the LocateState (SUCCESS or FAILURE). */
    public void locateComplete(LocatedCity city, int state) {
        Fragment shown = fragmentManager.findFragmentByTag(PickerDialogFragment.TAG);
        if (shown instanceof PickerDialogFragment) ((PickerDialogFragment) shown).locationChanged(city, state);
    }
}
