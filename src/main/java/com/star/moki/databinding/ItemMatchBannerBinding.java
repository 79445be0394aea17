/*
 * View binding for the item_match_banner layout, whose root is an RImageView. bind casts the root
 * once and stores it twice, as rootView for getRoot and as the public itemRoot, so both names
 * point at the same view. inflate creates the view and passes it to bind.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.common.widget.roundview.RImageView;

import res.LayoutIds;

public final class ItemMatchBannerBinding implements ViewBinding {
    @NonNull
    private final RImageView rootView;

    @NonNull
    public final RImageView itemRoot;

    private ItemMatchBannerBinding(@NonNull RImageView rootView, @NonNull RImageView itemRoot) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
    }

    @NonNull
    public static ItemMatchBannerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root is itself the item, so no child lookup is needed; a root of another
        // type throws ClassCastException.
        RImageView itemRoot = (RImageView) rootView;

        // Both arguments are the same object.
        return new ItemMatchBannerBinding((RImageView) rootView, itemRoot);
    }

    @NonNull
    public static ItemMatchBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the new view; the manual addView below
        // needs a non-null parent.
        View root = inflater.inflate(LayoutIds.item_match_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RImageView getRoot() {
        return rootView;
    }
}
