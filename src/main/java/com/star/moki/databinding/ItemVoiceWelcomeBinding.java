/*
 * Binds a welcome item layout made of a LinearLayout root and one required TextView. inflate
 * builds the tree from the layout resource and passes it to bind. bind finds the text view by ID
 * and throws a NullPointerException naming the resource when it is absent; otherwise it wraps both
 * views in a new instance.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

public final class ItemVoiceWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always non-null once constructed, because bind never passes a missing view to the constructor.
   */
  @NonNull
  public final TextView tvWelcome;

  private ItemVoiceWelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, and the returned binding's root is the inflated
    // view either way.
    View root = inflater.inflate(LayoutIds.item_voice_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceWelcomeBinding bind(@NonNull View rootView) {
    int id = ViewIds.tv_welcome;
    TextView tvWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvWelcome == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast requires the layout root to be a LinearLayout.
    return new ItemVoiceWelcomeBinding((LinearLayout)rootView, tvWelcome);
  }
}
