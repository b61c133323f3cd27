/*
 * Holds the inflated subtitle layout and its one WidgetLabelSubtitle child. inflate calls bind on
 * the new root. bind finds the label by ID and returns the binding, or throws NullPointerException
 * with the label's resource name if it is absent.
 */
package module.feature.dynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.dynamicform.R;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class ViewSubTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelSubtitle subTitleTextView;

  private ViewSubTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelSubtitle subTitleTextView) {
    this.rootView = rootView;
    this.subTitleTextView = subTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the parent given but attachToRoot false, the root gets that parent's layout params and
    // stays the returned view; addView then attaches it on request.
    View root = inflater.inflate(R.layout.view_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.sub_title_text_view;
      WidgetLabelSubtitle subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; another type throws ClassCastException.
      return new ViewSubTitleBinding((ConstraintLayout) rootView, subTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
