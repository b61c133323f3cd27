/*
 * Binds the scanner_qr_fragment layout under a ConstraintLayout root: a flash floating action
 * button, an instruction label, a PermissionBlock, a Lottie animation view and a ScannerView.
 * inflate builds the tree and bind resolves each child by ID. Once a binding exists, callers reach
 * the children through its public final fields. If the layout lacks any of the five IDs, bind
 * throws an exception instead of returning a binding.
 */
package module.feature.siomay.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import module.feature.siomay.presentation.R;
import module.feature.siomay.presentation.widget.PermissionBlock;
import module.libraries.vision.camera.ScannerView;
import module.libraries.widget.label.WidgetLabelBodySmall;

public final class ScannerQrFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FloatingActionButton fabFlashLight;

  public final WidgetLabelBodySmall labelInstruction;

  public final PermissionBlock permissionBlock;

  public final LottieAnimationView scannerAnimation;

  public final ScannerView scannerPreview;

  private ScannerQrFragmentBinding(ConstraintLayout rootView,
      FloatingActionButton fabFlashLight,
      WidgetLabelBodySmall labelInstruction, PermissionBlock permissionBlock,
      LottieAnimationView scannerAnimation, ScannerView scannerPreview) {
    this.rootView = rootView;
    this.fabFlashLight = fabFlashLight;
    this.labelInstruction = labelInstruction;
    this.permissionBlock = permissionBlock;
    this.scannerAnimation = scannerAnimation;
    this.scannerPreview = scannerPreview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ScannerQrFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Follows the same inflate pattern as the other bindings: passing false keeps the inflater from
   * attaching, and addView attaches on request. If attachToParent is true and parent is null, this
   * throws a NullPointerException.
   */
  public static ScannerQrFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scanner_qr_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block gives one exit for failure: each ID is stored in id before its lookup, and a
   * null result skips the return. For example, if only scanner_preview is missing, the first four
   * lookups succeed, the fifth breaks with id equal to R.id.scanner_preview, and its resource name
   * is appended to the message.
   */
  public static ScannerQrFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fab_flash_light;
      FloatingActionButton fabFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (fabFlashLight == null) {
        break missingId;
      }

      id = R.id.label_instruction;
      WidgetLabelBodySmall labelInstruction = ViewBindings.findChildViewById(rootView, id);
      if (labelInstruction == null) {
        break missingId;
      }

      id = R.id.permission_block;
      // The lookup returns a generic type, so the assignment casts the found view to
      // PermissionBlock. A view of any other class with this ID throws ClassCastException here
      // instead of returning null.
      PermissionBlock permissionBlock = ViewBindings.findChildViewById(rootView, id);
      if (permissionBlock == null) {
        break missingId;
      }

      id = R.id.scanner_animation;
      LottieAnimationView scannerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (scannerAnimation == null) {
        break missingId;
      }

      id = R.id.scanner_preview;
      ScannerView scannerPreview = ViewBindings.findChildViewById(rootView, id);
      if (scannerPreview == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ScannerQrFragmentBinding((ConstraintLayout) rootView, fabFlashLight,
          labelInstruction, permissionBlock, scannerAnimation, scannerPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
