/*
 * Binds the qucick_resume_item layout to a QuickItem model and to a shared LiveData that holds the
 * checked QuickItem, and exposes the row's one checked text view as filterText1. Callers get an
 * instance through the inflate or bind factories, all of which pass this layout id to
 * DataBindingUtil. The setters are abstract, so the subclass decides how assigning a variable
 * marks changes and schedules a rebind. The getters return the protected fields that those setters
 * fill.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dalretia.job.R;
import com.dalretia.job.home.view.model.QuickItem;

public abstract class QucickResumeItemBinding extends ViewDataBinding {
  /**
   * The row's checked text view, public so callers can reach it directly; the subclass writes its
   * checked state and text.
   */
  @NonNull
  public final AppCompatCheckedTextView filterText1;

  /**
   * Item shown by this row; null until setModel runs.
   */
  @Bindable
  protected QuickItem mModel;

  /**
   * Holder of the currently checked item, meant to be shared so each row compares against the same
   * value; null until setCheckValue runs.
   */
  @Bindable
  protected MutableLiveData<QuickItem> mCheckValue;

  protected QucickResumeItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckedTextView filterText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterText1 = filterText1;
  }

  public abstract void setModel(@Nullable QuickItem model);

  @Nullable
  public QuickItem getModel() {
    return mModel;
  }

  public abstract void setCheckValue(@Nullable MutableLiveData<QuickItem> checkValue);

  @Nullable
  public MutableLiveData<QuickItem> getCheckValue() {
    return mCheckValue;
  }

  /**
   * Uses the default DataBindingComponent; with a non-null root and attachToRoot true,
   * LayoutInflater also adds the view to that root.
   */
  @NonNull
  public static QucickResumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QucickResumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<QucickResumeItemBinding>inflate(inflater, R.layout.qucick_resume_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params apply and the caller must attach the
   * returned root.
   */
  @NonNull
  public static QucickResumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QucickResumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<QucickResumeItemBinding>inflate(inflater, R.layout.qucick_resume_item, null, false, component);
  }

  /**
   * Expects a view that was inflated from qucick_resume_item; the two-argument form casts the
   * library's result to this type.
   */
  public static QucickResumeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QucickResumeItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (QucickResumeItemBinding)bind(component, view, R.layout.qucick_resume_item);
  }
}
