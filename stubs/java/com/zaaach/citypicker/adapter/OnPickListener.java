// Stand-in for a modified CityPicker 2.x (com.zaaach.citypicker, not served).
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    /** The picker asks for the current city; answer with CityPicker.locateComplete. */
    void onLocate();

    void onCancel();
}
