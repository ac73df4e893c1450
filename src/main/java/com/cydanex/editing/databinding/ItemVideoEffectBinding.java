/*
 * Holds typed references to the views of the item_video_effect layout, whose root is a
 * FrameLayout. inflate builds the layout without attaching it, adds it to the parent if asked, and
 * then hands the root to bind. bind looks up the image view and the text view by id and throws
 * NullPointerException naming the first id that is not found.
 */
package com.cydanex.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.llgytd.photoblender.R;
import com.cydanex.editing.widget.view.RadiusImageView;

public final class ItemVideoEffectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemVideoEffect;

    @NonNull
    public final RadiusImageView iv;

    @NonNull
    public final TextView tv;

    private ItemVideoEffectBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemVideoEffect,
                                   @NonNull RadiusImageView iv, @NonNull TextView tv) {
        this.rootView = rootView;
        this.itemVideoEffect = itemVideoEffect;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, so bind receives the
        // FrameLayout itself. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_video_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoEffectBinding bind(@NonNull View rootView) {
        // The root also serves as itemVideoEffect, so getRoot and itemVideoEffect refer to the
        // same view.
        FrameLayout itemVideoEffect = (FrameLayout) rootView;

        int id;
        // id always holds the last id looked up, so breaking out of the labelled block reports
        // exactly the missing view. For example, if iv is found but tv is not, the message names
        // the tv id.
        missingId: {
            id = R.id.iv;
            RadiusImageView iv = (RadiusImageView) rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = (TextView) rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            return new ItemVideoEffectBinding((FrameLayout) rootView, itemVideoEffect, iv, tv);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
