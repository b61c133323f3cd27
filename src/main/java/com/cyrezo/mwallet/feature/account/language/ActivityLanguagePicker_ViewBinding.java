/*
 * Wires the Bahasa and English buttons of a language-picker layout to ActivityLanguagePicker,
 * forwarding each debounced click to its matching pick method until unbind clears both listeners
 * and references.
 */
package com.cyrezo.mwallet.feature.account.language;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivityLanguagePicker_ViewBinding implements Unbinder {
  private ActivityLanguagePicker target;

  private View bahasaView;

  private View englishView;

  public ActivityLanguagePicker_ViewBinding(ActivityLanguagePicker target, View source) {
    this.target = target;

    View view;
    // The lookup throws if this id is absent from source. If the English button is missing, the
    // Bahasa button is left with its listener attached and the constructor never returns.
    view = Utils.findRequiredView(source, R.id.view_language_picker_action_bahasa_button, "method 'onPickBahasaLanguage'");
    bahasaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickBahasaLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_language_picker_action_english_button, "method 'onPickEnglishLanguage'");
    englishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickEnglishLanguage();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before the already-null view fields could be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bahasaView.setOnClickListener(null);
    bahasaView = null;
    englishView.setOnClickListener(null);
    englishView = null;
  }
}
