/*
 * Connects the tapping fragment's views to its handler methods. The constructor looks up seven
 * views in the inflated layout, keeps each one in a field and attaches a listener that forwards
 * the event to the fragment. unbind detaches those same listeners and drops every reference. The
 * fragment is held only from construction to unbind, so each binding instance serves one bind and
 * one unbind, in that order. The sticker ID field carries two listeners, an editor action listener
 * and a text watcher, and the watcher instance is kept so that exact object can be removed later.
 */
package com.cyrezo.mwallet.feature.nfc;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentTapping_ViewBinding implements Unbinder {
  private FragmentTapping target;

  private View nfcSwitchView;

  private View showMapView;

  private View clearStickerIdView;

  private View stickerSectionView;

  private View unpairSectionView;

  private View phoneSectionView;

  /**
   * Kept as a field because removeTextChangedListener needs the same watcher instance that was
   * added; a new instance would not match, and the old one would stay attached.
   */
  private TextWatcher stickerIdFieldTextWatcher;

  private View stickerIdFieldView;

  /**
   * All seven ids must exist in source, or binding stops at the first missing one; every listener
   * below captures target and calls it directly.
   */
  public FragmentTapping_ViewBinding(final FragmentTapping target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // absent, instead of returning null.
    view = Utils.findRequiredView(source, R.id.view_support_tap_nfc_switch, "method 'onNFCPhoneSelectToActive'");
    nfcSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The new checked state is passed straight through, so the fragment hears both on and off
        // changes, including ones made in code with setChecked.
        target.onNFCPhoneSelectToActive(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_tap_action_show_map_textview, "method 'openMapSelected'");
    showMapView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread has run
    // once after an accepted click, so a quick double tap calls openMapSelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openMapSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_action_tap_clear_sticker_id_imagebutton, "method 'clearStickerIdField'");
    clearStickerIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clearStickerIdField();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_tap_section_sticker_textview, "method 'onTapStickerSectionSelected'");
    stickerSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTapStickerSectionSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_tap_section_unpair_textview, "method 'onUnPairAllTapMethodSelected'");
    unpairSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUnPairAllTapMethodSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_tap_section_phone_textview, "method 'onTapPhoneSectionSelected'");
    phoneSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTapPhoneSectionSelected();
      }
    });
    // One view serves two handlers, which is why the description used in the missing-view error
    // names both.
    view = Utils.findRequiredView(source, R.id.view_support_tap_sticker_id_field_edittext, "method 'onSubmitTappingMethodID' and method 'onTapStickerIdChanged'");
    stickerIdFieldView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The fragment's boolean is returned as is: true tells the TextView the action was
        // handled, and false lets the default action run. actionId and event are not passed on, so
        // every editor action submits.
        return target.onSubmitTappingMethodID();
      }
    });
    stickerIdFieldTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // The handler runs in afterTextChanged, so it sees the text with the edit applied.
        target.onTapStickerIdChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(stickerIdFieldTextWatcher);
  }

  @Override
  public void unbind() {
    final FragmentTapping target = this.target;
    // A second unbind fails here before any field is touched, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((CompoundButton) nfcSwitchView).setOnCheckedChangeListener(null);
    nfcSwitchView = null;
    showMapView.setOnClickListener(null);
    showMapView = null;
    clearStickerIdView.setOnClickListener(null);
    clearStickerIdView = null;
    stickerSectionView.setOnClickListener(null);
    stickerSectionView = null;
    unpairSectionView.setOnClickListener(null);
    unpairSectionView = null;
    phoneSectionView.setOnClickListener(null);
    phoneSectionView = null;
    ((TextView) stickerIdFieldView).setOnEditorActionListener(null);
    ((TextView) stickerIdFieldView).removeTextChangedListener(stickerIdFieldTextWatcher);
    // The watcher is removed by its stored instance before the field is nulled, so no listener is
    // left holding the fragment.
    stickerIdFieldTextWatcher = null;
    stickerIdFieldView = null;
  }
}
