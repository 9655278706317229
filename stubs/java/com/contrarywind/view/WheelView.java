// Stand-in for the wheel of Android-PickerView 4.1 (com.contrarywind, not served).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A wheel of items, the current one in the middle between two lines. Dragging it up or down moves
 * the current item, a tap on an item above or below moves to it; each settled change is reported.
 */
public class WheelView extends View {

    /**
     * Seven rows are visible at once, fixed in this stub, while the library's visible-item count
     * can be changed with setItemsVisibleCount.
     */
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private OnItemSelectedListener listener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float itemHeight;
    private final int touchSlop;
    private float offset;
    private float lastY;
    private float downY;
    private int itemAtDown;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text size and the colours below are fixed in this stub, while the library lets
        // callers set them.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#D5D5D5"));
        itemHeight = textSize * 2.2f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Whether the items wrap around. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The text of item [index]: an IPickerViewData's own text, else toString(). */
    private String textAt(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, linePaint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int index = currentItem + k;
            if (cyclic) index = ((index % n) + n) % n;
            else if (index < 0 || index >= n) continue;
            float y = center + k * itemHeight + offset;
            boolean selected = Math.abs(y - center) < itemHeight / 2;
            textPaint.setColor(selected ? Color.parseColor("#2A2A2A") : Color.parseColor("#A8A8A8"));
            canvas.drawText(textAt(index), getWidth() / 2f, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = lastY = event.getY();
                itemAtDown = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // moving the wheel down brings earlier items to the middle
                while (offset > itemHeight / 2 && step(-1)) offset -= itemHeight;
                while (offset < -itemHeight / 2 && step(1)) offset += itemHeight;
                if (!cyclic) {
                    if (currentItem == 0) offset = Math.min(offset, 0);
                    if (currentItem == count() - 1) offset = Math.max(offset, 0);
                }
                invalidate();
                return true;
            // Lifting the finger settles the wheel at once, with no fling or animation, unlike the
            // library's wheel, which keeps scrolling by inertia and eases into place.
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    int k = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    for (int i = 0; i < Math.abs(k); i++) step(Integer.signum(k));
                }
                // fall through: settle on the current item
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (currentItem != itemAtDown && listener != null) listener.onItemSelected(currentItem);
                return true;
            default:
                return true;
        }
    }

    private boolean step(int delta) {
        int n = count(), next = currentItem + delta;
        if (cyclic) next = ((next % n) + n) % n;
        else if (next < 0 || next >= n) return false;
        currentItem = next;
        return true;
    }
}
