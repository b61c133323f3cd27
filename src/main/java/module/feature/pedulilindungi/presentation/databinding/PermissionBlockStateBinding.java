/*
 * Binds R.layout.permission_block_state, a ConstraintLayout holding an image, a title label, a
 * body label and a solid button, to typed public fields. Both inflate overloads end in bind. It
 * looks up the four children by id and builds the binding only if all of them are found; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package module.feature.pedulilindungi.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.pedulilindungi.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class PermissionBlockStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid actionPrimaryState;

  @NonNull
  public final WidgetLabelBody descState;

  @NonNull
  public final AppCompatImageView imageState;

  @NonNull
  public final WidgetLabelTitle titleState;

  /**
   * Only bind calls this private constructor, after checking each view. The constructor itself
   * stores the references without checks.
   */
  private PermissionBlockStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid actionPrimaryState, @NonNull WidgetLabelBody descState,
      @NonNull AppCompatImageView imageState, @NonNull WidgetLabelTitle titleState) {
    this.rootView = rootView;
    this.actionPrimaryState = actionPrimaryState;
    this.descState = descState;
    this.imageState = imageState;
    this.titleState = titleState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionBlockStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionBlockStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root, not parent. The optional attach below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.permission_block_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionBlockStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order action_primary_state, desc_state, image_state, title_state. At the
    // first null, break leaves id set to that view's id for the error message.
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

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new PermissionBlockStateBinding((ConstraintLayout) rootView, actionPrimaryState,
          descState, imageState, titleState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
