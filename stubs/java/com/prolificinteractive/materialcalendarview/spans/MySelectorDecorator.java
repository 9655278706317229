// Stand-in for material-calendarview 2.x on threetenbp (com.prolificinteractive.materialcalendarview; only 1.4, another API, is served).
package com.prolificinteractive.materialcalendarview.spans;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/** Every day's selected look: a filled circle. */
public class MySelectorDecorator implements DayViewDecorator {
    private final GradientDrawable drawable = new GradientDrawable();

    public MySelectorDecorator(Activity context) {
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.parseColor("#5AD199"));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(drawable);
    }
}
