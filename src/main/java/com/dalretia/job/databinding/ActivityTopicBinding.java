/*
 * Declares the typed binding for the topic layout. Its final fields hold the app bar, content
 * container, header bar, refresh layout, tab strip, topic image and view pager. It also exposes a
 * bindable TopicViewModel reference through getViewModel. Each static inflate and bind overload
 * ends in a DataBindingUtil call for R.layout.activity_topic and returns the result as this type.
 * setViewModel is left abstract for the subclass that tracks the view model's data.
 */
package com.dalretia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalretia.base.widget.HeadBarView;
import com.dalretia.job.R;
import com.dalretia.job.topic.TopicViewModel;

public abstract class ActivityTopicBinding extends ViewDataBinding {
  @Bindable
  protected TopicViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final HeadBarView headerBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final ImageView topicPic;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observed data slots the subclass uses; it is passed straight
   * to ViewDataBinding.
   */
  protected ActivityTopicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout content, HeadBarView headerBar,
      SmartRefreshLayout refreshLayout, TabLayout tabsLayout, ImageView topicPic,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.headerBar = headerBar;
    this.refreshLayout = refreshLayout;
    this.tabsLayout = tabsLayout;
    this.topicPic = topicPic;
    this.viewPager = viewPager;
  }

  @Nullable
  public TopicViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TopicViewModel viewModel);

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component fall back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the inflated
    // view is added to it.
    return DataBindingUtil.<ActivityTopicBinding>inflate(inflater, R.layout.activity_topic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return DataBindingUtil.<ActivityTopicBinding>inflate(inflater, R.layout.activity_topic, null, false, bindingComponent);
  }

  public static ActivityTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTopicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of an inflated activity_topic layout; the result is cast
    // to this type.
    return (ActivityTopicBinding)bind(bindingComponent, view, R.layout.activity_topic);
  }
}
