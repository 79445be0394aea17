/*
 * Gives code typed access to the home screen's layout: public final fields for the page pager, the
 * bottom radio bar and its buttons, badge dots and a blur image. It also holds two bindable
 * values, the current User and an Integer active state. The getters return those fields, and the
 * subclass must implement the setters that write them. Static inflate and bind methods are the
 * entry points. Each overload without a component passes DataBindingUtil's default component to
 * the deprecated overload, which inflates or binds LayoutIds.activityHome.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import resources.LayoutIds;

import com.star.moki.ui.GestureMonitoringFragmentLayout;
import com.star.moki.user.User;

import io.common.widget.roundview.RRadioButton;
import io.common.widget.shape.view.ShapedImageView;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setActiveState. It may be null, which is also its value
     * before any call.
     */
    @Bindable
    protected Integer mActiveState;

    /**
     * Written by the subclass's setUser. It stays null until that is called.
     */
    @Bindable
    protected User mUser;

    /**
     * Returns whatever setUser last stored, or null if it has not been called.
     */
    @Nullable
    public User getUser() {
        return mUser;
    }

    @Nullable
    public java.lang.Integer getActiveState() {
        return mActiveState;
    }

    /**
     * Implemented by the subclass. setVariable routes to these setters by variable id, so a layout
     * variable can also be set by id.
     */
    public abstract void setUser(@Nullable com.star.moki.user.User user);
    public abstract void setActiveState(@Nullable java.lang.Integer activeState);

    @NonNull
    public final ShapedImageView blurImage;

    @NonNull
    public final RadioGroup bottomView;

    @NonNull
    public final FrameLayout bottomViewContainer;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View bottomViewForeground;

    @NonNull
    public final ViewPager2 fragmentContent;

    /**
     * This is the layout's root view itself, so the class keeps no separate root field.
     */
    @NonNull
    public final GestureMonitoringFragmentLayout gestureMonitoringRoot;

    @NonNull
    public final RRadioButton home;

    @NonNull
    public final ConstraintLayout homeConstraint;

    @NonNull
    public final AppCompatImageView meDot;

    @NonNull
    public final RRadioButton message;

    @NonNull
    public final AppCompatImageView messageDot;

    @NonNull
    public final RRadioButton mine;

    @NonNull
    public final RRadioButton recommend;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass tracks. All
     * thirteen view arguments are stored unchanged.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapedImageView blurImage
        , RadioGroup bottomView
        , FrameLayout bottomViewContainer
        , View bottomViewForeground
        , ViewPager2 fragmentContent
        , GestureMonitoringFragmentLayout gestureMonitoringRoot
        , RRadioButton home
        , ConstraintLayout homeConstraint
        , AppCompatImageView meDot
        , RRadioButton message
        , AppCompatImageView messageDot
        , RRadioButton mine
        , RRadioButton recommend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurImage = blurImage;
        this.bottomView = bottomView;
        this.bottomViewContainer = bottomViewContainer;
        this.bottomViewForeground = bottomViewForeground;
        this.fragmentContent = fragmentContent;
        this.gestureMonitoringRoot = gestureMonitoringRoot;
        this.home = home;
        this.homeConstraint = homeConstraint;
        this.meDot = meDot;
        this.message = message;
        this.messageDot = messageDot;
        this.mine = mine;
        this.recommend = recommend;
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the root detached, without parent layout
        // params.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, LayoutIds.activityHome, null, false, component);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to the given parent.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, LayoutIds.activityHome, root, attachToRoot, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *@Deprecated use bind(...) without DataBindingComponent param.
     */
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here decides which binding class the library creates for this view.
        return (ActivityHomeBinding)ViewDataBinding.bind(component, view,LayoutIds.activityHome);
    }
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
