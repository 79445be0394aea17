/*
 * Declares the fifteen view fields of a message conversation row and the static ways to obtain
 * them from the adapter_message_conversation layout. The fields cover the avatar, online status
 * space and animation, name, tags container, identity and vip views, country, label icon, message
 * preview, unread count, failure icon, notify icon and time. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The subclass finds the views and hands them to the constructor.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.expression.emoji.EmojiTextView;

import io.common.widget.CircleImageView;
import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedFrameLayout;

public abstract class AdapterMessageConversationBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout conversationContainer;
    @NonNull
    public final RTextView country;
    @NonNull
    public final CircleImageView head;
    @NonNull
    public final ShapedFrameLayout identifyingContainer;
    @NonNull
    public final AppCompatImageView ivFailedIcon;
    @NonNull
    public final ImageView ivNotify;
    @NonNull
    public final ImageView labelIcon;
    @NonNull
    public final Space onlineStatusSpace;
    @NonNull
    public final LottieAnimationView onlineStatusView;
    @NonNull
    public final LinearLayout tagsContainer;
    @NonNull
    public final EmojiTextView tvContent;
    @NonNull
    public final RTextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final RTextView tvUnread;
    @NonNull
    public final ImageView vipIdentity;

    
    /**
     * Takes the views in alphabetical field order, which differs from the slot order the subclass
     * reads them in. A new view must be added here and in the subclass's super call at the same
     * argument position.
     */
    public AdapterMessageConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conversationContainer,
                                                RTextView country, CircleImageView head, ShapedFrameLayout identifyingContainer,
                                                AppCompatImageView ivFailedIcon, ImageView ivNotify, ImageView labelIcon, Space onlineStatusSpace,
                                                LottieAnimationView onlineStatusView, LinearLayout tagsContainer, EmojiTextView tvContent,
                                                RTextView tvName, TextView tvTime, RTextView tvUnread, ImageView vipIdentity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationContainer = conversationContainer;
        this.country = country;
        this.head = head;
        this.identifyingContainer = identifyingContainer;
        this.ivFailedIcon = ivFailedIcon;
        this.ivNotify = ivNotify;
        this.labelIcon = labelIcon;
        this.onlineStatusSpace = onlineStatusSpace;
        this.onlineStatusView = onlineStatusView;
        this.tagsContainer = tagsContainer;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvUnread = tvUnread;
        this.vipIdentity = vipIdentity;
    }
    
    


    @NonNull
    public static AdapterMessageConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static AdapterMessageConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        // Forwards root and attachToRoot unchanged, so whether the row is attached is decided by
        // the inflater call.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_message_conversation, root, attachToRoot, component);
    }

    
    @Deprecated
    @NonNull
    public static AdapterMessageConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout with no parent and no attachment; the caller places the returned root
        // itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_message_conversation, null, false, component);
    }


    @NonNull
    public static AdapterMessageConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component-accepting overload above, so it also yields a detached row.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterMessageConversationBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout, such as a recycled row, rather than
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static AdapterMessageConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type before it is returned.
        return (AdapterMessageConversationBinding)ViewDataBinding.bind(component, view, LayoutIds.adapter_message_conversation);
    }
}
