/*
 * Binds the layout_failed_load layout, whose one required child is an EmptyStateTemplate, to a
 * typed field. inflate builds the layout and passes its root to bind, which resolves the state
 * view by id or throws a NullPointerException naming the missing id.
 */
package module.feature.eclipse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.eclipse.R;
import module.template.collection.state.EmptyStateTemplate;

public final class LayoutFailedLoadBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EmptyStateTemplate state;

  private LayoutFailedLoadBinding(ConstraintLayout rootView,
      EmptyStateTemplate state) {
    this.rootView = rootView;
    this.state = state;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutFailedLoadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFailedLoadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent by hand, so bind receives the layout root rather than
    // the parent; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_failed_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFailedLoadBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.state;
      EmptyStateTemplate state = (EmptyStateTemplate) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new LayoutFailedLoadBinding((ConstraintLayout) rootView, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
