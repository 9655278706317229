// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview, not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** [date] is the picked day at 00:00; [v] the confirm button. */
    void onTimeSelect(Date date, View v);
}
