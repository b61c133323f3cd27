/*
 * Holds typed references to the views of the fragment_tnc layout so callers skip repeated lookups.
 * Either inflate overload builds the layout and hands its root to bind. bind finds the button,
 * checkbox, divider and web view container among the root's children and throws as soon as one is
 * absent.
 */
package module.feature.tnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.tnc.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.checkbox.WidgetCheckboxDefault;

public final class FragmentTncBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnNext;

  @NonNull
  public final WidgetCheckboxDefault checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView webviewContainer;

  private FragmentTncBinding(@NonNull ConstraintLayout rootView, @NonNull WidgetButtonSolid btnNext,
      @NonNull WidgetCheckboxDefault checkbox, @NonNull View divider,
      @NonNull FragmentContainerView webviewContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkbox = checkbox;
    this.divider = divider;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTncBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached layout: with no parent, no layout params from a parent are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed here as false and the view is added by hand below. The parent still
    // supplies layout params, and bind receives the layout root, whereas inflating with attach set
    // to true would return the parent.
    View root = inflater.inflate(R.layout.fragment_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTncBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are missing the error names the
      // first in this sequence. For example, a layout lacking both btn_next and divider reports
      // btn_next.
      id = R.id.btn_next;
      WidgetButtonSolid btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox;
      WidgetCheckboxDefault checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FragmentContainerView webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      return new FragmentTncBinding((ConstraintLayout) rootView, btnNext, checkbox, divider,
          webviewContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
