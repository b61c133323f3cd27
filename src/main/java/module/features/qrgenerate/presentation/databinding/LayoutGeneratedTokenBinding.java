/*
 * Binds a generated token layout whose ConstraintLayout root holds two WidgetBarcodeView
 * instances, their FrameLayout and ConstraintLayout containers, and three labels for a title, the
 * code text and a validity time. bind resolves seven ids in a fixed order and builds the binding
 * only when every one is found. Otherwise it throws with the resource name of the first missing
 * id. FragmentTokenBinding gets an instance by calling bind on its included view, so this class
 * also runs as part of the fragment's binding.
 */
package module.features.qrgenerate.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.qrgenerate.presentation.R;
import module.libraries.widget.barcode.WidgetBarcodeView;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class LayoutGeneratedTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two barcode views bound here; the QR counterpart uses the id iv_qr_code_token.
   */
  @NonNull
  public final WidgetBarcodeView ivBarCodeToken;

  @NonNull
  public final WidgetBarcodeView ivQrCodeToken;

  @NonNull
  public final ConstraintLayout layoutBarcode;

  @NonNull
  public final FrameLayout layoutQrCode;

  @NonNull
  public final WidgetLabelBody title;

  @NonNull
  public final WidgetLabelTitle tvCodeToken;

  @NonNull
  public final WidgetLabelTitle validTime;

  private LayoutGeneratedTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetBarcodeView ivBarCodeToken, @NonNull WidgetBarcodeView ivQrCodeToken,
      @NonNull ConstraintLayout layoutBarcode, @NonNull FrameLayout layoutQrCode,
      @NonNull WidgetLabelBody title, @NonNull WidgetLabelTitle tvCodeToken,
      @NonNull WidgetLabelTitle validTime) {
    this.rootView = rootView;
    this.ivBarCodeToken = ivBarCodeToken;
    this.ivQrCodeToken = ivQrCodeToken;
    this.layoutBarcode = layoutBarcode;
    this.layoutQrCode = layoutQrCode;
    this.title = title;
    this.tvCodeToken = tvCodeToken;
    this.validTime = validTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneratedTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneratedTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns this layout's own root, which bind
    // expects; attaching, if asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_generated_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneratedTokenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // When called from FragmentTokenBinding, rootView is the included view, so that view must also
    // be a ConstraintLayout for the cast below.
    missingId: {
      id = R.id.iv_bar_code_token;
      WidgetBarcodeView ivBarCodeToken = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCodeToken == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_token;
      WidgetBarcodeView ivQrCodeToken = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeToken == null) {
        break missingId;
      }

      id = R.id.layout_barcode;
      ConstraintLayout layoutBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcode == null) {
        break missingId;
      }

      id = R.id.layout_qr_code;
      FrameLayout layoutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrCode == null) {
        break missingId;
      }

      id = R.id.title;
      WidgetLabelBody title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_code_token;
      WidgetLabelTitle tvCodeToken = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeToken == null) {
        break missingId;
      }

      // valid_time is the last lookup, so it is reported only when all six earlier children exist.
      id = R.id.valid_time;
      WidgetLabelTitle validTime = ViewBindings.findChildViewById(rootView, id);
      if (validTime == null) {
        break missingId;
      }

      return new LayoutGeneratedTokenBinding((ConstraintLayout) rootView, ivBarCodeToken,
          ivQrCodeToken, layoutBarcode, layoutQrCode, title, tvCodeToken, validTime);
    }
    // Converts the stored id to a resource name, for example the entry for tv_code_token if that
    // child alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
