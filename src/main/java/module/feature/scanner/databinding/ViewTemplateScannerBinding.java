/*
 * Binds the view_template_scanner layout, exposing its guideline, flash button, overlay, camera
 * preview and an embedded toolbar binding alongside the ConstraintLayout root. inflate creates the
 * view tree and hands it to bind, which looks up each required child in a fixed order and stops at
 * the first one that is missing. The toolbar child is bound in turn by ViewToolbarScannerBinding,
 * so this binding is complete only when both layouts have all their required views.
 */
package module.feature.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.scanner.R;
import module.feature.scanner.overlay.ScannerOverlay;
import module.libraries.vision.camera.ScannerView;
import module.libraries.widget.fab.WidgetCircularButtonNeutral;

public final class ViewTemplateScannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guideline;

  public final WidgetCircularButtonNeutral scannerFlash;

  public final ScannerOverlay scannerOverlay;

  public final ScannerView scannerPreview;

  /**
   * A nested binding for the included toolbar layout, not a raw view.
   */
  public final ViewToolbarScannerBinding scannerToolbar;

  private ViewTemplateScannerBinding(ConstraintLayout rootView,
      Guideline guideline, WidgetCircularButtonNeutral scannerFlash,
      ScannerOverlay scannerOverlay, ScannerView scannerPreview,
      ViewToolbarScannerBinding scannerToolbar) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.scannerFlash = scannerFlash;
    this.scannerOverlay = scannerOverlay;
    this.scannerPreview = scannerPreview;
    this.scannerToolbar = scannerToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewTemplateScannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTemplateScannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives the layout's own root; the
    // addView call then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_template_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTemplateScannerBinding bind(View rootView) {
    int id;
    // On a failed lookup the break jumps past the return while id still holds the missing view's
    // ID, which is then turned into its resource name for the exception.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.scanner_flash;
      WidgetCircularButtonNeutral scannerFlash = ViewBindings.findChildViewById(rootView, id);
      if (scannerFlash == null) {
        break missingId;
      }

      id = R.id.scanner_overlay;
      ScannerOverlay scannerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scannerOverlay == null) {
        break missingId;
      }

      id = R.id.scanner_preview;
      ScannerView scannerPreview = ViewBindings.findChildViewById(rootView, id);
      if (scannerPreview == null) {
        break missingId;
      }

      id = R.id.scanner_toolbar;
      View scannerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scannerToolbar == null) {
        break missingId;
      }
      // The toolbar's children are checked by its own bind, which throws its own missing-ID
      // exception if one of them is absent.
      ViewToolbarScannerBinding binding__scannerToolbar = ViewToolbarScannerBinding.bind(scannerToolbar);

      return new ViewTemplateScannerBinding((ConstraintLayout) rootView, guideline, scannerFlash,
          scannerOverlay, scannerPreview, binding__scannerToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
