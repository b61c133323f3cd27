/*
 * Binds R.layout.view_template_scanner, a ConstraintLayout containing a ScannerView preview, a
 * ScannerOverlay, a circular flash button, a guideline and a toolbar view. Either inflate overload
 * delegates to bind, which resolves all five children by id before building the binding, so all
 * five child fields are non-null. Callers reach the widgets through the fields and the root
 * through getRoot.
 */
package module.feature.pedulilindungi.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.pedulilindungi.presentation.R;
import module.feature.scanner.overlay.ScannerOverlay;
import module.libraries.vision.camera.ScannerView;
import module.libraries.widget.fab.WidgetCircularButtonNeutral;

public final class ViewTemplateScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is itself a view in the tree, so it is looked up and must be present like any
   * other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final WidgetCircularButtonNeutral scannerFlash;

  @NonNull
  public final ScannerOverlay scannerOverlay;

  @NonNull
  public final ScannerView scannerPreview;

  /**
   * Held as a plain View, so the caller needs a cast to use any toolbar-specific methods.
   */
  @NonNull
  public final View scannerToolbar;

  private ViewTemplateScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull WidgetCircularButtonNeutral scannerFlash,
      @NonNull ScannerOverlay scannerOverlay, @NonNull ScannerView scannerPreview,
      @NonNull View scannerToolbar) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.scannerFlash = scannerFlash;
    this.scannerOverlay = scannerOverlay;
    this.scannerPreview = scannerPreview;
    this.scannerToolbar = scannerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the scanner layout's own root comes back for bind.
    // parent, if given, still supplies layout params, and attaching is done separately.
    View root = inflater.inflate(R.layout.view_template_scanner, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateScannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run guideline, scanner_flash, scanner_overlay, scanner_preview, scanner_toolbar.
    // Example: if scanner_preview is missing, id equals R.id.scanner_preview at the break and
    // scanner_toolbar is not searched.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewTemplateScannerBinding((ConstraintLayout) rootView, guideline, scannerFlash,
          scannerOverlay, scannerPreview, scannerToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
