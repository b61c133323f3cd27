/*
 * Binds the views of the fragment_reset_pin_security_question layout to typed fields. inflate
 * builds the view tree and passes its root to bind, which looks up each required child by ID and
 * stops at the first one it cannot find. The result holds the root ConstraintLayout plus a next
 * button, a divider, an answer text field, a question menu field and an info widget. Each is set
 * once in the private constructor.
 */
package module.feature.pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.pin.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldFreeText;
import module.libraries.widget.field.WidgetFieldMenu;
import module.libraries.widget.info.WidgetInfoNeutral;

public final class FragmentResetPinSecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnNext;

  @NonNull
  public final View divider;

  @NonNull
  public final WidgetFieldFreeText fieldInputAnswer;

  @NonNull
  public final WidgetFieldMenu fieldInputQuestion;

  @NonNull
  public final WidgetInfoNeutral infoSecurityQuestion;

  private FragmentResetPinSecurityQuestionBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentResetPinSecurityQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPinSecurityQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the view is added by hand below. Calling with
    // attachToParent true but a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_reset_pin_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPinSecurityQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still holding the ID just searched, so the one throw
    // below names the first missing view. For example, if btn_next is found but divider is not,
    // the message names divider.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentResetPinSecurityQuestionBinding((ConstraintLayout) rootView, btnNext,
          divider, fieldInputAnswer, fieldInputQuestion, infoSecurityQuestion);
    }
    // This is reached only after a break; getResourceName turns the numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
