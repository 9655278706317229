/*
 * Tab states that the binding adapters map to text style and arrow icon.
 */
package com.dalretia.job.parttime

enum class FilterState {
  HAS_SELECTED, HAS_CLICK, NORMAL
}
