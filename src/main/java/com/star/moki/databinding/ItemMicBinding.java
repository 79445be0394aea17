/*
 * View binding for the item_mic layout: a FrameLayout root holding a link button, an avatar frame
 * and image, a user row with nickname and index text, a manager tag, and dice views that include a
 * Lottie animation. bind looks up each of the ten child ids under the root and builds the binding
 * only when every one is found. inflate creates the view and hands it to bind. A missing id ends
 * in a NullPointerException naming that id's resource, so a layout that lacks any expected view
 * fails at bind time rather than later.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.common.widget.CircleImageView;

import res.LayoutIds;
import res.ViewIds;

public final class ItemMicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Every child field is non-null, because bind never builds the binding with a view missing.
     */
    @NonNull
    public final FrameLayout btnLinkMic;

    @NonNull
    public final LottieAnimationView diceAnima;

    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivGameDiceCover;

    @NonNull
    public final ImageView ivManagerTag;

    @NonNull
    public final ConstraintLayout llUser;

    @NonNull
    public final TextView tvMicIndex;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final FrameLayout viewDice;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ItemMicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnLinkMic,
                           @NonNull LottieAnimationView diceAnima, @NonNull FrameLayout flAvatar,
                           @NonNull CircleImageView ivAvatar, @NonNull ImageView ivGameDiceCover,
                           @NonNull ImageView ivManagerTag, @NonNull ConstraintLayout llUser,
                           @NonNull TextView tvMicIndex, @NonNull TextView tvNickName,
                           @NonNull FrameLayout viewDice) {
        this.rootView = rootView;
        this.btnLinkMic = btnLinkMic;
        this.diceAnima = diceAnima;
        this.flAvatar = flAvatar;
        this.ivAvatar = ivAvatar;
        this.ivGameDiceCover = ivGameDiceCover;
        this.ivManagerTag = ivManagerTag;
        this.llUser = llUser;
        this.tvMicIndex = tvMicIndex;
        this.tvNickName = tvNickName;
        this.viewDice = viewDice;
    }

    @NonNull
    public static ItemMicBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a failed lookup it names the view that
        // was missing.
        int id;
        // Labeled block: any break skips the return and falls through to the throw after the
        // block.
        missingId: {
            // id is set before each lookup; this is what makes the error message name the right
            // view.
            id = ViewIds.btn_link_mic;
            // findChildViewById searches beneath rootView and returns null when nothing has this
            // id.
            FrameLayout btnLinkMic = ViewBindings.findChildViewById(rootView, id);
            if (btnLinkMic == null) {
                // The lookups run in this order, so when several views are missing only the first
                // is reported; if all are absent, btn_link_mic is named.
                break missingId;
            }

            id = ViewIds.diceAnima;
            LottieAnimationView diceAnima = ViewBindings.findChildViewById(rootView, id);
            if (diceAnima == null) {
                break missingId;
            }

            id = ViewIds.fl_avatar;
            FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = ViewIds.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ViewIds.iv_game_dice_cover;
            ImageView ivGameDiceCover = ViewBindings.findChildViewById(rootView, id);
            if (ivGameDiceCover == null) {
                break missingId;
            }

            id = ViewIds.iv_manager_tag;
            ImageView ivManagerTag = ViewBindings.findChildViewById(rootView, id);
            if (ivManagerTag == null) {
                break missingId;
            }

            id = ViewIds.ll_user;
            ConstraintLayout llUser = ViewBindings.findChildViewById(rootView, id);
            if (llUser == null) {
                break missingId;
            }

            id = ViewIds.tv_mic_index;
            TextView tvMicIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvMicIndex == null) {
                break missingId;
            }

            id = ViewIds.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = ViewIds.view_dice;
            FrameLayout viewDice = ViewBindings.findChildViewById(rootView, id);
            if (viewDice == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the root is cast to FrameLayout, and a
            // root of another type throws ClassCastException.
            return new ItemMicBinding((FrameLayout) rootView, btnLinkMic, diceAnima, flAvatar,
                    ivAvatar, ivGameDiceCover, ivManagerTag, llUser, tvMicIndex, tvNickName,
                    viewDice);
        }
        // Turns the numeric id into its resource name, so a missing tv_nick_name is reported by
        // name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemMicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMicBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the result is the new FrameLayout; parent still gives layout params
        // and must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_mic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws if the inflated layout lacks any of the ten ids.
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        // The same FrameLayout that contains all the bound children.
        return rootView;
    }
}
