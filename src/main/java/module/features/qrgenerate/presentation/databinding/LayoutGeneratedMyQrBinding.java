/*
 * Binds the layout for a generated personal QR card: a ConstraintLayout root with two icon images,
 * a WidgetBarcodeView, a FrameLayout around the code, a share container and two labels. bind
 * resolves all seven children by id, in field order, before constructing anything, so a binding
 * either has every reference or is never created. The inflate overloads create the root from the
 * layout resource and pass it to bind. Callers that want the view attached straight away must pass
 * a parent.
 */
package module.features.qrgenerate.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.qrgenerate.presentation.R;
import module.libraries.widget.barcode.WidgetBarcodeView;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;

public final class LayoutGeneratedMyQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icBranero;

  @NonNull
  public final AppCompatImageView icQris;

  /**
   * Shares the iv_my_qr id with the transport layout, but each binding looks it up only beneath
   * its own root.
   */
  @NonNull
  public final WidgetBarcodeView ivMyQr;

  @NonNull
  public final FrameLayout layoutQrCode;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final WidgetLabelBodySmall title;

  @NonNull
  public final WidgetLabelTitle username;

  private LayoutGeneratedMyQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icBranero, @NonNull AppCompatImageView icQris,
      @NonNull WidgetBarcodeView ivMyQr, @NonNull FrameLayout layoutQrCode,
      @NonNull ConstraintLayout shareContainer, @NonNull WidgetLabelBodySmall title,
      @NonNull WidgetLabelTitle username) {
    this.rootView = rootView;
    this.icBranero = icBranero;
    this.icQris = icQris;
    this.ivMyQr = ivMyQr;
    this.layoutQrCode = layoutQrCode;
    this.shareContainer = shareContainer;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneratedMyQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneratedMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root and not the parent;
    // attaching, when requested, is done by addView so bind still receives that root.
    View root = inflater.inflate(R.layout.layout_generated_my_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneratedMyQrBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.ic_branero;
      AppCompatImageView icBranero = ViewBindings.findChildViewById(rootView, id);
      if (icBranero == null) {
        break missingId;
      }

      id = R.id.ic_qris;
      AppCompatImageView icQris = ViewBindings.findChildViewById(rootView, id);
      if (icQris == null) {
        break missingId;
      }

      id = R.id.iv_my_qr;
      WidgetBarcodeView ivMyQr = ViewBindings.findChildViewById(rootView, id);
      if (ivMyQr == null) {
        break missingId;
      }

      id = R.id.layout_qr_code;
      FrameLayout layoutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrCode == null) {
        break missingId;
      }

      id = R.id.share_container;
      ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      // R.id.title is bound as WidgetLabelBodySmall here while other layouts in this module bind
      // the same id to other label classes, so the expected type comes from this layout.
      id = R.id.title;
      WidgetLabelBodySmall title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      WidgetLabelTitle username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; bind given a view of another class throws
      // ClassCastException.
      return new LayoutGeneratedMyQrBinding((ConstraintLayout) rootView, icBranero, icQris, ivMyQr,
          layoutQrCode, shareContainer, title, username);
    }
    // Resolves the integer id to its full resource name for the message, for example the name for
    // R.id.username if only that child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
