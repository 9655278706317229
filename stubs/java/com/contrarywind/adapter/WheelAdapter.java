// Stand-in for the wheel of Android-PickerView 4.1 (com.contrarywind, not served).
package com.contrarywind.adapter;

/** The items of a wheel. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
