/*
 * Binds the QR scan layout's root ConstraintLayout to its permission block view and to the
 * container that hosts the scanner fragment. inflate creates fragment_scan_qr and defers to bind.
 * bind finds both children by id in order and throws with the name of the first one that is
 * absent.
 */
package module.feature.pedulilindungi.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.pedulilindungi.presentation.R;
import module.feature.pedulilindungi.presentation.ui.PermissionBlock;

public final class FragmentScanQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PermissionBlock permissionBlock;

  @NonNull
  public final FragmentContainerView scannerFragment;

  private FragmentScanQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull PermissionBlock permissionBlock,
      @NonNull FragmentContainerView scannerFragment) {
    this.rootView = rootView;
    this.permissionBlock = permissionBlock;
    this.scannerFragment = scannerFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params. The
    // explicit addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrBinding bind(@NonNull View rootView) {
    int id;
    // If permission_block is found but scanner_fragment is not, id holds scanner_fragment at the
    // break. The exception message then names scanner_fragment.
    missingId: {
      id = R.id.permission_block;
      PermissionBlock permissionBlock = ViewBindings.findChildViewById(rootView, id);
      if (permissionBlock == null) {
        break missingId;
      }

      id = R.id.scanner_fragment;
      FragmentContainerView scannerFragment = ViewBindings.findChildViewById(rootView, id);
      if (scannerFragment == null) {
        break missingId;
      }

      // Both children must be present before this cast runs, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentScanQrBinding((ConstraintLayout) rootView, permissionBlock, scannerFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
