// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview, not served).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A date picker shown over the bottom of its decor view: year, month and day wheels within the
 * builder's range, a "取消" and a "确定" button; 确定 reports the picked day to the listener.
 */
public class TimePickerView {

    private final TimePickerBuilder builder;
    private final FrameLayout root;
    private final WheelView yearWheel, monthWheel, dayWheel;
    private final Calendar start, end;
    private final List<Integer> years = new ArrayList<>(), months = new ArrayList<>(), days = new ArrayList<>();

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        android.content.Context context = builder.context;
        // With no range set, this stub spans 100 years either side of today; the library falls
        // back to fixed default years instead.
        start = builder.startDate != null ? builder.startDate : yearsFromNow(-100);
        end = builder.endDate != null ? builder.endDate : yearsFromNow(100);

        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        // A tap outside the panel always dismisses here; the library's builder can turn that off
        // with setOutSideCancelable.
        root.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(builder.titleBgColor);
        TextView cancel = button("取消", builder.cancelColor);
        TextView submit = button("确定", builder.submitColor);
        bar.addView(cancel);
        bar.addView(new android.view.View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        panel.addView(bar);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (builder.listener != null) builder.listener.onTimeSelect(selected().getTime(), v);
            dismiss();
        });

        // Only year, month and day wheels are built; the library's picker can also show hour,
        // minute and second wheels, chosen through the builder's setType.
        LinearLayout wheels = new LinearLayout(context);
        yearWheel = wheel(wheels);
        monthWheel = wheel(wheels);
        dayWheel = wheel(wheels);
        panel.addView(wheels);

        for (int y = start.get(Calendar.YEAR); y <= end.get(Calendar.YEAR); y++) years.add(y);
        yearWheel.setAdapter(new ArrayWheelAdapter<>(labels(years, "%d年")));
        Calendar date = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        if (date.before(start)) date = (Calendar) start.clone();
        if (date.after(end)) date = (Calendar) end.clone();
        yearWheel.setCurrentItem(years.indexOf(date.get(Calendar.YEAR)));
        fillMonths(date.get(Calendar.MONTH) + 1);
        fillDays(date.get(Calendar.DAY_OF_MONTH));
        yearWheel.setOnItemSelectedListener(i -> {
            fillMonths(months.get(monthWheel.getCurrentItem()));
            fillDays(days.get(dayWheel.getCurrentItem()));
        });
        monthWheel.setOnItemSelectedListener(i -> fillDays(days.get(dayWheel.getCurrentItem())));
    }

    private static Calendar yearsFromNow(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }

    private TextView button(String text, int color) {
        TextView b = new TextView(builder.context);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, builder.context.getResources().getDisplayMetrics());
        b.setPadding(pad, pad, pad, pad);
        return b;
    }

    private WheelView wheel(LinearLayout parent) {
        WheelView w = new WheelView(builder.context);
        w.setCyclic(false);
        parent.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return w;
    }

    private static List<String> labels(List<Integer> values, String format) {
        List<String> out = new ArrayList<>();
        for (Integer v : values) out.add(String.format(Locale.CHINA, format, v));
        return out;
    }

    private int year() {
        return years.get(yearWheel.getCurrentItem());
    }

    /** Months of the current year within the range, keeping [month] if it is one of them. */
    private void fillMonths(int month) {
        int y = year();
        int first = y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int last = y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        months.clear();
        for (int m = first; m <= last; m++) months.add(m);
        monthWheel.setAdapter(new ArrayWheelAdapter<>(labels(months, "%02d月")));
        monthWheel.setCurrentItem(Math.max(0, Math.min(month, last) - first));
    }

    /** Days of the current month within the range, keeping [day] if it is one of them. */
    private void fillDays(int day) {
        int y = year(), m = months.get(monthWheel.getCurrentItem());
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        boolean startMonth = y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) + 1;
        boolean endMonth = y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1;
        int first = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int last = endMonth ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        days.clear();
        for (int d = first; d <= last; d++) days.add(d);
        dayWheel.setAdapter(new ArrayWheelAdapter<>(labels(days, "%02d日")));
        dayWheel.setCurrentItem(Math.max(0, Math.min(day, last) - first));
    }

    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year(), months.get(monthWheel.getCurrentItem()) - 1, days.get(dayWheel.getCurrentItem()), 0, 0, 0);
        return c;
    }

    public void show() {
        if (isShowing()) return;
        ViewGroup parent = builder.decorView;
        if (parent == null && builder.context instanceof Activity) {
            parent = ((Activity) builder.context).findViewById(android.R.id.content);
        }
        if (parent != null) parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    public void dismiss() {
        // The view is removed at once; the library plays an exit animation before removing it.
        if (root.getParent() instanceof ViewGroup) ((ViewGroup) root.getParent()).removeView(root);
    }
}
