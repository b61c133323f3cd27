/*
 * Binds the views of the bansos_qris layout to typed fields: an image, a barcode view, two
 * containers and four labels. Both inflate overloads end in bind, and a caller can also call bind
 * directly on a root it already has. bind looks up each required child by id and builds the object
 * only when all eight are present. Otherwise it throws and names the first absent id. The instance
 * then only holds these references and keeps no other state.
 */
package module.features.bansos.presentation.databinding;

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

import module.features.bansos.presentation.R;
import module.libraries.widget.barcode.WidgetBarcodeView;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class BansosQrisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSof;

  @NonNull
  public final WidgetBarcodeView ivQrCodePaycode;

  @NonNull
  public final ConstraintLayout layoutPaycode;

  @NonNull
  public final FrameLayout layoutQrCode;

  @NonNull
  public final WidgetLabelBody title;

  @NonNull
  public final WidgetLabelBodySmall titleSof;

  @NonNull
  public final WidgetLabelTitle validTime;

  @NonNull
  public final WidgetLabelTitleSmall valueSof;

  /**
   * Private, so bind is the only way to get an instance, and every field it fills is non-null
   * because bind reaches this call only after each lookup succeeded.
   */
  private BansosQrisBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgSof,
      @NonNull WidgetBarcodeView ivQrCodePaycode, @NonNull ConstraintLayout layoutPaycode,
      @NonNull FrameLayout layoutQrCode, @NonNull WidgetLabelBody title,
      @NonNull WidgetLabelBodySmall titleSof, @NonNull WidgetLabelTitle validTime,
      @NonNull WidgetLabelTitleSmall valueSof) {
    this.rootView = rootView;
    this.imgSof = imgSof;
    this.ivQrCodePaycode = ivQrCodePaycode;
    this.layoutPaycode = layoutPaycode;
    this.layoutQrCode = layoutQrCode;
    this.title = title;
    this.titleSof = titleSof;
    this.validTime = validTime;
    this.valueSof = valueSof;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BansosQrisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the layout_ attributes on the root of
    // bansos_qris, and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BansosQrisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply the root's layout params without LayoutInflater
    // adding the view. Attaching is then done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bansos_qris, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BansosQrisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break always leaves id equal to the view just
      // searched. Reordering these pairs changes which missing view is reported first, not whether
      // binding fails.
      id = R.id.img_sof;
      AppCompatImageView imgSof = ViewBindings.findChildViewById(rootView, id);
      if (imgSof == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_paycode;
      WidgetBarcodeView ivQrCodePaycode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodePaycode == null) {
        break missingId;
      }

      id = R.id.layout_paycode;
      ConstraintLayout layoutPaycode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaycode == null) {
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

      id = R.id.title_sof;
      WidgetLabelBodySmall titleSof = ViewBindings.findChildViewById(rootView, id);
      if (titleSof == null) {
        break missingId;
      }

      id = R.id.valid_time;
      WidgetLabelTitle validTime = ViewBindings.findChildViewById(rootView, id);
      if (validTime == null) {
        break missingId;
      }

      id = R.id.value_sof;
      WidgetLabelTitleSmall valueSof = ViewBindings.findChildViewById(rootView, id);
      if (valueSof == null) {
        break missingId;
      }

      // Runs only after all eight children were found. The cast throws ClassCastException instead
      // of the exception below if the supplied root is not a ConstraintLayout.
      return new BansosQrisBinding((ConstraintLayout) rootView, imgSof, ivQrCodePaycode,
          layoutPaycode, layoutQrCode, title, titleSof, validTime, valueSof);
    }
    // For example, if value_sof is absent but the seven lookups before it succeeded, id still
    // holds R.id.value_sof. The message then ends with its full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
