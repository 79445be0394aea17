/*
 * View binding for item_match_call_1, whose root is a LoadingImage that is also exposed as
 * loadingImage. bind checks for null, casts, and stores the same view in both fields. inflate
 * inflates without attaching, adds the view to parent itself when asked, and then binds.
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

public final class ItemSelriTo1Binding implements ViewBinding {
    @NonNull
    private final LoadingImage rootView;

    @NonNull
    public final LoadingImage loadingImage;

    private ItemSelriTo1Binding(@NonNull LoadingImage rootView, @NonNull LoadingImage loadingImage) {
        this.rootView = rootView;
        this.loadingImage = loadingImage;
    }

    @NonNull
    public static ItemSelriTo1Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            // Explicit null check so the error names the argument.
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        LoadingImage loadingImage = (LoadingImage) rootView;

        return new ItemSelriTo1Binding((LoadingImage) rootView, loadingImage);
    }

    @NonNull
    public static ItemSelriTo1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelriTo1Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent supplies layout params even though the view is not attached yet;
        // attaching happens below, and then parent must not be null.
        View root = inflater.inflate(LayoutIds.item_match_call_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LoadingImage getRoot() {
        // The same instance as loadingImage.
        return rootView;
    }
}
