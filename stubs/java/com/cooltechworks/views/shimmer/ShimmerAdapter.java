// Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer, not served).
package com.cooltechworks.views.shimmer;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Grey placeholder rows shown while the real list loads. */
public class ShimmerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int itemCount = 10;

    public ShimmerAdapter() {
    }

    public void setMinItemCount(int count) {
        itemCount = count;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        View row = new View(parent.getContext());
        // Each row here is a static grey rounded block of fixed height, while the library's rows
        // inflate a chosen layout and animate a shimmer across it.
        GradientDrawable block = new GradientDrawable();
        block.setColor(Color.parseColor("#EDEDED"));
        block.setCornerRadius(6 * density);
        row.setBackground(block);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (88 * density));
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        lp.setMargins(margin, margin / 2, margin, margin / 2);
        row.setLayoutParams(lp);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
