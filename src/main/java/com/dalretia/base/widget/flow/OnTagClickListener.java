/*
 * Callback that receives the FlowTagLayout, the tapped tag view and the tag's position.
 */
package com.dalretia.base.widget.flow;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
