/*
 * Declares the typed binding for the search-record layout: seven view references for the history
 * and hot-search sections plus a bindable SearchViewModel. Callers get an instance through the
 * inflate or bind factories. Each factory hands R.layout.fragment_search_record to DataBindingUtil
 * and casts the result. The concrete subclass supplies setViewModel and the binding logic.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalretia.base.widget.flow.FlowTagLayout;
import com.dalretia.job.R;
import com.dalretia.job.search.SearchViewModel;

public abstract class FragmentSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final FlowTagLayout historyFlowLayout;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final FlowTagLayout hotSearchFlowLayout;

  @NonNull
  public final ConstraintLayout hotSearchLayout;

  @NonNull
  public final TextView hotSearchText;

  /**
   * Kept in the base class so getViewModel works for any subclass; setViewModel in the subclass
   * assigns it and requests a rebind.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated tree and are only stored here; the
   * subclass passes 0 as _localFieldCount.
   */
  protected FragmentSearchRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView clearHistory, FlowTagLayout historyFlowLayout, ConstraintLayout historyLayout,
      TextView historyText, FlowTagLayout hotSearchFlowLayout, ConstraintLayout hotSearchLayout,
      TextView hotSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearHistory = clearHistory;
    this.historyFlowLayout = historyFlowLayout;
    this.historyLayout = historyLayout;
    this.historyText = historyText;
    this.hotSearchFlowLayout = hotSearchFlowLayout;
    this.hotSearchLayout = hotSearchLayout;
    this.hotSearchText = hotSearchText;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // The parent supplies layout params for the inflated root, which is added to it only when
    // attachToParent is true.
    return (FragmentSearchRecordBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_search_record, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere until the caller adds it.
    return (FragmentSearchRecordBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_search_record, null, false, component);
  }

  public static FragmentSearchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view that is already inflated; that view must come from fragment_search_record
    // for the cast to succeed.
    return (FragmentSearchRecordBinding)bind(component, view, R.layout.fragment_search_record);
  }
}
