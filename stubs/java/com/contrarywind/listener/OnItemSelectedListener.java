// Stand-in for the wheel of Android-PickerView 4.1 (com.contrarywind, not served).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
