/*
 * Binds layout_generate_qr_base, a FrameLayout holding an image and three labels, to typed fields.
 * Besides the usual inflate and bind entry points, BansosQrisFragmentBinding calls bind on the
 * view it finds under layout_generate_qr_base. The checks here therefore also run as part of
 * binding that outer fragment. bind requires all four children and a FrameLayout root, and
 * otherwise throws with the first absent id.
 */
package module.features.bansos.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.bansos.presentation.R;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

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

  /**
   * Reachable only through bind, which supplies four non-null children and the FrameLayout root.
   */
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
    // Returns a detached view whose root layout_ attributes are not resolved, since no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenerateQrBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding manually keeps parent-supplied layout params. Attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_generate_qr_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenerateQrBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // button_generate_qr is looked up as a WidgetLabelTitle, so the view under that id must be
      // that type or a subclass of it.
      id = R.id.button_generate_qr;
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

      // When called from BansosQrisFragmentBinding, this cast is what requires the include root
      // there to be a FrameLayout.
      return new LayoutGenerateQrBaseBinding((FrameLayout) rootView, buttonGenerateQr,
          ivGenerateQrBase, tvQrGenerateDesc, tvQrGenerateTitle);
    }
    // When reached through the fragment binding, this exception leaves
    // BansosQrisFragmentBinding.bind before its second include is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
