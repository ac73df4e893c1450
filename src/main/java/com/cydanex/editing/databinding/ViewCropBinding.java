/*
 * Binds the crop view and player view that the view_crop layout inflates straight into a container
 * the caller supplies. Unlike the other bindings, the container itself becomes the root, so
 * getRoot returns the parent passed to inflate.
 */
package com.cydanex.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.llgytd.photoblender.R;
import com.cydanex.editing.widget.view.cropview.window.CropView;

import java.util.Objects;

public final class ViewCropBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final PlayerView playerView;

  private ViewCropBinding(@NonNull View rootView, @NonNull CropView cropView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCropBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached into it and then searched for the two
    // views.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the layout to parent, so bind is called on parent and not
    // on the returned view.
    inflater.inflate(R.layout.view_crop, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCropBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, id still holds that view's id, so the exception names it. For example, if
    // cropView is found but playerView is not, the message names playerView.
    missingId: {
      id = R.id.cropView;
      CropView cropView = (CropView) rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      return new ViewCropBinding(rootView, cropView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
