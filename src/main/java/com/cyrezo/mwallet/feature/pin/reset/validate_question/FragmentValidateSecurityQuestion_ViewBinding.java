/*
 * Wires the security-question fragment's views to its handler methods and later detaches them. The
 * constructor looks up three required views in the source view. Two of them get debounced click
 * listeners that call onGetSecurityQuestion and onValidateAnswer. The answer field gets a
 * TextWatcher that passes each completed edit to onTextChanged. Each view and the watcher are kept
 * in fields so that unbind can remove exactly the listeners added here, and unbind is allowed only
 * once per instance.
 */
package com.cyrezo.mwallet.feature.pin.reset.validate_question;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public final class FragmentValidateSecurityQuestion_ViewBinding implements Unbinder {
  private FragmentValidateSecurityQuestion target;

  private View viewSecurityQuestion;

  private View viewPositiveButton;

  /**
   * Kept so that unbind passes this same instance to removeTextChangedListener; removing a newly
   * created watcher would leave this one attached.
   */
  private TextWatcher viewAnswerTextWatcher;

  private View viewAnswer;

  public FragmentValidateSecurityQuestion_ViewBinding(
      final FragmentValidateSecurityQuestion target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the source hierarchy, and the quoted method name
    // is used in that error message.
    view =
        Utils.findRequiredView(
            source, R.id.view_input_security_question_edittext, "method 'onGetSecurityQuestion'");
    viewSecurityQuestion = view;
    // The debounced listener ignores a repeat click that arrives before the earlier click has been
    // handled.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onGetSecurityQuestion();
          }
        });
    view =
        Utils.findRequiredView(
            source,
            R.id.view_validate_security_question_positive_button,
            "method 'onValidateAnswer'");
    viewPositiveButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onValidateAnswer();
          }
        });
    view =
        Utils.findRequiredView(
            source,
            R.id.view_input_security_question_answer_edittext,
            "method 'onTextChanged'");
    viewAnswer = view;
    viewAnswerTextWatcher =
        new TextWatcher() {
          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            return;
          }

          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            return;
          }

          @Override
          public void afterTextChanged(Editable editable) {
            target.onTextChanged(editable);
          }
        };
    ((TextView) view).addTextChangedListener(viewAnswerTextWatcher);
  }

  @Override
  public void unbind() {
    // Clearing target below makes a second unbind call fail here instead of dereferencing views
    // that are already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewSecurityQuestion.setOnClickListener(null);
    viewSecurityQuestion = null;
    viewPositiveButton.setOnClickListener(null);
    viewPositiveButton = null;
    ((TextView) viewAnswer).removeTextChangedListener(viewAnswerTextWatcher);
    // The watcher is removed from the field view first, so viewAnswer must still be set at that
    // point, which is why it is nulled last.
    viewAnswerTextWatcher = null;
    viewAnswer = null;
  }
}
