/*
 * Binds a paycode layout: a ConstraintLayout root containing an image, a WidgetBarcodeView inside
 * a FrameLayout, an inner ConstraintLayout and four labels of different widget classes. bind walks
 * eight ids in alphabetical field order and stops at the first one it cannot find. Only a complete
 * set reaches the private constructor. Both inflate overloads route through bind, so inflating and
 * binding an existing view go through the same checks.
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
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class LayoutGeneratedPaycodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSof;

  @NonNull
  public final WidgetBarcodeView ivQrCodePaycode;

  /**
   * A child ConstraintLayout found by id, distinct from the root returned by getRoot.
   */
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

  private LayoutGeneratedPaycodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSof, @NonNull WidgetBarcodeView ivQrCodePaycode,
      @NonNull ConstraintLayout layoutPaycode, @NonNull FrameLayout layoutQrCode,
      @NonNull WidgetLabelBody title, @NonNull WidgetLabelBodySmall titleSof,
      @NonNull WidgetLabelTitle validTime, @NonNull WidgetLabelTitleSmall valueSof) {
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
  public static LayoutGeneratedPaycodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits callers that add the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneratedPaycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below, so bind always
    // receives the inflated layout root, never the parent.
    View root = inflater.inflate(R.layout.layout_generated_paycode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneratedPaycodeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Lookups run in field order, so with two children missing only the earlier one is reported,
    // for example img_sof before title.
    missingId: {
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
      // title here must be a WidgetLabelBody; the same id holds other label classes in other
      // layouts of this module.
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

      // The cast requires the root to be a ConstraintLayout.
      return new LayoutGeneratedPaycodeBinding((ConstraintLayout) rootView, imgSof,
          ivQrCodePaycode, layoutPaycode, layoutQrCode, title, titleSof, validTime, valueSof);
    }
    // Builds the message from the resource name of the failed id, for example the entry for
    // value_sof when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
