// Stand-in for a modified CityPicker 2.x (com.zaaach.citypicker, not served).
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.School;

public interface OnSchoolPickListener {
    void onPick(int position, School data);

    void onCancel();
}
