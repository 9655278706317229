// Stand-in for material-calendarview 2.x on threetenbp (com.prolificinteractive.materialcalendarview; only 1.4, another API, is served).
package com.prolificinteractive.materialcalendarview;

/** MONTHS and WEEKS show a month grid; DISCONTINUOUS also lets only the range dates be picked. */
public enum CalendarMode {
    MONTHS, WEEKS, DISCONTINUOUS
}
