/*
 * Provides a typed view holder for the feedback layout. It covers the included title binding, two
 * EditTexts, a RecyclerView, and six TextViews, covering the text, count and submit views. The
 * short factories pass `DataBindingUtil.getDefaultComponent()` to deprecated overloads. Those hand
 * `LayoutIds.activity_feed_back` to `ViewDataBinding.bind` or `inflateInternal` and cast the
 * result. The constructor only stores views that the concrete subclass has already found and cast.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import io.common.databinding.ViewCommonTitleBinding;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: the title's own views are reached through this object.
   */
  @NonNull
  public final ViewCommonTitleBinding clTitle;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etOpinion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContactHint;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPicDesc;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUploadPicDes;

  /**
   * Arguments must be the views resolved for each slot; _localFieldCount tells the base class how
   * many observed fields, such as the included title, this binding tracks.
   */
  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonTitleBinding clTitle, EditText etEmail, EditText etOpinion,
      RecyclerView recyclerView, TextView tvContactHint, TextView tvCount, TextView tvDesc,
      TextView tvPicDesc, TextView tvSubmit, TextView tvUploadPicDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etEmail = etEmail;
    this.etOpinion = etOpinion;
    this.recyclerView = recyclerView;
    this.tvContactHint = tvContactHint;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvPicDesc = tvPicDesc;
    this.tvSubmit = tvSubmit;
    this.tvUploadPicDes = tvUploadPicDes;
  }

  /**
   * Only a root view inflated from activity_feed_back yields this type.
   */
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (ActivityFeedBackBinding)bind(component, view, LayoutIds.activity_feed_back);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFeedBackBinding)inflateInternal(inflater, LayoutIds.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equals the one-argument inflate except that the component is given explicitly.
    return (ActivityFeedBackBinding)inflateInternal(inflater, LayoutIds.activity_feed_back, null, false, component);
  }
}
