/*
 * Binds the view_toolbar_scanner layout, giving typed access to its close, gallery and
 * camera-switch image views and its title label under a ConstraintLayout root. bind checks the
 * four children in order and fails on the first one that is missing; inflate only builds the tree
 * and delegates to bind. ViewTemplateScannerBinding also calls bind on the toolbar view it finds
 * inside its own layout.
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
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewToolbarScannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView closeSheet;

  public final AppCompatImageView openGallery;

  public final AppCompatImageView switchCamera;

  public final WidgetLabelTitle titlePage;

  private ViewToolbarScannerBinding(ConstraintLayout rootView,
      AppCompatImageView closeSheet, AppCompatImageView openGallery,
      AppCompatImageView switchCamera, WidgetLabelTitle titlePage) {
    this.rootView = rootView;
    this.closeSheet = closeSheet;
    this.openGallery = openGallery;
    this.switchCamera = switchCamera;
    this.titlePage = titlePage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewToolbarScannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewToolbarScannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added afterwards, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewToolbarScannerBinding bind(View rootView) {
    int id;
    // The labelled block turns any null lookup into a jump to the exception. For example, with
    // open_gallery absent, id is left at R.id.open_gallery, and switch_camera and title_page are
    // never looked up.
    missingId: {
      id = R.id.close_sheet;
      AppCompatImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.open_gallery;
      AppCompatImageView openGallery = ViewBindings.findChildViewById(rootView, id);
      if (openGallery == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      AppCompatImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.title_page;
      WidgetLabelTitle titlePage = ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed; the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ViewToolbarScannerBinding((ConstraintLayout) rootView, closeSheet, openGallery,
          switchCamera, titlePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
