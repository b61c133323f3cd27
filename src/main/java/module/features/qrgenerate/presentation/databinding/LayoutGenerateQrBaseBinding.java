/*
 * Binds a layout whose FrameLayout root holds a title, a description, an image and a second
 * title-styled widget exposed as buttonGenerateQr. bind looks up the four children by id in a
 * fixed order and keeps each typed reference in a final field, so callers use the fields instead
 * of repeated findViewById calls. Inflating also goes through bind, and the first child not found
 * aborts binding with a NullPointerException carrying its resource name.
 */
package module.features.qrgenerate.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.qrgenerate.presentation.R;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

/**
 * Instances come only from bind, so every field is non-null once construction succeeds.
 */
public final class LayoutGenerateQrBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetLabelTitle buttonGenerateQr;

  @NonNull
  public final ImageView ivGenerateQrBase;

  @NonNull
  public final WidgetLabelBody tvQrGenerateDesc;

  @NonNull
  public final WidgetLabelTitle tvQrGenerateTitle;

  private LayoutGenerateQrBaseBinding(@NonNull FrameLayout rootView,
      @NonNull WidgetLabelTitle buttonGenerateQr, @NonNull ImageView ivGenerateQrBase,
      @NonNull WidgetLabelBody tvQrGenerateDesc, @NonNull WidgetLabelTitle tvQrGenerateTitle) {
    this.rootView = rootView;
    this.buttonGenerateQr = buttonGenerateQr;
    this.ivGenerateQrBase = ivGenerateQrBase;
    this.tvQrGenerateDesc = tvQrGenerateDesc;
    this.tvQrGenerateTitle = tvQrGenerateTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenerateQrBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenerateQrBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; the optional addView below attaches the view,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_generate_qr_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenerateQrBaseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.button_generate_qr;
      // findChildViewById returns the view cast to the variable's type, so a view with this id but
      // another class fails with ClassCastException rather than returning null.
      WidgetLabelTitle buttonGenerateQr = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerateQr == null) {
        break missingId;
      }

      id = R.id.iv_generate_qr_base;
      ImageView ivGenerateQrBase = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerateQrBase == null) {
        break missingId;
      }

      id = R.id.tv_qr_generate_desc;
      WidgetLabelBody tvQrGenerateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQrGenerateDesc == null) {
        break missingId;
      }

      id = R.id.tv_qr_generate_title;
      WidgetLabelTitle tvQrGenerateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQrGenerateTitle == null) {
        break missingId;
      }

      return new LayoutGenerateQrBaseBinding((FrameLayout) rootView, buttonGenerateQr,
          ivGenerateQrBase, tvQrGenerateDesc, tvQrGenerateTitle);
    }
    // Reached only through a break, with id set to the child that was missing, for example
    // tv_qr_generate_title if the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
