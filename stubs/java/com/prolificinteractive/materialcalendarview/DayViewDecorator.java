// Stand-in for material-calendarview 2.x on threetenbp (com.prolificinteractive.materialcalendarview; only 1.4, another API, is served).
package com.prolificinteractive.materialcalendarview;

/** Changes how some days look: decorate() is called for each day shouldDecorate() accepts. */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
