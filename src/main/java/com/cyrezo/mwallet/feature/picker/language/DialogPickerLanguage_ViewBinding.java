/*
 * Routes taps on the language picker's two buttons to onPickBahasaLanguage and
 * onPickEnglishLanguage through debounced click listeners, which is how those @OnClick methods get
 * called. unbind detaches both listeners and throws IllegalStateException if it is called again.
 */
package com.cyrezo.mwallet.feature.picker.language;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogPickerLanguage_ViewBinding implements Unbinder {
  private DialogPickerLanguage target;

  private View viewBahasa;

  private View viewEnglish;

  public DialogPickerLanguage_ViewBinding(DialogPickerLanguage target, View source) {
    this.target = target;

    View view;
    // The target methods are protected but can be called from here because this class is in the
    // same package.
    view = Utils.findRequiredView(source, R.id.view_language_picker_action_bahasa_button, "method 'onPickBahasaLanguage'");
    viewBahasa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickBahasaLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_language_picker_action_english_button, "method 'onPickEnglishLanguage'");
    viewEnglish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickEnglishLanguage();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are detached, so a second unbind fails at the check
    // above.
    target = null;

    viewBahasa.setOnClickListener(null);
    viewBahasa = null;
    viewEnglish.setOnClickListener(null);
    viewEnglish = null;
  }
}
