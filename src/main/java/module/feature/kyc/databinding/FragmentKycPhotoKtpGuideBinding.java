/*
 * Binds the fragment_kyc_photo_ktp_guide layout: a button, an image and a title label under a
 * ConstraintLayout root. inflate inflates the layout and passes its root to bind, which finds the
 * three children by id in the order btn_next, img_guide, txt_title and throws NullPointerException
 * naming the first one absent.
 */
package module.feature.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.kyc.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentKycPhotoKtpGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnNext;

  @NonNull
  public final AppCompatImageView imgGuide;

  @NonNull
  public final WidgetLabelTitle txtTitle;

  /**
   * Only bind constructs this, once all three views are non-null.
   */
  private FragmentKycPhotoKtpGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid btnNext, @NonNull AppCompatImageView imgGuide,
      @NonNull WidgetLabelTitle txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgGuide = imgGuide;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentKycPhotoKtpGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycPhotoKtpGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false, even when parent is given.
    View root = inflater.inflate(R.layout.fragment_kyc_photo_ktp_guide, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycPhotoKtpGuideBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only a break leaves this block without a return.
    missingId: {
      id = R.id.btn_next;
      WidgetButtonSolid btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_guide;
      AppCompatImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.txt_title;
      WidgetLabelTitle txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentKycPhotoKtpGuideBinding((ConstraintLayout) rootView, btnNext, imgGuide,
          txtTitle);
    }
    // With img_guide absent, btn_next is found, the second lookup breaks, and the message names
    // img_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
