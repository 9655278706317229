// Stand-in for a modified CityPicker 2.x (com.zaaach.citypicker, not served).
package com.zaaach.citypicker.adapter;

/** Told when the picker is shown (onStart) and hidden (onStop). */
public interface OnLifecycleListene {
    void onStart();

    void onStop();
}
