/*
 * Gives typed access to the card view, the image view and the two text views of the
 * item_video_photo layout, under a ConstraintLayout root. Both inflate overloads inflate the
 * layout detached, attach it on request and pass it to bind. bind resolves the four views by id in
 * a fixed order and fails with a NullPointerException naming the first one that is absent.
 */
package com.cydanex.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.llgytd.photoblender.R;

public final class ItemVideoPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvShow;

  @NonNull
  public final ImageView ivVideoPhoto;

  @NonNull
  public final TextView tvVideoBody;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemVideoPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvShow,
      @NonNull ImageView ivVideoPhoto, @NonNull TextView tvVideoBody,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.cvShow = cvShow;
    this.ivVideoPhoto = ivVideoPhoto;
    this.tvVideoBody = tvVideoBody;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only added by the addView call below. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_video_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cv_show, iv_video_photo, tv_video_body, tv_video_title. The first
    // null ends the search, so views after it are not checked.
    missingId: {
      id = R.id.cv_show;
      CardView cvShow = (CardView) rootView.findViewById(id);
      if (cvShow == null) {
        break missingId;
      }

      id = R.id.iv_video_photo;
      ImageView ivVideoPhoto = (ImageView) rootView.findViewById(id);
      if (ivVideoPhoto == null) {
        break missingId;
      }

      id = R.id.tv_video_body;
      TextView tvVideoBody = (TextView) rootView.findViewById(id);
      if (tvVideoBody == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = (TextView) rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here. A root of another type raises
      // ClassCastException instead of the missing-id error.
      return new ItemVideoPhotoBinding((ConstraintLayout) rootView, cvShow, ivVideoPhoto,
          tvVideoBody, tvVideoTitle);
    }
    // The id that caused the break is converted to its resource name, so the message points at the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
