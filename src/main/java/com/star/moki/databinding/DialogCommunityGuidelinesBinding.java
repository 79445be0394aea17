/*
 * Exposes the accept view and guidelines text of the community-guidelines dialog and supplies
 * static factories for it. The non-deprecated overloads take the library's default component and
 * delegate to the deprecated ones. Those call bind or inflateInternal with
 * LayoutIds.dialogCommunityGuidelines and cast the returned binding to this abstract type, whose
 * concrete subclass assigns the two fields through the constructor.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class DialogCommunityGuidelinesBinding extends ViewDataBinding {
  @NonNull
  public final TextView accept;

  @NonNull
  public final TextView guidelinesContent;

  public DialogCommunityGuidelinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accept, TextView guidelinesContent) {
    // The _localFieldCount value tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.guidelinesContent = guidelinesContent;
  }

  public static DialogCommunityGuidelinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommunityGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommunityGuidelinesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCommunityGuidelinesBinding)bind(component, view, LayoutIds.dialogCommunityGuidelines);
  }

  @Deprecated
  @NonNull
  public static DialogCommunityGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout ID producing a binding of this class.
    return (DialogCommunityGuidelinesBinding)inflateInternal(inflater, LayoutIds.dialogCommunityGuidelines, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommunityGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommunityGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout without a parent's layout params, so the caller
    // must attach the root view by hand.
    return (DialogCommunityGuidelinesBinding)inflateInternal(inflater, LayoutIds.dialogCommunityGuidelines, null, false, component);
  }
}
