/*
 * Binds the fragment_kyc_selfie_guide layout: a button, a guide image and a title label under a
 * ConstraintLayout root. inflate inflates the layout and hands the root to bind; bind looks up the
 * three children by id and returns the binding, or throws NullPointerException with the name of
 * the first id not found.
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

public final class FragmentKycSelfieGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnNext;

  @NonNull
  public final AppCompatImageView imgGuide;

  @NonNull
  public final WidgetLabelTitle txtTitle;

  /**
   * Reached only from bind after every lookup has succeeded.
   */
  private FragmentKycSelfieGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid btnNext, @NonNull AppCompatImageView imgGuide,
      @NonNull WidgetLabelTitle txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgGuide = imgGuide;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root as bind received it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params; the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static FragmentKycSelfieGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycSelfieGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_kyc_selfie_guide, parent, false);
    // Adding to parent is done here by hand; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycSelfieGuideBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return at the end of the block is the only success exit; a break jumps to the throw.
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

      // All three lookups passed; a root of a class other than ConstraintLayout fails this cast
      // with ClassCastException.
      return new FragmentKycSelfieGuideBinding((ConstraintLayout) rootView, btnNext, imgGuide,
          txtTitle);
    }
    // If txt_title alone is absent, the first two lookups succeed, the third breaks, and the
    // message names txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
