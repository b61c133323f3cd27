/*
 * Binds the views of the fragment_kyc_form layout to typed fields: a solid button, three free-text
 * fields, two menu fields and a neutral info widget under a ConstraintLayout root. inflate
 * inflates the layout and hands its root to bind; bind can also be called on a root that already
 * exists. bind finds each of the seven children by id in a fixed order and either returns a fully
 * populated binding or throws NullPointerException naming the first id it could not find.
 */
package module.feature.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.kyc.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldFreeText;
import module.libraries.widget.field.WidgetFieldMenu;
import module.libraries.widget.info.WidgetInfoNeutral;

public final class FragmentKycFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnNext;

  /**
   * Free-text and menu fields are separate widget classes; if the layout puts one where the other
   * is declared, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WidgetFieldFreeText fieldInputEktpnum;

  @NonNull
  public final WidgetFieldMenu fieldInputIncome;

  @NonNull
  public final WidgetFieldMenu fieldInputJob;

  @NonNull
  public final WidgetFieldFreeText fieldInputMother;

  @NonNull
  public final WidgetFieldFreeText fieldInputOtherIncome;

  @NonNull
  public final WidgetInfoNeutral infoKycForm;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private FragmentKycFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid btnNext, @NonNull WidgetFieldFreeText fieldInputEktpnum,
      @NonNull WidgetFieldMenu fieldInputIncome, @NonNull WidgetFieldMenu fieldInputJob,
      @NonNull WidgetFieldFreeText fieldInputMother,
      @NonNull WidgetFieldFreeText fieldInputOtherIncome, @NonNull WidgetInfoNeutral infoKycForm) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.fieldInputEktpnum = fieldInputEktpnum;
    this.fieldInputIncome = fieldInputIncome;
    this.fieldInputJob = fieldInputJob;
    this.fieldInputMother = fieldInputMother;
    this.fieldInputOtherIncome = fieldInputOtherIncome;
    this.infoKycForm = infoKycForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller adds getRoot() to its container
   * itself.
   */
  @NonNull
  public static FragmentKycFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root, not parent, while parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_kyc_form, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycFormBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Success leaves through the return at the end of this block; falling out of it happens only
    // via break.
    missingId: {
      id = R.id.btn_next;
      WidgetButtonSolid btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.field_input_ektpnum;
      WidgetFieldFreeText fieldInputEktpnum = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputEktpnum == null) {
        break missingId;
      }

      id = R.id.field_input_income;
      WidgetFieldMenu fieldInputIncome = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputIncome == null) {
        break missingId;
      }

      id = R.id.field_input_job;
      WidgetFieldMenu fieldInputJob = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputJob == null) {
        break missingId;
      }

      id = R.id.field_input_mother;
      WidgetFieldFreeText fieldInputMother = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputMother == null) {
        break missingId;
      }

      id = R.id.field_input_other_income;
      WidgetFieldFreeText fieldInputOtherIncome = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputOtherIncome == null) {
        break missingId;
      }

      id = R.id.info_kyc_form;
      WidgetInfoNeutral infoKycForm = ViewBindings.findChildViewById(rootView, id);
      if (infoKycForm == null) {
        break missingId;
      }

      // The cast follows the lookups, so a root of another class fails with ClassCastException
      // only once all seven children are found.
      return new FragmentKycFormBinding((ConstraintLayout) rootView, btnNext, fieldInputEktpnum,
          fieldInputIncome, fieldInputJob, fieldInputMother, fieldInputOtherIncome, infoKycForm);
    }
    // For a layout lacking field_input_job, the lookups for btn_next through field_input_income
    // succeed, the fourth breaks, and the resource name of field_input_job goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
