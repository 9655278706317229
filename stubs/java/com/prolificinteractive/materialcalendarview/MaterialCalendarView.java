// Stand-in for material-calendarview 2.x on threetenbp (com.prolificinteractive.materialcalendarview; only 1.4, another API, is served).
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A month grid: a title with previous/next arrows (kept within the minimum and maximum dates),
 * weekday names from the first day of the week, and six weeks of days. Days outside the range (or,
 * with a range list, not in it) cannot be picked; tapping a day selects it by the selection mode
 * and tells the OnDateSelectedListener. Decorators style the days.
 */
public class MaterialCalendarView extends LinearLayout {

    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_MULTIPLE = 2;

    public static final int SHOW_NONE = 0;
    public static final int SHOW_OTHER_MONTHS = 1;
    public static final int SHOW_OUT_OF_RANGE = 2;

    /**
     * The weekday labels and the title format are fixed strings in this stub; the library formats
     * both from the locale by default and lets setWeekDayFormatter and setTitleFormatter replace
     * them.
     */
    private static final String[] WEEKDAYS = {"一", "二", "三", "四", "五", "六", "日"};

    private State state = new State(new StateBuilder(null));
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private int selectionMode = SELECTION_MODE_SINGLE;
    private int showOtherDates = SHOW_NONE;
    private final Set<CalendarDay> selected = new HashSet<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    private final TextView title, previous, next;
    private final LinearLayout weekdays, grid;
    private final int accent;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedValue value = new TypedValue();
        accent = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true) && value.data != 0
                ? value.data : Color.parseColor("#5AD199");

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        previous = cell("‹");
        next = cell("›");
        title = cell("");
        top.addView(previous, new LayoutParams(0, dp(44), 1));
        top.addView(title, new LayoutParams(0, dp(44), 5));
        top.addView(next, new LayoutParams(0, dp(44), 1));
        addView(top);
        previous.setOnClickListener(v -> showMonth(month.minusMonths(1)));
        next.setOnClickListener(v -> showMonth(month.plusMonths(1)));

        weekdays = new LinearLayout(context);
        addView(weekdays);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        for (int w = 0; w < 6; w++) {
            LinearLayout row = new LinearLayout(context);
            for (int d = 0; d < 7; d++) row.addView(cell(""), new LayoutParams(0, dp(44), 1));
            grid.addView(row);
        }
        for (int d = 0; d < 7; d++) weekdays.addView(cell(""), new LayoutParams(0, dp(32), 1));
        render();
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private TextView cell(String text) {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setText(text);
        return t;
    }

    // ---- settings

    public State state() {
        return state;
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    /**
     * Going from MULTIPLE to SINGLE keeps every selected day in this stub, while the library trims
     * the selection to one day; this stub also has no SELECTION_MODE_RANGE, which the library
     * offers.
     */
    public void setSelectionMode(int mode) {
        selectionMode = mode;
        if (mode == SELECTION_MODE_NONE) selected.clear();
        render();
    }

    /** SHOW_OTHER_MONTHS and/or SHOW_OUT_OF_RANGE: which days outside the month or range are shown. */
    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        render();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        Collections.addAll(this.decorators, decorators);
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(month);
    }

    // ---- months and days

    private LocalDate clampMonth(LocalDate m) {
        if (state.minimumDate != null && m.isBefore(state.minimumDate.getDate().withDayOfMonth(1))) {
            return state.minimumDate.getDate().withDayOfMonth(1);
        }
        if (state.maximumDate != null && m.isAfter(state.maximumDate.getDate().withDayOfMonth(1))) {
            return state.maximumDate.getDate().withDayOfMonth(1);
        }
        return m;
    }

    private void showMonth(LocalDate m) {
        m = clampMonth(m);
        boolean changed = !m.equals(month);
        month = m;
        render();
        if (changed && monthListener != null) monthListener.onMonthChanged(this, getCurrentDate());
    }

    private boolean inRange(CalendarDay day) {
        if (state.minimumDate != null && day.isBefore(state.minimumDate)) return false;
        if (state.maximumDate != null && day.isAfter(state.maximumDate)) return false;
        return state.mode != CalendarMode.DISCONTINUOUS || state.rangeDates.isEmpty() || state.rangeDates.contains(day);
    }

    private void render() {
        if (grid == null) return;
        title.setText(month.getYear() + "年" + month.getMonthValue() + "月");
        previous.setEnabled(!clampMonth(month.minusMonths(1)).equals(month));
        next.setEnabled(!clampMonth(month.plusMonths(1)).equals(month));
        previous.setAlpha(previous.isEnabled() ? 1f : 0.3f);
        next.setAlpha(next.isEnabled() ? 1f : 0.3f);
        int first = state.firstDayOfWeek.getValue();
        for (int d = 0; d < 7; d++) ((TextView) weekdays.getChildAt(d)).setText(WEEKDAYS[(first - 1 + d) % 7]);
        int lead = (month.getDayOfWeek().getValue() - first + 7) % 7;
        LocalDate start = month.minusDays(lead);
        // The grid always spans six weeks, even in WEEKS mode, which in the library shows a single
        // week row.
        for (int i = 0; i < 42; i++) {
            TextView view = (TextView) ((LinearLayout) grid.getChildAt(i / 7)).getChildAt(i % 7);
            bindDay(view, CalendarDay.from(start.plusDays(i)));
        }
    }

    private void bindDay(TextView view, final CalendarDay day) {
        boolean otherMonth = day.getMonth() != month.getMonthValue();
        boolean inRange = inRange(day);
        boolean shown = (!otherMonth || (showOtherDates & SHOW_OTHER_MONTHS) != 0)
                && (inRange || (showOtherDates & SHOW_OUT_OF_RANGE) != 0);
        view.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        DayViewFacade facade = new DayViewFacade();
        // Decorators are asked again on every render, so a change in one shows on the next render;
        // the library caches their result until invalidateDecorators(), which this stub lacks.
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) decorator.decorate(facade);
        }
        // Days of other months are never enabled here, even when shown, while the library by
        // default lets them be tapped.
        boolean enabled = shown && inRange && !otherMonth && !facade.daysDisabled;
        SpannableString text = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.spans) text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
        view.setTextColor(enabled ? Color.parseColor("#22272E") : Color.parseColor("#C0C0C0"));
        boolean isSelected = selected.contains(day);
        Drawable background = facade.background;
        if (isSelected) {
            if (facade.selection != null) {
                background = facade.selection;
            } else {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(accent);
                background = circle;
            }
            view.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            view.setTypeface(Typeface.DEFAULT);
        }
        view.setBackground(background);
        view.setSelected(isSelected);
        view.setEnabled(enabled);
        view.setOnClickListener(enabled && selectionMode != SELECTION_MODE_NONE ? v -> onDayClicked(day) : null);
        view.setClickable(enabled && selectionMode != SELECTION_MODE_NONE);
    }

    /**
     * In SINGLE mode a tap on the selected day deselects it and reports false, and each other day
     * dropped is reported as unselected; the library keeps the tapped day selected, reports only
     * that day with true and reports nothing for the dropped days.
     */
    private void onDayClicked(CalendarDay day) {
        boolean nowSelected;
        if (selectionMode == SELECTION_MODE_MULTIPLE) {
            nowSelected = selected.add(day);
            if (!nowSelected) selected.remove(day);
        } else {
            List<CalendarDay> old = new ArrayList<>(selected);
            selected.clear();
            for (CalendarDay d : old) {
                if (!d.equals(day) && dateListener != null) dateListener.onDateSelected(this, d, false);
            }
            nowSelected = !old.contains(day);
            if (nowSelected) selected.add(day);
        }
        render();
        if (dateListener != null) dateListener.onDateSelected(this, day, nowSelected);
    }

    // ---- state

    /** The calendar's settings; edit() starts a change, commit() applies it. */
    public class State {
        final DayOfWeek firstDayOfWeek;
        final CalendarMode mode;
        final CalendarDay minimumDate, maximumDate;
        final Set<CalendarDay> rangeDates;

        State(StateBuilder b) {
            firstDayOfWeek = b.firstDayOfWeek;
            mode = b.mode;
            minimumDate = b.minimumDate;
            maximumDate = b.maximumDate;
            rangeDates = b.rangeDates;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private DayOfWeek firstDayOfWeek = DayOfWeek.MONDAY;
        private CalendarMode mode = CalendarMode.MONTHS;
        private CalendarDay minimumDate, maximumDate;
        private Set<CalendarDay> rangeDates = new HashSet<>();

        StateBuilder(State from) {
            if (from == null) return;
            firstDayOfWeek = from.firstDayOfWeek;
            mode = from.mode;
            minimumDate = from.minimumDate;
            maximumDate = from.maximumDate;
            rangeDates = new HashSet<>(from.rangeDates);
        }

        public StateBuilder setFirstDayOfWeek(@NonNull DayOfWeek day) {
            firstDayOfWeek = day;
            return this;
        }

        public StateBuilder setCalendarDisplayMode(@NonNull CalendarMode mode) {
            this.mode = mode;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay date) {
            minimumDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay date) {
            maximumDate = date;
            return this;
        }

        /** In DISCONTINUOUS mode, only these days can be picked. */
        public StateBuilder setRangeDate(List<CalendarDay> dates) {
            rangeDates = new HashSet<>(dates);
            return this;
        }

        public void commit() {
            state = new State(this);
            for (CalendarDay day : new ArrayList<>(selected)) if (!inRange(day)) selected.remove(day);
            showMonth(month);
        }
    }
}
