/*
 * Gives typed access to the input field and two text views of the view_input_dialog layout, under
 * a RelativeLayout root. inflate builds the layout detached, attaches it if asked and passes it to
 * bind. bind finds the three views by id in order and throws NullPointerException naming the first
 * id not found.
 */
package com.cydanex.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.llgytd.photoblender.R;

public final class ViewInputDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBubbleInput;

  @NonNull
  public final TextView tvActionDone;

  @NonNull
  public final TextView tvShowCount;

  private ViewInputDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etBubbleInput, @NonNull TextView tvActionDone,
      @NonNull TextView tvShowCount) {
    this.rootView = rootView;
    this.etBubbleInput = etBubbleInput;
    this.tvActionDone = tvActionDone;
    this.tvShowCount = tvShowCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and never attaches, so the root has no parent when it is
    // returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null. Otherwise the view stays detached for
    // the caller to place.
    View root = inflater.inflate(R.layout.view_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a null result at any step breaks out with id
    // naming that view.
    missingId: {
      id = R.id.et_bubble_input;
      EditText etBubbleInput = (EditText) rootView.findViewById(id);
      if (etBubbleInput == null) {
        break missingId;
      }

      id = R.id.tv_action_done;
      TextView tvActionDone = (TextView) rootView.findViewById(id);
      if (tvActionDone == null) {
        break missingId;
      }

      id = R.id.tv_show_count;
      TextView tvShowCount = (TextView) rootView.findViewById(id);
      if (tvShowCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three views are found. A root of another
      // type raises ClassCastException here.
      return new ViewInputDialogBinding((RelativeLayout) rootView, etBubbleInput, tvActionDone,
          tvShowCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
