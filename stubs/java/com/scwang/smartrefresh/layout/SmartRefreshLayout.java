// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served; 2.x has other packages).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A vertical layout of header, content and footer. Pulling the content down past the header's
 * height (when it cannot scroll up) and letting go starts a refresh; pulling it up past the footer
 * at its end, or scrolling it to its end (auto load-more), starts a load-more. The header and
 * footer come from the XML children (a RefreshHeader / RefreshFooter) or from the default
 * creators. Positions change at once (no animation).
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {

    private static volatile DefaultRefreshHeaderCreator sHeaderCreator;
    private static volatile DefaultRefreshFooterCreator sFooterCreator;

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    /**
     * The drag rates are fixed constants in this stub; the library also lets setDragRate,
     * setHeaderMaxDragRate and setFooterMaxDragRate change them.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final float HEADER_MAX_DRAG_RATE = 2.5f;
    private static final float FOOTER_MAX_DRAG_RATE = 2f;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private int headerHeight;
    private int footerHeight;
    private boolean initialized;
    private int spinner;
    private RefreshState state = RefreshState.None;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean enableScrollContentWhenLoaded = true;
    private boolean enableOverScrollDrag = false;
    private boolean noMoreData = false;

    private boolean twoLevel = false;
    private float floorRage;
    private float twoLevelMaxRage;
    private int floorDuration;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;

    private final int touchSlop;
    private float downY;
    private float dragStartY;
    private boolean dragging;
    private Runnable pendingClose;
    private final Set<RecyclerView> watchedLists = Collections.newSetFromMap(new WeakHashMap<>());
    private int lastTargetScrollY;
    /** Other scrolling views (a ScrollView...): load-more when one that moved is at its end. */
    private final ViewTreeObserver.OnScrollChangedListener scrollChanged = () -> {
        View target = firstScrollable(content);
        if (target == null || target instanceof RecyclerView || target.getScrollY() == lastTargetScrollY) return;
        boolean down = target.getScrollY() > lastTargetScrollY;
        lastTargetScrollY = target.getScrollY();
        if (down) checkAutoLoadMore(target);
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Only these few srl attributes are read; other attributes the library reads from XML,
        // such as srlHeaderHeight, srlDragRate and srlAccentColor, are ignored in this stub.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartRefreshLayout);
        enableRefresh = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableRefresh, enableRefresh);
        if (a.hasValue(R.styleable.SmartRefreshLayout_srlEnableLoadMore)) {
            enableLoadMore = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableLoadMore, false);
            manualLoadMore = true;
        }
        enableAutoLoadMore = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableAutoLoadMore, enableAutoLoadMore);
        enableLoadMoreWhenContentNotFull = a.getBoolean(
                R.styleable.SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull, enableLoadMoreWhenContentNotFull);
        enableScrollContentWhenLoaded = a.getBoolean(
                R.styleable.SmartRefreshLayout_srlEnableScrollContentWhenLoaded, enableScrollContentWhenLoaded);
        enableOverScrollDrag = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableOverScrollDrag, enableOverScrollDrag);
        a.recycle();
    }

    // ---- children: header, content, footer

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null && child instanceof RefreshHeader) {
                header = (RefreshHeader) child;
            } else if (footer == null && child instanceof RefreshFooter) {
                footer = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
        // a header/footer object may hand another view to be placed
        if (header != null && header.getView() != header) replaceChild((View) header, header.getView());
        if (footer != null && footer.getView() != footer) replaceChild((View) footer, footer.getView());
    }

    private void replaceChild(View old, View view) {
        int index = indexOfChild(old);
        if (index < 0 || view.getParent() != null) return;
        removeViewAt(index);
        addView(view, index, old.getLayoutParams());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content == null) {
            for (int i = 0; i < getChildCount() && content == null; i++) content = getChildAt(i);
        }
        if (header == null) {
            DefaultRefreshHeaderCreator creator = sHeaderCreator;
            // With no creator set, this stub falls back to ClassicsHeader and ClassicsFooter,
            // while the library's own defaults are BezierRadarHeader and BallPulseFooter.
            header = creator != null ? creator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            addView(header.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null) {
            DefaultRefreshFooterCreator creator = sFooterCreator;
            footer = creator != null ? creator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            footer.setNoMoreData(noMoreData);
        }
        getViewTreeObserver().addOnScrollChangedListener(scrollChanged);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChanged);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        int padH = getPaddingLeft() + getPaddingRight(), padV = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || isEdge(child)) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + padH);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + padV);
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        int innerWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - padH, MeasureSpec.EXACTLY);
        int h = getMeasuredHeight();
        headerHeight = measureEdge(header, innerWidth, h, 100);
        footerHeight = measureEdge(footer, innerWidth, h, 60);
        if (!initialized && getMeasuredHeight() > 0) {
            initialized = true;
            if (header != null) header.onInitialized(this, headerHeight, headerMaxDrag());
            if (footer != null) footer.onInitialized(this, footerHeight, (int) (footerHeight * FOOTER_MAX_DRAG_RATE));
        }
    }

    /** Measures a header/footer and returns the distance that triggers it. */
    private int measureEdge(com.scwang.smartrefresh.layout.api.RefreshInternal edge, int widthSpec, int height, int defaultDp) {
        if (edge == null) return 0;
        View view = edge.getView();
        int lpHeight = view.getLayoutParams() == null ? LayoutParams.WRAP_CONTENT : view.getLayoutParams().height;
        int heightSpec = lpHeight > 0 ? MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY)
                : lpHeight == LayoutParams.MATCH_PARENT ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        view.measure(widthSpec, heightSpec);
        if (view instanceof ViewGroup) {
            // a header holding another header (two levels): the inner one sets the distance
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof RefreshHeader && child.getMeasuredHeight() > 0) return child.getMeasuredHeight();
            }
        }
        if (lpHeight > 0) return lpHeight;
        if (lpHeight == LayoutParams.WRAP_CONTENT && view.getMeasuredHeight() > 0) return view.getMeasuredHeight();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultDp, getResources().getDisplayMetrics());
    }

    private boolean isEdge(View child) {
        return (header != null && child == header.getView()) || (footer != null && child == footer.getView());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (header != null && child == header.getView()) {
                child.layout(left, top - h, left + w, top);
            } else if (footer != null && child == footer.getView()) {
                int bottom = b - t - getPaddingBottom();
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                child.layout(left + lp.leftMargin, top + lp.topMargin, left + lp.leftMargin + w, top + lp.topMargin + h);
            }
        }
        applySpinner();
        watchLists(content);
    }

    /** Load-more when a list inside the content is scrolled to its end. */
    private void watchLists(View view) {
        if (view instanceof RecyclerView && watchedLists.add((RecyclerView) view)) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
                    if (dy > 0) checkAutoLoadMore(list);
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) watchLists(group.getChildAt(i));
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ---- the spinner: how far the content is pulled (down > 0, up < 0)

    private int headerMaxDrag() {
        return (int) (headerHeight * (twoLevel ? twoLevelMaxRage : HEADER_MAX_DRAG_RATE));
    }

    /**
     * Every child, header and footer included, is moved by the same spinner, so a header's or
     * footer's spinner style (FixedBehind, Scale and so on), which the library honours, has no
     * effect here.
     */
    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(spinner);
    }

    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        applySpinner();
        if (header != null && offset >= 0) {
            float percent = headerHeight == 0 ? 0 : offset * 1f / headerHeight;
            header.onMoving(isDragging, percent, offset, headerHeight, headerMaxDrag());
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderMoving(header, isDragging, percent, offset, headerHeight, headerMaxDrag());
            }
        }
        if (footer != null && offset <= 0) {
            float percent = footerHeight == 0 ? 0 : -offset * 1f / footerHeight;
            int max = (int) (footerHeight * FOOTER_MAX_DRAG_RATE);
            footer.onMoving(isDragging, percent, -offset, footerHeight, max);
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterMoving(footer, isDragging, percent, -offset, footerHeight, max);
            }
        }
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (footer != null) footer.onStateChanged(this, old, newState);
        if (multiPurposeListener != null) multiPurposeListener.onStateChanged(this, old, newState);
    }

    /** Whether a new pull or refresh may start: idle, or only waiting to close a finished one. */
    private boolean readyForAction() {
        if (state == RefreshState.RefreshFinish || state == RefreshState.LoadFinish) {
            Runnable close = pendingClose;
            if (close != null) {
                removeCallbacks(close);
                close.run();
            }
        }
        return state == RefreshState.None;
    }

    // ---- touches

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                dragging = false;
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dy = y - downY;
                    if (Math.abs(dy) > touchSlop && (dy > 0 ? canPullDown(e) : canPullUp(e)) && readyForAction()) {
                        dragging = true;
                        dragStartY = downY + (dy > 0 ? touchSlop : -touchSlop);
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    } else {
                        return super.dispatchTouchEvent(e);
                    }
                }
                onDrag(y - dragStartY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    onRelease();
                    return true;
                }
                return super.dispatchTouchEvent(e);
            default:
                return dragging || super.dispatchTouchEvent(e);
        }
    }

    private void onDrag(float dy) {
        int offset = (int) (dy * DRAG_RATE);
        if (offset > 0) {
            offset = Math.min(offset, headerMaxDrag());
            if (!enableRefresh) {
                offset = enableOverScrollDrag ? offset : 0;
            } else if (twoLevel && offset >= headerHeight * floorRage) {
                setState(RefreshState.ReleaseToTwoLevel);
            } else {
                setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            }
        } else if (offset < 0) {
            offset = Math.max(offset, (int) (-footerHeight * FOOTER_MAX_DRAG_RATE));
            if (!canLoadMore()) {
                offset = enableOverScrollDrag || (enableLoadMore && noMoreData) ? offset : 0;
            } else {
                setState(-offset >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
        }
        moveSpinner(offset, true);
    }

    private void onRelease() {
        switch (state) {
            case ReleaseToTwoLevel:
                setState(RefreshState.TwoLevelReleased);
                moveSpinner(getHeight(), false);
                postDelayed(() -> {
                    if (state == RefreshState.TwoLevelReleased) setState(RefreshState.TwoLevel);
                }, floorDuration);
                break;
            case ReleaseToRefresh:
                moveSpinner(headerHeight, false);
                setState(RefreshState.RefreshReleased);
                if (header != null) header.onReleased(this, headerHeight, headerMaxDrag());
                startRefreshing();
                break;
            case ReleaseToLoad:
                moveSpinner(-footerHeight, false);
                setState(RefreshState.LoadReleased);
                if (footer != null) footer.onReleased(this, footerHeight, (int) (footerHeight * FOOTER_MAX_DRAG_RATE));
                startLoading();
                break;
            default:
                moveSpinner(0, false);
                setState(RefreshState.None);
                break;
        }
    }

    private boolean canPullDown(MotionEvent e) {
        return (enableRefresh || enableOverScrollDrag) && !canScrollUp(findTarget(content, e.getX(), e.getY()));
    }

    private boolean canPullUp(MotionEvent e) {
        if (!enableLoadMore && !enableOverScrollDrag) return false;
        View target = findTarget(content, e.getX(), e.getY());
        if (target != null && target.canScrollVertically(1)) return false;
        return enableLoadMoreWhenContentNotFull || canScrollUp(target);
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData;
    }

    private boolean canScrollUp(View target) {
        if (target != null && target.canScrollVertically(-1)) return true;
        return hasCollapsedAppBar(content);
    }

    /** An app bar in the content that is (partly) collapsed scrolls back before a pull. */
    private static boolean hasCollapsedAppBar(View view) {
        if (view == null || view.getVisibility() != VISIBLE) return false;
        if (view instanceof AppBarLayout) return view.getTop() < 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (hasCollapsedAppBar(group.getChildAt(i))) return true;
        }
        return false;
    }

    private static boolean isScrollable(View view) {
        return view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView;
    }

    /** The scrolling view under (x, y) of this layout, else the first shown one in the content. */
    private View findTarget(View root, float x, float y) {
        if (root == null) return null;
        View v = root;
        float px = x - root.getLeft() - root.getTranslationX(), py = y - root.getTop() - root.getTranslationY();
        while (v != null && !isScrollable(v) && v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            View hit = null;
            for (int i = group.getChildCount() - 1; i >= 0 && hit == null; i--) {
                View child = group.getChildAt(i);
                float cx = px + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = py + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    hit = child;
                    px = cx;
                    py = cy;
                }
            }
            v = hit;
        }
        return v != null && isScrollable(v) ? v : firstScrollable(root);
    }

    private static View firstScrollable(View root) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v.getVisibility() != VISIBLE || !v.isShown()) continue;
            if (isScrollable(v) && v.getGlobalVisibleRect(new android.graphics.Rect())) return v;
            if (v instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) v;
                for (int i = 0; i < group.getChildCount(); i++) queue.add(group.getChildAt(i));
            }
        }
        return null;
    }

    /** Auto load-more: starts one when [target] has been scrolled to its end. */
    private void checkAutoLoadMore(View target) {
        if (!enableAutoLoadMore || !canLoadMore() || dragging || state != RefreshState.None) return;
        if (target.canScrollVertically(1) || !target.canScrollVertically(-1)) return;
        moveSpinner(-footerHeight, false);
        setState(RefreshState.LoadReleased);
        startLoading();
    }

    // ---- refresh and load-more

    private void startRefreshing() {
        setState(RefreshState.Refreshing);
        if (header != null) header.onStartAnimator(this, headerHeight, headerMaxDrag());
        if (refreshListener != null) refreshListener.onRefresh(this);
        if (multiPurposeListener != null) multiPurposeListener.onRefresh(this);
        if (refreshListener == null && multiPurposeListener == null) finishRefresh(3000);
    }

    private void startLoading() {
        setState(RefreshState.Loading);
        if (footer != null) footer.onStartAnimator(this, footerHeight, (int) (footerHeight * FOOTER_MAX_DRAG_RATE));
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        if (multiPurposeListener != null) multiPurposeListener.onLoadMore(this);
        if (loadMoreListener == null && multiPurposeListener == null) finishLoadMore(2000);
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0, 300, 1f, false);
    }

    /** Opens the header to dragRate x its height and, unless animationOnly, refreshes. */
    @Override
    public boolean autoRefresh(int delayed, final int duration, final float dragRate, final boolean animationOnly) {
        // The duration here is only a delay before the header settles at its own height; in the
        // library it is the length of the opening animation.
        if (!readyForAction() || !enableRefresh) return false;
        Runnable open = () -> {
            if (state != RefreshState.None) return;
            moveSpinner((int) (headerHeight * dragRate), false);
            if (animationOnly) {
                setState(RefreshState.PullDownToRefresh);
                return;
            }
            setState(RefreshState.RefreshReleased);
            if (header != null) header.onReleased(this, headerHeight, headerMaxDrag());
            startRefreshing();
            if (spinner != headerHeight) {
                postDelayed(() -> {
                    if (state == RefreshState.Refreshing) moveSpinner(headerHeight, false);
                }, duration);
            }
        };
        if (delayed > 0) postDelayed(open, delayed); else open.run();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        Runnable finish = () -> {
            if (state == RefreshState.Refreshing || state == RefreshState.RefreshReleased) {
                setState(RefreshState.RefreshFinish);
                setNoMoreData(false); // a finished refresh starts the list again
                // The header's onFinish always receives true in this stub; the library passes
                // false when finishRefresh(false) reports a failed refresh, which this stub cannot
                // express.
                int wait = header != null ? header.onFinish(this, true) : 0;
                closeAfter(wait);
            } else if (state == RefreshState.None && spinner > 0) {
                moveSpinner(0, false);
            }
        };
        if (delayed > 0) postDelayed(finish, delayed); else finish.run();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    /**
     * This overload is private in this stub, whereas the library's RefreshLayout makes
     * finishLoadMore(int delayed) public.
     */
    private RefreshLayout finishLoadMore(int delayed) {
        Runnable finish = () -> {
            if (state == RefreshState.Loading || state == RefreshState.LoadReleased) {
                setState(RefreshState.LoadFinish);
                int wait = footer != null ? footer.onFinish(this, true) : 0;
                closeAfter(wait);
            }
        };
        if (delayed > 0) postDelayed(finish, delayed); else finish.run();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    /** Closes the header or footer after [wait] ms and goes back to None. */
    private void closeAfter(int wait) {
        final int shown = spinner;
        pendingClose = () -> {
            pendingClose = null;
            moveSpinner(0, false);
            setState(RefreshState.None);
            // after a load-more, scroll the new items into the place the footer took
            if (shown < 0 && enableScrollContentWhenLoaded) {
                View target = firstScrollable(content);
                if (target != null) target.scrollBy(0, -shown);
            }
        };
        if (wait > 0) postDelayed(pendingClose, wait); else pendingClose.run();
    }

    @Override
    public RefreshLayout closeHeaderOrFooter() {
        if (state == RefreshState.Refreshing || state == RefreshState.RefreshReleased) {
            finishRefresh();
        } else if (state == RefreshState.Loading || state == RefreshState.LoadReleased) {
            finishLoadMore();
        } else if (state == RefreshState.TwoLevel || state == RefreshState.TwoLevelReleased) {
            finishTwoLevel();
        } else if (spinner != 0) {
            moveSpinner(0, false);
            setState(RefreshState.None);
        }
        return this;
    }

    // ---- RefreshKernel

    @NonNull
    @Override
    public RefreshLayout getRefreshLayout() {
        return this;
    }

    @Override
    public void requestTwoLevel(float floorRage, float maxRage, int floorDuration) {
        this.twoLevel = true;
        this.floorRage = floorRage;
        this.twoLevelMaxRage = Math.max(maxRage, floorRage);
        this.floorDuration = floorDuration;
    }

    @Override
    public void finishTwoLevel() {
        if (state == RefreshState.TwoLevel || state == RefreshState.TwoLevelReleased) {
            setState(RefreshState.TwoLevelFinish);
            moveSpinner(0, false);
            setState(RefreshState.None);
        }
    }

    // ---- settings and listeners

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        enableScrollContentWhenLoaded = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) footer.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Setting a load-more listener enables load-more unless it was set by hand (code or XML). */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }
}
