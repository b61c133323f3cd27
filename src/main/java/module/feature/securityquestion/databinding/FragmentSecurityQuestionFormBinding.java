/*
 * Binds the security-question form layout to typed fields. inflate builds the tree from its layout
 * resource and hands the root to bind, which finds the next button, a divider, the answer text
 * field, the question menu field and an info box by id. Every field is non-null once bind returns,
 * because any absent view stops binding with an exception.
 */
package module.feature.securityquestion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.securityquestion.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldFreeText;
import module.libraries.widget.field.WidgetFieldMenu;
import module.libraries.widget.info.WidgetInfoNeutral;

public final class FragmentSecurityQuestionFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnNext;

  /**
   * Typed only as View, so no widget-specific calls are available through it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final WidgetFieldFreeText fieldInputAnswer;

  @NonNull
  public final WidgetFieldMenu fieldInputQuestion;

  @NonNull
  public final WidgetInfoNeutral infoSecurityQuestion;

  private FragmentSecurityQuestionFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid btnNext, @NonNull View divider,
      @NonNull WidgetFieldFreeText fieldInputAnswer, @NonNull WidgetFieldMenu fieldInputQuestion,
      @NonNull WidgetInfoNeutral infoSecurityQuestion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.divider = divider;
    this.fieldInputAnswer = fieldInputAnswer;
    this.fieldInputQuestion = fieldInputQuestion;
    this.infoSecurityQuestion = infoSecurityQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityQuestionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself when attachToParent is true;
   * parent must then be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentSecurityQuestionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_security_question_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityQuestionFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // Lookups run in the order btn_next, divider, field_input_answer, field_input_question,
    // info_security_question; the first null breaks out, so if both input fields are missing only
    // field_input_answer is reported.
    missingId: {
      id = R.id.btn_next;
      WidgetButtonSolid btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.field_input_answer;
      WidgetFieldFreeText fieldInputAnswer = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputAnswer == null) {
        break missingId;
      }

      id = R.id.field_input_question;
      WidgetFieldMenu fieldInputQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputQuestion == null) {
        break missingId;
      }

      id = R.id.info_security_question;
      WidgetInfoNeutral infoSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (infoSecurityQuestion == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here after all lookups succeed.
      return new FragmentSecurityQuestionFormBinding((ConstraintLayout) rootView, btnNext, divider,
          fieldInputAnswer, fieldInputQuestion, infoSecurityQuestion);
    }
    // The resource name of the last id tried goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
