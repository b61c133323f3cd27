/*
 * Connects a gift card form fragment to its views. Three action text views get debouncing click
 * listeners that call the fragment's register, change-theme and select-contact handlers. Four edit
 * texts get text watchers that pass on the edited text after each change. Every field except the
 * note reports only to onGiftCardDataFormChanged, while the note first calls onGiftCardNoteChanged
 * and then the same form handler. Each view and watcher is kept in a field so unbind can detach
 * the same instances it attached; unbind may run only once, and a second call throws.
 */
package com.cyrezo.mwallet.feature.transaction.giftcard.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentGiftForm_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its nullness is what marks the bindings as already
     * cleared.
     */
    private FragmentGiftForm target;
    private View viewChangeTheme;
    private View viewSelectContact;
    private View viewRegister;
    private View viewSenderName;
    /**
     * Each watcher is held alongside its view because removeTextChangedListener needs the exact
     * instance that was added.
     */
    private TextWatcher viewSenderNameTextWatcher;
    private View viewReceiverName;
    private TextWatcher viewReceiverNameTextWatcher;
    private View viewNote;
    private TextWatcher viewNoteTextWatcher;
    private View viewReceiverPhone;
    private TextWatcher viewReceiverPhoneTextWatcher;

    public FragmentGiftForm_ViewBinding(final FragmentGiftForm target, View source) {
        this.target = target;
        // Finds the view under source by id; the quoted text names the bound method and appears in
        // the library's error message if the id is missing.
        View view = Utils.findRequiredView(source, R.id.view_gift_card_action_register_textview, "method 'onGiftCardRegisterSelected'");
        this.viewRegister = view;
        // The debouncing listener drops taps that arrive too soon after an accepted one, so a
        // rapid double tap reaches onGiftCardRegisterSelected once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onGiftCardRegisterSelected();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.view_gift_card_action_change_textview, "method 'onGiftCardChangeTheme'");
        this.viewChangeTheme = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onGiftCardChangeTheme();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.view_gift_card_action_select_contact_textview, "method 'onContactListSelected'");
        this.viewSelectContact = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onContactListSelected();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.view_gift_card_note_edittext, "method 'onGiftCardNoteChanged' and method 'onGiftCardDataFormChanged'");
        this.viewNote = view4;
        // Only afterTextChanged does work; the before and on-change callbacks stay empty, so the
        // handlers see the finished Editable once per edit.
        this.viewNoteTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // For the same edit, the note-specific handler always runs before the shared form
                // handler.
                target.onGiftCardNoteChanged(s);
                target.onGiftCardDataFormChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        ((TextView) view4).addTextChangedListener(this.viewNoteTextWatcher);
        View view5 = Utils.findRequiredView(source, R.id.view_gift_card_receiver_phone_edittext, "method 'onGiftCardDataFormChanged'");
        this.viewReceiverPhone = view5;
        this.viewReceiverPhoneTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                target.onGiftCardDataFormChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        ((TextView) view5).addTextChangedListener(this.viewReceiverPhoneTextWatcher);
        View view6 = Utils.findRequiredView(source, R.id.view_gift_card_receiver_name_edittext, "method 'onGiftCardDataFormChanged'");
        this.viewReceiverName = view6;
        this.viewReceiverNameTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                target.onGiftCardDataFormChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        ((TextView) view6).addTextChangedListener(this.viewReceiverNameTextWatcher);
        View view7 = Utils.findRequiredView(source, R.id.view_gift_card_sender_name_edittext, "method 'onGiftCardDataFormChanged'");
        this.viewSenderName = view7;
        this.viewSenderNameTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                target.onGiftCardDataFormChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        ((TextView) view7).addTextChangedListener(this.viewSenderNameTextWatcher);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // target doubles as the bound flag: it is cleared first, and the views are then nulled, so
        // a repeated call falls through to the exception.
        if (this.target != null) {
            this.target = null;
            this.viewRegister.setOnClickListener(null);
            this.viewRegister = null;
            this.viewChangeTheme.setOnClickListener(null);
            this.viewChangeTheme = null;
            this.viewSelectContact.setOnClickListener(null);
            this.viewSelectContact = null;
            ((TextView) this.viewNote).removeTextChangedListener(this.viewNoteTextWatcher);
            this.viewNoteTextWatcher = null;
            this.viewNote = null;
            ((TextView) this.viewReceiverPhone).removeTextChangedListener(this.viewReceiverPhoneTextWatcher);
            this.viewReceiverPhoneTextWatcher = null;
            this.viewReceiverPhone = null;
            ((TextView) this.viewReceiverName).removeTextChangedListener(this.viewReceiverNameTextWatcher);
            this.viewReceiverNameTextWatcher = null;
            this.viewReceiverName = null;
            ((TextView) this.viewSenderName).removeTextChangedListener(this.viewSenderNameTextWatcher);
            this.viewSenderNameTextWatcher = null;
            this.viewSenderName = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
