/*
 * Typed binding for activity_password_login that exposes eight views as public final fields: an
 * AreaCheckView, two EditTexts, text views and LinearLayout containers. The generated subclass's
 * constructor sets them once. The static factories inflate or bind
 * LayoutIds.activity_password_login, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutIds;
import com.star.moki.ui.AreaCheckView;

public abstract class ActivityPasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final AreaCheckView areaView;

  @NonNull
  public final EditText contentAccount;

  @NonNull
  public final EditText contentPassword;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView login;

  /**
   * The password and phoneNumber fields are LinearLayout containers, while contentPassword and
   * contentAccount are the EditTexts.
   */
  @NonNull
  public final LinearLayout password;

  @NonNull
  public final LinearLayout phoneNumber;

  @NonNull
  public final TextView signUp;

  /**
   * Parameters follow the subclass's slot order 1 to 8, from areaView through signUp; each is
   * stored unchanged in its final field.
   */
  protected ActivityPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AreaCheckView areaView,
      EditText contentAccount,
      EditText contentPassword,
      TextView forgotPassword,
      TextView login,
      LinearLayout password,
      LinearLayout phoneNumber,
      TextView signUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaView = areaView;
    this.contentAccount = contentAccount;
    this.contentPassword = contentPassword;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.signUp = signUp;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only lends layout parameters and is not given the new view.
    return ViewDataBinding.<ActivityPasswordLoginBinding>inflateInternal(inflater, LayoutIds.activity_password_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityPasswordLoginBinding>inflateInternal(inflater, LayoutIds.activity_password_login, null, false, component);
  }

  public static ActivityPasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_password_login, because the lookup
    // is keyed by that layout id.
    return (ActivityPasswordLoginBinding)bind(component, view, LayoutIds.activity_password_login);
  }
}
