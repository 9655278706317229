/*
 * Provides two data-binding adapters that restyle a filter tab radio button from a FilterState.
 * The text adapter sets bold primary-colored text for HAS_SELECTED or HAS_CLICK and normal text
 * otherwise. The arrow adapter picks the right-side icon.
 */
package com.dalretia.job.parttime

import android.graphics.Typeface

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.BindingAdapter

import com.dalretia.job.R

object FilterBinding {
  @JvmStatic
  @BindingAdapter("app:tabTextStyle")
  fun setRadioButtonTextStyle(radio: AppCompatRadioButton, state: FilterState?) {
    radio.setTypeface(
      Typeface.defaultFromStyle(
        when (state) {
          // A null state, such as before the bound value is set, takes the else branch.
          FilterState.HAS_SELECTED, FilterState.HAS_CLICK -> {
            Typeface.BOLD
          }
          else -> {
            Typeface.NORMAL
          }
        }
      )
    )
    radio.setTextColor(
      radio.resources.getColor(
        when (state) {
          FilterState.HAS_SELECTED, FilterState.HAS_CLICK -> {
            R.color.colorPrimary
          }
          else -> {
            R.color.colorNormal
          }
        }
      )
    )
  }

  @JvmStatic
  @BindingAdapter("app:tabArrowState")
  fun setRadioButtonArrowIcon(radio: AppCompatRadioButton, state: FilterState?) {
    // HAS_CLICK gets the green up arrow, HAS_SELECTED the green down arrow, and NORMAL or null the
    // gray down arrow.
    val iconRes = when (state) {
      FilterState.HAS_CLICK -> {
        radio.resources.getDrawable(R.drawable.icon_up_green)
      }
      FilterState.HAS_SELECTED -> {
        radio.resources.getDrawable(R.drawable.icon_down_green)
      }
      else -> {
        radio.resources.getDrawable(R.drawable.icon_down_gray)
      }
    }
    // setCompoundDrawables needs explicit bounds
    iconRes.setBounds(0, 0, iconRes.minimumWidth, iconRes.minimumHeight)
    // The icon takes the right slot, and the other three slots are cleared.
    radio.setCompoundDrawables(
      null,
      null,
      iconRes,
      null
    )
  }
}
