package com.dalretia.base.widget

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A thin divider between list rows.
 */
class DefaultItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
