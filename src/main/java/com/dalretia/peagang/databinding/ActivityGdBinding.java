/*
 * Declares the typed binding for the activity_gd layout: public handles to its text and image
 * views plus the GDViewModel slot, and static inflate and bind entry points that all end in
 * DataBindingUtil. The concrete ActivityGdBindingImpl fills the view fields and supplies setVm,
 * and the module's mapper builds it once the root tag matches.
 */
package com.dalretia.peagang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.peagang.R;
import com.dalretia.peagang.viewmodel.GDViewModel;

public abstract class ActivityGdBinding extends ViewDataBinding {
  @NonNull
  public final TextView GDText;

  @NonNull
  public final ImageView mGDIv;

  /**
   * Written by setVm in the subclass and null until then; getVm only reads it.
   */
  @Bindable
  protected GDViewModel mVm;

  protected ActivityGdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView GDText,
      ImageView mGDIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GDText = GDText;
    this.mGDIv = mGDIv;
  }

  public abstract void setVm(@Nullable GDViewModel vm);

  @Nullable
  public GDViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default one, so adapters installed with
    // setDefaultComponent still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityGdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_gd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and unattached, so no layout params from a container are applied to
    // the root.
    return (ActivityGdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_gd, null, false, component);
  }

  public static ActivityGdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGdBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Hands the view to the mapper, which throws if the root has no tag or a tag other than
    // layout/activity_gd_0.
    return (ActivityGdBinding) bind(component, view, R.layout.activity_gd);
  }
}
