/*
 * Base fragment for a six-character PIN entry screen built on a PinView field and a custom
 * on-screen keyboard. Once the view is created it fills the optional title and description, keeps
 * the system keyboard away, and wires the custom keyboard so each key press rewrites the field.
 * Every text change, delivered by the ButterKnife watcher, hides the error views. Once the field
 * holds six characters, it either reports a weak PIN or hands the PIN to the listener, which is
 * the host activity when that activity implements PinSubmitListener. A rejected PIN is reported
 * back through showPinError or showErrorMessage, and the error action opens the reset-PIN screen.
 */
package com.cyrezo.mwallet.feature.pin.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chaos.view.PinView;
import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.custom.widget.WidgetCustomKeyboard;
import com.cyrezo.mwallet.feature.pin.reset.ActivityResetPin;

import com.cyrezo.mwallet.core.base.BaseFragment;
import app.wallet.core.util.extension.ViewUtils;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.Map;

/**
 * T narrows the listener type that subclasses read through getListener, and onAttach fills it from
 * the host activity.
 */
public abstract class BaseSecurityPin<T extends BaseSecurityPin.PinSubmitListener> extends BaseFragment implements SecurityPinView {

    static {
        new Companion(null);
    }

    private final int layoutResId = R.layout.fragment_security_pin;
    private final boolean customKeyboardEnabled = true;
    /**
     * Nothing in this class sets it to true, so the weak-PIN check only runs when a subclass
     * overrides isWeakPinCheckEnabled.
     */
    private boolean weakPinCheckEnabled = false;
    // PINs rejected as too easy to guess while the weak PIN check is enabled
    private final Map<String, Boolean> weakPins = MapsKt.mapOf(TuplesKt.to("123456", false), TuplesKt.to("234567", false), TuplesKt.to("345678", false), TuplesKt.to("456789", false), TuplesKt.to("987654", false), TuplesKt.to("876543", false), TuplesKt.to("765432", false), TuplesKt.to("654321", false), TuplesKt.to("000000", false), TuplesKt.to("111111", false), TuplesKt.to("222222", false), TuplesKt.to("333333", false), TuplesKt.to("444444", false), TuplesKt.to("555555", false), TuplesKt.to("666666", false), TuplesKt.to("777777", false), TuplesKt.to("888888", false), TuplesKt.to("999999", false));
    /**
     * Set in onAttach from the host activity and cleared in onDetach. While it is null, submitted PINs
     * go nowhere.
     */
    private T listener;

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface PinSubmitListener {
        void onPinSubmitted(String pin);
    }


    /**
     * Subclasses resolve ids within the fragment's layout. Most callers here treat a null result
     * as an absent view and skip that step.
     */
    public abstract View findChildView(int id);

    /**
     * Returning null makes onViewCreated leave the description text as the layout defines it.
     */
    public abstract Integer getSectionDescResId();

    /**
     * Returning null makes onViewCreated leave the title text as the layout defines it.
     */
    public abstract Integer getSectionTitleResId();

    public final T getListener() {
        return this.listener;
    }

    public boolean isWeakPinCheckEnabled() {
        return this.weakPinCheckEnabled;
    }

    /**
     * Empties the field and wires the custom keyboard so each key press rewrites the whole field
     * text. Submission is driven by the field's text watcher, so onEnter has nothing to
     * do.
     */
    private final void resetPinInput() {
        EditText pinInputView = (PinView) findChildView(R.id.view_support_pin_edittext);
        if (pinInputView != null) {
            pinInputView.setText("");
        }
        ((WidgetCustomKeyboard) findChildView(R.id.view_custom_keyboard)).configure(0L, Integer.valueOf(0), new WidgetCustomKeyboard.KeyboardListener() {
            @Override
            public void onValueChanged(String currentValue) {
                // The field is looked up again on each key press rather than captured, so the
                // write goes to whatever view is current.
                EditText pinInputView = (PinView) BaseSecurityPin.this.findChildView(R.id.view_support_pin_edittext);
                if (pinInputView != null) {
                    pinInputView.setText(currentValue);
                }
            }

            @Override
            public void onEnter(String currentValue) {
            }
        });
    }

    /**
     * Runs on every text change through onSecurityPinFieldChanged, so any typing clears both the
     * error message and the reset action.
     */
    public final void hideErrorViews() {
        TextView errorMessageView = (AppCompatTextView) findChildView(R.id.view_support_otp_counter_textview);
        if (errorMessageView != null) {
            ViewUtils.hide((View) errorMessageView);
        }
        View errorActionView = (AppCompatTextView) findChildView(R.id.view_support_pin_action_error_textview);
        if (errorActionView != null) {
            ViewUtils.hide(errorActionView);
        }
    }

    public final void showErrorAction() {
        View errorActionView = (AppCompatTextView) findChildView(R.id.view_support_pin_action_error_textview);
        if (errorActionView != null) {
            ViewUtils.show(errorActionView);
        }
    }

    /**
     * remainingAttempt fills the placeholder of TCASH_SIGN_PIN_INVALID, so a value of 2 shows that
     * message with 2 in it. The field and keyboard are then emptied for a fresh attempt.
     */
    public final void showPinError(Integer remainingAttempt) {
        TextView errorView = (AppCompatTextView) findChildView(R.id.view_support_otp_counter_textview);
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String string = getString(R.string.TCASH_SIGN_PIN_INVALID);
            Object[] objArr = new Object[]{remainingAttempt};
            CharSequence format = String.format(string, Arrays.copyOf(objArr, objArr.length));
            errorView.setText(format);
        }
        Editable text;
        PinView pinInput = (PinView) findChildView(R.id.view_support_pin_edittext);
        if (pinInput != null) {
            text = pinInput.getText();
        } else {
            text = null;
        }
        if (text != null) {
            // Clearing the text fires the bound text watcher, which runs hideErrorViews and hides
            // the message just set.
            text.clear();
        }
        WidgetCustomKeyboard keyboard = (WidgetCustomKeyboard) findChildView(R.id.view_custom_keyboard);
        if (keyboard != null) {
            // The keyboard is reset along with the field because its key presses write the
            // keyboard's own value back into the field.
            keyboard.reset();
        }
        // The action and the message are shown again here, after the clear, so they survive the
        // hide triggered by clearing the field.
        showErrorAction();
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    private final void hideSoftKeyboard() {
        EditText pinInput = (PinView) findChildView(R.id.view_support_pin_edittext);
        if (pinInput != null) {
            pinInput.requestFocus();
        }
        EditText editText = (PinView) findChildView(R.id.view_support_pin_edittext);
        if (editText != null) {
            // Focusing the field no longer opens the system keyboard, which leaves input to the
            // custom keyboard.
            editText.setShowSoftInputOnFocus(false);
        }
        Object inputMethodManager = null;
        Activity activity = getActivity();
        if (activity != null) {
            inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // Anything that is not an InputMethodManager, including null when the fragment has no
        // activity, skips the hide step.
        if (!(inputMethodManager instanceof InputMethodManager)) {
            inputMethodManager = null;
        }
        InputMethodManager manager = (InputMethodManager) inputMethodManager;
        if (manager != null) {
            editText = (PinView) findChildView(R.id.view_support_pin_edittext);
            manager.hideSoftInputFromWindow(editText != null ? editText.getWindowToken() : null, 0);
        }
    }

    @OnClick({R.id.view_support_pin_action_error_textview})
    protected final void onSecurityPinErrorActionSelected() {
        // Opens the reset-PIN screen, then hides the error views so they are gone when the user
        // returns.
        ActivityResetPin.LAUNCHER.start(requireContext());
        hideErrorViews();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {R.id.view_support_pin_edittext})
    protected final void onSecurityPinFieldChanged(Editable editable) {
        String pinInput;
        hideErrorViews();
        // Only a full six-character entry acts. Text of any other length just leaves the errors
        // hidden.
        if (editable.length() == 6) {
            pinInput = editable.toString();
            // Listed PINs map to false, so "111111" matches and shows the hint error, while
            // "135790" gets null from the map, fails the comparison and is submitted.
            if (isWeakPinCheckEnabled() && Intrinsics.areEqual((Boolean) this.weakPins.get(pinInput), Boolean.valueOf(false))) {
                pinInput = getString(R.string.TCASH_HINT_PIN_INVALID);
                showErrorMessage(pinInput);
            } else {
                submitPin(pinInput);
            }
        }
    }

    /**
     * Subclasses may override this to handle the PIN themselves instead of passing it to the
     * listener.
     */
    public void submitPin(String pinInput) {
        T listener = this.listener;
        if (listener != null) {
            listener.onPinSubmitted(pinInput);
        }
    }

    public final void showErrorMessage(String message) {
        TextView errorMessageView = (AppCompatTextView) findChildView(R.id.view_support_otp_counter_textview);
        if (errorMessageView != null) {
            errorMessageView.setText(message);
            ViewUtils.show((View) errorMessageView);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    protected int getLayoutId() {
        return this.layoutResId;
    }

    protected boolean isCustomKeyboardEnabled() {
        return this.customKeyboardEnabled;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is checked rather than the Context argument, and an activity that
        // doesn't implement PinSubmitListener leaves the listener null.
        Object activityCtx = getActivity();
        if (!(activityCtx instanceof PinSubmitListener)) {
            activityCtx = null;
        }
        this.listener = (T) activityCtx;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title and description are optional, and each is only set when its resource id and
        // its view both exist.
        Number titleResId = getSectionTitleResId();
        if (titleResId != null) {
            int titleId = titleResId.intValue();
            TextView sectionTitleView = (AppCompatTextView) findChildView(R.id.view_support_pin_section_textview);
            if (sectionTitleView != null) {
                sectionTitleView.setText(getString(titleId));
            }
        }
        Number descResId = getSectionDescResId();
        if (descResId != null) {
            int descId = descResId.intValue();
            TextView sectionDescView = (AppCompatTextView) findChildView(R.id.view_support_pin_section_desc_textview);
            if (sectionDescView != null) {
                sectionDescView.setText(getString(descId));
            }
        }
        hideSoftKeyboard();
        // Runs for every newly created view, so a recreated view starts with an empty field and a
        // freshly configured keyboard.
        resetPinInput();
    }
}
