/*
 * Declares the typed binding for layout_update: public handles to the close and background images,
 * the content, process and download-process containers, the progress bar with its text, the
 * subtitle and the update button, plus an UpdateViewModel slot. Its inflate and bind methods all
 * end in DataBindingUtil with R.layout.layout_update, which goes through the module's mapper.
 * LayoutUpdateBindingImpl assigns the views and implements setVm.
 */
package com.dalretia.peagang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.peagang.R;
import com.dalretia.peagang.ui.update.UpdateViewModel;

public abstract class LayoutUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout downloadProcessLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ConstraintLayout processLayout;

  /**
   * Exposed as a field for callers to drive directly; nothing in this class sets the progress or
   * its text.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView updateBt;

  /**
   * Stays null until setVm runs in the subclass; getVm returns whatever was set last.
   */
  @Bindable
  protected UpdateViewModel mVm;

  /**
   * Parameters run in alphabetical field order, and each is stored unchanged in the matching final
   * field.
   */
  protected LayoutUpdateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      ConstraintLayout contentLayout,
      ConstraintLayout downloadProcessLayout,
      ImageView imgBg,
      ConstraintLayout processLayout,
      ProgressBar progressBar,
      TextView progressTv,
      TextView subTitle,
      TextView updateBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contentLayout = contentLayout;
    this.downloadProcessLayout = downloadProcessLayout;
    this.imgBg = imgBg;
    this.processLayout = processLayout;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
    this.subTitle = subTitle;
    this.updateBt = updateBt;
  }

  public abstract void setVm(@Nullable UpdateViewModel vm);

  @Nullable
  public UpdateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so adapters installed with setDefaultComponent are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutUpdateBinding) DataBindingUtil.inflate(inflater, R.layout.layout_update, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and unattached, so the root gets no layout params from a
    // container.
    return (LayoutUpdateBinding) DataBindingUtil.inflate(inflater, R.layout.layout_update, null, false, component);
  }

  public static LayoutUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The mapper throws if the view has no tag or a tag other than layout/layout_update_0.
    return (LayoutUpdateBinding) bind(component, view, R.layout.layout_update);
  }
}
