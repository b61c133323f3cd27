/*
 * Binds the security-question success layout to typed fields. inflate builds the tree from its
 * layout resource and passes the root to bind, which finds the done button, the success image, the
 * description and the title by id. It keeps them with the root in one immutable object, and it
 * throws if any of them is absent.
 */
package module.feature.securityquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.securityquestion.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentSecurityQuestionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnDone;

  /**
   * A plain AppCompatImageView, unlike the other fields, which are library widgets.
   */
  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final WidgetLabelBody txtDesc;

  @NonNull
  public final WidgetLabelTitle txtTitle;

  private FragmentSecurityQuestionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid btnDone, @NonNull AppCompatImageView imgSuccess,
      @NonNull WidgetLabelBody txtDesc, @NonNull WidgetLabelTitle txtTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imgSuccess = imgSuccess;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityQuestionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself when attachToParent is true;
   * parent must then be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentSecurityQuestionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_security_question_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityQuestionSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // Four lookups run in the order btn_done, img_success, txt_desc, txt_title; for example, a
    // layout lacking txt_desc breaks out with id still set to R.id.txt_desc, and txt_title is
    // never searched.
    missingId: {
      id = R.id.btn_done;
      WidgetButtonSolid btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.img_success;
      AppCompatImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      WidgetLabelBody txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      WidgetLabelTitle txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-ConstraintLayout root throws ClassCastException
      // here rather than a missing-view error.
      return new FragmentSecurityQuestionSuccessBinding((ConstraintLayout) rootView, btnDone,
          imgSuccess, txtDesc, txtTitle);
    }
    // The resource name of the last id tried goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
