/*
 * Holds a typed reference to the single BansosStateTemplate child of the bansos_error_fragment
 * layout. The inflate overloads inflate the layout and delegate to bind. bind either returns a
 * binding whose contentState is never null or throws a NullPointerException naming the missing id.
 */
package module.features.bansos.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.bansos.presentation.R;
import module.features.bansos.presentation.ui.custom.BansosStateTemplate;

public final class BansosErrorFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BansosStateTemplate contentState;

  private BansosErrorFragmentBinding(ConstraintLayout rootView,
      BansosStateTemplate contentState) {
    this.rootView = rootView;
    this.contentState = contentState;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BansosErrorFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BansosErrorFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the root is attached below, and only
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.bansos_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BansosErrorFragmentBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_state;
      BansosStateTemplate contentState = ViewBindings.findChildViewById(rootView, id);
      if (contentState == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root view of another type throws
      // ClassCastException.
      return new BansosErrorFragmentBinding((ConstraintLayout) rootView, contentState);
    }
    // Only content_state is looked up, so it is the only id that can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
