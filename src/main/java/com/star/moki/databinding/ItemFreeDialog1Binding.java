/*
 * View binding for the item_free_dialog_1 layout, whose root is a LoadingImage and which exposes
 * no child views. inflate builds the view and hands it to bind, which wraps it, and getRoot
 * returns that same LoadingImage.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.star.moki.ui.LoadingImage;

import res.LayoutIds;

public final class ItemFreeDialog1Binding implements ViewBinding {
    @NonNull
    private final LoadingImage rootView;

    private ItemFreeDialog1Binding(@NonNull LoadingImage rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemFreeDialog1Binding bind(@NonNull View rootView) {
        // Fails early with the parameter name instead of later inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LoadingImage.
        return new ItemFreeDialog1Binding((LoadingImage) rootView);
    }

    @NonNull
    public static ItemFreeDialog1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreeDialog1Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the new view rather than parent.
        // parent still supplies layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_free_dialog_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LoadingImage getRoot() {
        return rootView;
    }
}
