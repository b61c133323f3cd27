/*
 * Binds the personal data fragment. Three debounced clicks, for uploading a profile picture,
 * confirming and clearing the name, go to their own handlers. The name field's editor action goes
 * to a separate send handler. Submission can therefore arrive either from the button or from the
 * keyboard action, through two different fragment methods. unbind clears all four listeners once
 * and throws if it is repeated.
 */
package com.cyrezo.mwallet.feature.personal;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentPersonalData_ViewBinding implements Unbinder {
  private FragmentPersonalData target;

  private View uploadPictureView;

  private View confirmView;

  private View clearNameView;

  private View nameFieldView;

  public FragmentPersonalData_ViewBinding(final FragmentPersonalData target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_profile_action_upload_profile_picture_textview, "method 'onProfileBadgeSelected'");
    uploadPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProfileBadgeSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_personal_action_confirm_button, "method 'onSubmitUserPersonalInfoSelected'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitUserPersonalInfoSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_action_clear_imagebutton, "method 'onClearUserNameField'");
    clearNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClearUserNameField();
      }
    });
    // Only an editor action listener is set on the name field; typing itself is not reported to
    // the fragment.
    view = Utils.findRequiredView(source, R.id.view_support_personal_name_edittext, "method 'onSubmitUserPersonalInfoSend'");
    nameFieldView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The send handler runs for any action id. Returning true consumes the action, and false
        // lets the default behaviour proceed.
        return target.onSubmitUserPersonalInfoSend();
      }
    });
  }

  @Override
  public void unbind() {
    final FragmentPersonalData target = this.target;
    // target is cleared right after this check, so unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    uploadPictureView.setOnClickListener(null);
    uploadPictureView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    clearNameView.setOnClickListener(null);
    clearNameView = null;
    ((TextView) nameFieldView).setOnEditorActionListener(null);
    nameFieldView = null;
  }
}
