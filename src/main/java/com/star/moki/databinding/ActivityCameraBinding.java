/*
 * Holds typed references to the camera layout's views: a CameraX PreviewView, capture and switch
 * buttons, an image preview with cancel and submit image views, and two ConstraintLayout Layer
 * helpers, all under a ConstraintLayout root. The static inflate overloads build the tree from
 * LayoutIds.activityCamera, and bind wraps a tree that already exists. The forms without a
 * component fill in DataBindingUtil's default component and pass the call on. Every field is final
 * and set once by the subclass constructor.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cameraCapture;

  /**
   * cameraContainer is the layout's root, slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final ImageButton cameraSwitch;

  @NonNull
  public final ImageView cancel;

  /**
   * Layer is a ConstraintLayout helper that refers to other views by id rather than containing
   * them as children.
   */
  @NonNull
  public final Layer captureLayer;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final Layer previewLayer;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final PreviewView viewFinder;

  public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cameraCapture, ConstraintLayout cameraContainer, ImageButton cameraSwitch,
      ImageView cancel, Layer captureLayer, ImageView imagePreview, Layer previewLayer,
      ImageView submit, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraCapture = cameraCapture;
    this.cameraContainer = cameraContainer;
    this.cameraSwitch = cameraSwitch;
    this.cancel = cancel;
    this.captureLayer = captureLayer;
    this.imagePreview = imagePreview;
    this.previewLayer = previewLayer;
    this.submit = submit;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, LayoutIds.activityCamera, null, false, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, LayoutIds.activityCamera, parent, attachToParent, component);
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the camera layout; the library returns a general
    // binding, which is cast back to this type.
    return (ActivityCameraBinding)bind(component, view, LayoutIds.activityCamera);
  }
}
