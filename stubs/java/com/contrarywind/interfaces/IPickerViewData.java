// Stand-in for the wheel of Android-PickerView 4.1 (com.contrarywind, not served).
package com.contrarywind.interfaces;

/** An item that a wheel shows by this text. */
public interface IPickerViewData {
    String getPickerViewText();
}
