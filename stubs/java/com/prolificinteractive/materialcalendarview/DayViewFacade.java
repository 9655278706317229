// Stand-in for material-calendarview 2.x on threetenbp (com.prolificinteractive.materialcalendarview; only 1.4, another API, is served).
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** What decorators set on a day: background, drawable when selected, text spans, disabled. */
public class DayViewFacade {
    Drawable background;
    Drawable selection;
    final List<Object> spans = new ArrayList<>();
    boolean daysDisabled;

    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
    }

    public void setSelectionDrawable(Drawable drawable) {
        selection = drawable;
    }

    public void addSpan(Object span) {
        spans.add(span);
    }

    public void setDaysDisabled(boolean disabled) {
        daysDisabled = disabled;
    }
}
