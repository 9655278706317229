// Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer, not served).
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that can show placeholder rows (showShimmerAdapter) in place of its adapter
 * while loading, and bring its own adapter back (hideShimmerAdapter).
 */
public class ShimmerRecyclerView extends RecyclerView {

    private final ShimmerAdapter shimmerAdapter = new ShimmerAdapter();
    private Adapter<?> actualAdapter;
    /** The layout manager this view set for the placeholders, when it had none. */
    private LayoutManager ownLayoutManager;

    public ShimmerRecyclerView(Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter != shimmerAdapter) actualAdapter = adapter;
        super.setAdapter(adapter);
    }

    public void showShimmerAdapter() {
        if (getLayoutManager() == null) {
            ownLayoutManager = new LinearLayoutManager(getContext());
            setLayoutManager(ownLayoutManager);
        }
        super.setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        if (getAdapter() != shimmerAdapter) return;
        if (ownLayoutManager != null && getLayoutManager() == ownLayoutManager) setLayoutManager(null);
        ownLayoutManager = null;
        super.setAdapter(actualAdapter);
    }
}
