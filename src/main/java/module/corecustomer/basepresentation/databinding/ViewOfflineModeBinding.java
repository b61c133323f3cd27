/*
 * View binding for the view_offline_mode layout that holds its ConstraintLayout root and one
 * required EmptyStateTemplate child, state. inflate creates the views and bind checks that the
 * child exists.
 */
package module.corecustomer.basepresentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.corecustomer.basepresentation.R;
import module.template.collection.state.EmptyStateTemplate;

public final class ViewOfflineModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateTemplate state;

  private ViewOfflineModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateTemplate state) {
    this.rootView = rootView;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfflineModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfflineModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned View is the layout root that bind needs. A true
    // attachToParent with a null parent throws NullPointerException on the next step.
    View root = inflater.inflate(R.layout.view_offline_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfflineModeBinding bind(@NonNull View rootView) {
    // A missing child is reported by its resource name.
    int id;
    // If state is missing, the break skips the constructor and the exception names R.id.state
    // through getResourceName.
    missingId: {
      id = R.id.state;
      EmptyStateTemplate state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ViewOfflineModeBinding((ConstraintLayout) rootView, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
