/*
 * Gives typed access to the views of the snapsurprise_fragment layout: a ConstraintLayout root
 * holding a solid button, a subtitle label, an image and a title label. The inflate methods build
 * the view tree from the layout resource and pass its root to bind. bind looks up each child by ID
 * and creates the binding only when all four are present; otherwise it throws with the missing
 * ID's resource name. Callers then read the public fields and use getRoot as the fragment's view.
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
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.libraries.widget.label.WidgetLabelTitle;

public final class SnapsurpriseFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view passed to bind and returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final WidgetButtonSolid surpriseConfirm;

  public final WidgetLabelSubtitle surpriseDescription;

  public final AppCompatImageView surpriseImage;

  public final WidgetLabelTitle surpriseTitle;

  private SnapsurpriseFragmentBinding(ConstraintLayout rootView,
      WidgetButtonSolid surpriseConfirm, WidgetLabelSubtitle surpriseDescription,
      AppCompatImageView surpriseImage, WidgetLabelTitle surpriseTitle) {
    this.rootView = rootView;
    this.surpriseConfirm = surpriseConfirm;
    this.surpriseDescription = surpriseDescription;
    this.surpriseImage = surpriseImage;
    this.surpriseTitle = surpriseTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SnapsurpriseFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SnapsurpriseFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the call returns the layout's own root
    // rather than the parent. Attaching is then done by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.snapsurprise_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SnapsurpriseFragmentBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.surprise_confirm;
      WidgetButtonSolid surpriseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (surpriseConfirm == null) {
        break missingId;
      }

      id = R.id.surprise_description;
      WidgetLabelSubtitle surpriseDescription = ViewBindings.findChildViewById(rootView, id);
      if (surpriseDescription == null) {
        break missingId;
      }

      id = R.id.surprise_image;
      AppCompatImageView surpriseImage = ViewBindings.findChildViewById(rootView, id);
      if (surpriseImage == null) {
        break missingId;
      }

      id = R.id.surprise_title;
      WidgetLabelTitle surpriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (surpriseTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root view passed in to
      // be a ConstraintLayout.
      return new SnapsurpriseFragmentBinding((ConstraintLayout) rootView, surpriseConfirm,
          surpriseDescription, surpriseImage, surpriseTitle);
    }
    // Reached only by break, with id still holding the lookup that failed: if confirm and
    // description are found but the image is not, the message names surprise_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
