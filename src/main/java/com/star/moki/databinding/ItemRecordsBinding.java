/*
 * Holds typed references to the eight views of the item_records layout and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. Those
 * twins hand LayoutIds.item_records to ViewDataBinding, which builds the concrete subclass. The
 * view fields are set once in the constructor and are final, so an adapter can hold the binding
 * and reuse the fields for the life of the item.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public abstract class ItemRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNickNameAge;

  @NonNull
  public final TextView tvTalkTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses pass in the views they have already found in the inflated tree. _localFieldCount
   * goes straight to ViewDataBinding, and ItemRecordsBindingImpl passes 0 because nothing is
   * observed.
   */
  public ItemRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageFilterView ivAvatar, ImageView ivChat, ImageView ivVideo,
      RecyclerView rv, TextView tvNickNameAge, TextView tvTalkTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivChat = ivChat;
    this.ivVideo = ivVideo;
    this.rv = rv;
    this.tvNickNameAge = tvNickNameAge;
    this.tvTalkTime = tvTalkTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that has no layout params from a
    // parent. Inside a RecyclerView, use the ViewGroup overload so the item gets the list's
    // params.
    return ViewDataBinding.<ItemRecordsBinding>inflateInternal(inflater, LayoutIds.item_records, null, false, component);
  }

  @NonNull
  public static ItemRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordsBinding>inflateInternal(inflater, LayoutIds.item_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of item_records, because the binding created for
    // that layout id is of this type.
    return (ItemRecordsBinding)bind(component, view, LayoutIds.item_records);
  }
}
