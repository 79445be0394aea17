/*
 * Wraps a layout whose root is itself a single TextView, so the binding holds only that view and
 * returns it from getRoot. Both inflate overloads end in bind, which performs no id lookups.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;

public final class DialogAdapterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DialogAdapterBottomSheetBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdapterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdapterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the following addView attaches it only on request, which
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_adapter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdapterBottomSheetBinding bind(@NonNull View rootView) {
    // Unlike the id-lookup bindings, the only check here is for the root itself. The cast below
    // then requires that root to be a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogAdapterBottomSheetBinding((TextView) rootView);
  }
}
