/*
 * Binds a transport QR layout with a FrameLayout root holding a Lottie animation view, a
 * WidgetBarcodeView, a LinearLayout and a small title label. bind looks up the four children in
 * order and creates the binding only when all are present. Otherwise it throws, naming the first
 * missing id. The inflate overloads inflate the layout and hand its root to bind.
 */
package module.features.qrgenerate.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import module.features.qrgenerate.presentation.R;
import module.libraries.widget.barcode.WidgetBarcodeView;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class LayoutGeneratedQrTransportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * Same id as the barcode in the personal QR layout, but looked up only within this layout's
   * root.
   */
  @NonNull
  public final WidgetBarcodeView ivMyQr;

  @NonNull
  public final LinearLayout layoutCodeSupport;

  @NonNull
  public final WidgetLabelTitleSmall title;

  private LayoutGeneratedQrTransportBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull WidgetBarcodeView ivMyQr,
      @NonNull LinearLayout layoutCodeSupport, @NonNull WidgetLabelTitleSmall title) {
    this.rootView = rootView;
    this.animation = animation;
    this.ivMyQr = ivMyQr;
    this.layoutCodeSupport = layoutCodeSupport;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneratedQrTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneratedQrTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, and the manual addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_generated_qr_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneratedQrTransportBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.animation;
      // The animation view is checked first, so a layout missing it reports animation even if
      // later children are also absent.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.iv_my_qr;
      WidgetBarcodeView ivMyQr = ViewBindings.findChildViewById(rootView, id);
      if (ivMyQr == null) {
        break missingId;
      }

      id = R.id.layout_code_support;
      LinearLayout layoutCodeSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeSupport == null) {
        break missingId;
      }

      id = R.id.title;
      WidgetLabelTitleSmall title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, which matches getRoot's return type.
      return new LayoutGeneratedQrTransportBinding((FrameLayout) rootView, animation, ivMyQr,
          layoutCodeSupport, title);
    }
    // id here is the lookup that broke out, for example R.id.title when the first three children
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
