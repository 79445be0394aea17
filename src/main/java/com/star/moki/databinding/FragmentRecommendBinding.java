/*
 * Declares the typed view references for the recommend fragment layout and its nullable isDisturb
 * binding variable, along with static factories that inflate or bind that layout. Each factory
 * delegates to ViewDataBinding with this layout's ID and casts the binding it returns back to this
 * type. Each overload without a component argument supplies DataBindingUtil's default component
 * and forwards to a deprecated overload. The views are assigned once in the constructor and cannot
 * change afterwards, and subclasses must implement setIsDisturb.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.star.moki.ui.widget.HomeFirstRechargeView;

import io.common.widget.StateBarView;
import io.common.widget.state.StateView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRecommendBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clFree;

    @NonNull
    public final AppCompatImageView coins;

    @NonNull
    public final ViewPager2 content;

    @NonNull
    public final HomeFirstRechargeView firstRecharge;

    @NonNull
    public final Space header;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final StateView state;

    @NonNull
    public final StateBarView stateBar;

    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final AppCompatTextView tvFreeCount;

    @NonNull
    public final AppCompatImageView vip;

    /**
     * Holds the last value passed to setIsDisturb and stays null until a subclass stores one.
     */
    @Bindable
    protected Boolean mIsDisturb;

    /**
     * The views arrive in alphabetical field order, so a subclass must cast each slot of its
     * mapped array into the matching position. The local field count is passed straight to
     * ViewDataBinding.
     */
    public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout clFree, AppCompatImageView coins, ViewPager2 content,
                                    HomeFirstRechargeView firstRecharge, Space header, MagicIndicator indicator,
                                    AppCompatImageView ivImage, LottieAnimationView lottie, StateView state,
                                    StateBarView stateBar, Barrier topBarrier, AppCompatTextView tvFreeCount,
                                    AppCompatImageView vip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFree = clFree;
        this.coins = coins;
        this.content = content;
        this.firstRecharge = firstRecharge;
        this.header = header;
        this.indicator = indicator;
        this.ivImage = ivImage;
        this.lottie = lottie;
        this.state = state;
        this.stateBar = stateBar;
        this.topBarrier = topBarrier;
        this.tvFreeCount = tvFreeCount;
        this.vip = vip;
    }

    @Deprecated
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRecommendBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_recommend, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Passing a null parent with attachToRoot set to false inflates the layout detached, so no
        // parent layout params are applied to its root.
        return (FragmentRecommendBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_recommend,
                null, false, component);
    }

    public static FragmentRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout ID, which resolves the
        // binding class generated for that layout.
        return (FragmentRecommendBinding)bind(component, view, LayoutIds.fragment_recommend);
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The generated subclass implements this by storing the value in mIsDisturb.
     */
    public abstract void setIsDisturb(@Nullable Boolean isDisturb);

    @Nullable
    public Boolean getIsDisturb() {
        return mIsDisturb;
    }
}
