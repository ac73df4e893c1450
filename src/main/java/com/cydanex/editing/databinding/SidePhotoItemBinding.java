/*
 * Gives typed access to the image view and name text view of the side_photo_item layout, under a
 * ConstraintLayout root. inflate creates the layout detached, optionally adds it to a parent, and
 * delegates to bind. bind looks up both views by id and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.cydanex.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.llgytd.photoblender.R;

public final class SidePhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSidePhoto;

  @NonNull
  public final TextView tvSideName;

  private SidePhotoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSidePhoto,
      @NonNull TextView tvSideName) {
    this.rootView = rootView;
    this.ivSidePhoto = ivSidePhoto;
    this.tvSideName = tvSideName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching is done by addView only when attachToParent is
    // true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.side_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidePhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // The image view is looked up first. If it is missing, the text view is never searched and the
    // error names iv_side_photo.
    missingId: {
      id = R.id.iv_side_photo;
      ImageView ivSidePhoto = (ImageView) rootView.findViewById(id);
      if (ivSidePhoto == null) {
        break missingId;
      }

      id = R.id.tv_side_name;
      TextView tvSideName = (TextView) rootView.findViewById(id);
      if (tvSideName == null) {
        break missingId;
      }

      // The constructor is private, so bind is the only way to create an instance, and it only
      // does so after both views are found.
      return new SidePhotoItemBinding((ConstraintLayout) rootView, ivSidePhoto, tvSideName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
