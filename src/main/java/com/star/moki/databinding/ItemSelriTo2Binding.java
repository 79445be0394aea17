/*
 * View binding for item_match_call_2, whose root is a CardView and which exposes no child views.
 * inflate creates the view, adds it to parent only when asked, and passes it to bind, which checks
 * for null and wraps it.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import res.LayoutIds;

public final class ItemSelriTo2Binding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private ItemSelriTo2Binding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemSelriTo2Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a CardView.
        return new ItemSelriTo2Binding((CardView) rootView);
    }

    @NonNull
    public static ItemSelriTo2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelriTo2Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the card itself; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_match_call_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
