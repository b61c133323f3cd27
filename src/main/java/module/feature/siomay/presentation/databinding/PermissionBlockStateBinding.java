/*
 * Gives typed access to the button, description, image and title of the permission_block_state
 * layout, all under a ConstraintLayout root. inflate creates the views and passes the root to
 * bind. bind looks up the four children by ID and either returns a complete binding or throws,
 * naming the first ID it could not find.
 */
package module.feature.siomay.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.siomay.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class PermissionBlockStateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WidgetButtonSolid actionPrimaryState;

  public final WidgetLabelBody descState;

  public final AppCompatImageView imageState;

  public final WidgetLabelTitle titleState;

  private PermissionBlockStateBinding(ConstraintLayout rootView,
      WidgetButtonSolid actionPrimaryState, WidgetLabelBody descState,
      AppCompatImageView imageState, WidgetLabelTitle titleState) {
    this.rootView = rootView;
    this.actionPrimaryState = actionPrimaryState;
    this.descState = descState;
    this.imageState = imageState;
    this.titleState = titleState;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PermissionBlockStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent only supplies layout parameters, then attaches with
   * addView when asked. If attachToParent is true and parent is null, this throws a
   * NullPointerException.
   */
  public static PermissionBlockStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_block_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order (button, description, image, title), and each sets id first. So if
   * both desc_state and title_state are missing, the break after the second lookup leaves id as
   * R.id.desc_state, and only that one is reported.
   */
  public static PermissionBlockStateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_primary_state;
      WidgetButtonSolid actionPrimaryState = ViewBindings.findChildViewById(rootView, id);
      if (actionPrimaryState == null) {
        break missingId;
      }

      id = R.id.desc_state;
      WidgetLabelBody descState = ViewBindings.findChildViewById(rootView, id);
      if (descState == null) {
        break missingId;
      }

      id = R.id.image_state;
      AppCompatImageView imageState = ViewBindings.findChildViewById(rootView, id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.title_state;
      WidgetLabelTitle titleState = ViewBindings.findChildViewById(rootView, id);
      if (titleState == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and any other root type raises
      // ClassCastException.
      return new PermissionBlockStateBinding((ConstraintLayout) rootView, actionPrimaryState,
          descState, imageState, titleState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
