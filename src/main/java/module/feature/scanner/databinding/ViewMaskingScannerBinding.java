/*
 * Binds the view_masking_scanner layout. It either inflates the layout or takes an existing root,
 * looks up the masking_bottom, masking_guide and masking_top children, and holds them with the
 * ConstraintLayout root. Both inflate overloads end in bind, which is the one place that checks
 * that every required child exists.
 */
package module.feature.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.scanner.R;

public final class ViewMaskingScannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View maskingBottom;

  public final AppCompatImageView maskingGuide;

  public final View maskingTop;

  private ViewMaskingScannerBinding(ConstraintLayout rootView,
      View maskingBottom, AppCompatImageView maskingGuide,
      View maskingTop) {
    this.rootView = rootView;
    this.maskingBottom = maskingBottom;
    this.maskingGuide = maskingGuide;
    this.maskingTop = maskingTop;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewMaskingScannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMaskingScannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved from it; attaching happens
    // separately below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_masking_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMaskingScannerBinding bind(View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leaves it naming the first missing view.
    // For example, if masking_guide is absent, the exception names masking_guide and masking_top
    // is never checked.
    missingId: {
      id = R.id.masking_bottom;
      View maskingBottom = ViewBindings.findChildViewById(rootView, id);
      if (maskingBottom == null) {
        break missingId;
      }

      id = R.id.masking_guide;
      AppCompatImageView maskingGuide = ViewBindings.findChildViewById(rootView, id);
      if (maskingGuide == null) {
        break missingId;
      }

      id = R.id.masking_top;
      View maskingTop = ViewBindings.findChildViewById(rootView, id);
      if (maskingTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ViewMaskingScannerBinding((ConstraintLayout) rootView, maskingBottom,
          maskingGuide, maskingTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
