/*
 * Shows a text-entry confirmation dialog whose title, button labels, hint, input type, description
 * and warning all come from TransactionTextFormatter, keyed by a numeric action argument plus an
 * optional message. A factory stores action and message as fragment arguments and makes the
 * calling fragment the target; onAttach resolves the Callback from that target or the activity.
 * Confirm or cancel reports to the Callback before dismissing. After onViewCreated the views are
 * filled, then either the system keyboard or an in-app keyboard is set up, and one action prefills
 * the field. Views are found through an id cache that onDestroyView empties.
 */
package com.cyrezo.mwallet.feature.confirm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.controller.ScreenTracker;
import com.cyrezo.mwallet.custom.widget.WidgetCustomKeyboard;

import app.wallet.core.ViewIds;
import wallet.shared.core.ui.base.BaseDialog;
import app.shared.core.formatter.TransactionTextFormatter;
import app.wallet.core.util.extension.AppRestarter;
import app.wallet.core.util.extension.FragmentArgs;
import app.wallet.core.util.extension.ListUtils;
import app.wallet.core.util.extension.ViewUtils;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public class DialogInputConfirmation extends BaseDialog  {
    /**
     * Maps view id to view and is created on the first lookup; it is emptied in onDestroyView so
     * that a recreated view hierarchy is searched afresh.
     */
    private HashMap _$_findViewCache;
    private boolean cancelable;
    /**
     * Resolved in onAttach and cleared in onDetach. It is null when the host is not a Callback,
     * and then confirm and cancel only dismiss.
     */
    private Callback callback;
    private final int layoutId;
    /**
     * Read lazily from the fragment arguments under the key that Companion.newInstance writes;
     * getAction casts the value to Long.
     */
    private final Lazy actionArgument$delegate = FragmentArgs.argument(this, "argument_action");
    /**
     * Holds whatever object the caller passed as message, possibly null; prefillValue uses it only
     * when it is a String.
     */
    private final Lazy messageArgument$delegate = FragmentArgs.argument(this, "argument_message");

    static final KProperty[] kProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DialogInputConfirmation.class), "action", "getAction()Ljava/lang/Long;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DialogInputConfirmation.class), "message", "getMessage()Ljava/lang/Object;"))};

    public DialogInputConfirmation() {
        layoutId = R.layout.dialog_input_confirmation;
    }

    /**
     * Fills every dialog view from the formatter, then picks the keyboard and prefills. A null
     * action is passed as 0 to each formatter call except getInputType, which receives the Long as
     * is; for example, action null gives getTitle(activity, 0L). Each view is null-checked, so a
     * layout without one of them just skips that step.
     */
    private final void bindViews(View view) {
        AppCompatTextView titleTextView = (AppCompatTextView) findCachedView(ViewIds.view_dialog_input_title_textview);
        if (titleTextView != null) {
            TransactionTextFormatter transactionTextFormatter = TransactionTextFormatter.INSTANCE;
            FragmentActivity activity = getActivity();
            Long l = getAction();
            titleTextView.setText(transactionTextFormatter.getTitle(activity, l != null ? l.longValue() : 0L));
        }
        AppCompatButton confirmButton = (AppCompatButton) findCachedView(ViewIds.view_dialog_input_action_confirm_button);
        if (confirmButton != null) {
            TransactionTextFormatter transactionTextFormatter = TransactionTextFormatter.INSTANCE;
            FragmentActivity activity = getActivity();
            Long l = getAction();
            confirmButton.setText(transactionTextFormatter.getConfirmText(activity, l != null ? l.longValue() : 0L));
        }
        AppCompatButton cancelButton = (AppCompatButton) findCachedView(ViewIds.view_dialog_input_action_cancel_button);
        if (cancelButton != null) {
            TransactionTextFormatter transactionTextFormatter = TransactionTextFormatter.INSTANCE;
            FragmentActivity activity = getActivity();
            Long l = getAction();
            cancelButton.setText(transactionTextFormatter.getCancelText(activity, l != null ? l.longValue() : 0L));
        }
        AppCompatEditText valueEditText = (AppCompatEditText) findCachedView(ViewIds.view_dialog_input_value_edittext);
        if (valueEditText != null) {
            TransactionTextFormatter transactionTextFormatter = TransactionTextFormatter.INSTANCE;
            FragmentActivity activity = getActivity();
            Long l = getAction();
            // getHint takes the Long object, so the null case is supplied as a boxed Long 0 rather
            // than an unboxed long.
            valueEditText.setHint(transactionTextFormatter.getHint(activity, l != null ? l : Long.valueOf(0L)));
        }
        AppCompatEditText inputTypeEditText = (AppCompatEditText) findCachedView(ViewIds.view_dialog_input_value_edittext);
        if (inputTypeEditText != null) {
            inputTypeEditText.setInputType(TransactionTextFormatter.INSTANCE.getInputType(getAction()));
        }
        AppCompatTextView descTextView = (AppCompatTextView) findCachedView(ViewIds.view_dialog_input_desc_textview);
        if (descTextView != null) {
            TransactionTextFormatter transactionTextFormatter = TransactionTextFormatter.INSTANCE;
            FragmentActivity activity = getActivity();
            Long l = getAction();
            // buildText receives the formatter's description for this action and message, plus a
            // DescriptionCallback that reveals the description view when invoked.
            descTextView.setText(ListUtils.buildText(transactionTextFormatter.getDescription(activity, l != null ? l.longValue() : 0L, getMessage()), new DescriptionCallback()));
        }
        AppCompatTextView warningTextView = (AppCompatTextView) findCachedView(ViewIds.view_dialog_input_warning_textview);
        if (warningTextView != null) {
            TransactionTextFormatter transactionTextFormatter = TransactionTextFormatter.INSTANCE;
            FragmentActivity activity = getActivity();
            Long l = getAction();
            warningTextView.setText(ListUtils.buildText(transactionTextFormatter.getWarning(activity, l != null ? l.longValue() : 0L, getMessage()), new WarningCallback()));
        }
        // A number input (TYPE_CLASS_NUMBER) uses the in-app keyboard instead of the system one
        if (TransactionTextFormatter.INSTANCE.getInputType(getAction()) != InputType.TYPE_CLASS_NUMBER) {
            setupKeyboard(view);
        } else {
            showCustomKeyboard();
        }
        // Runs after keyboard setup; for action -4 it overwrites the field with the message.
        prefillValue();
    }

    /**
     * The callback runs before dismiss; with no callback the dialog simply closes.
     */
    @OnClick(R.id.view_dialog_input_action_cancel_button)
    protected final void onCancelButtonClicked() {
        Callback callback = this.callback;
        if (callback != null) {
            callback.onCancel();
        }
        dismiss();
    }

    @OnClick(R.id.view_dialog_input_action_confirm_button)
    protected final void onConfirmButtonClicked() {
        AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedView(ViewIds.view_dialog_input_value_edittext);
        Object editable;
        if (appCompatEditText == null || (editable = appCompatEditText.getText()) == null) {
            editable = "";
        }
        String value = editable.toString();
        Callback callback = this.callback;
        if (callback != null) {
            callback.onConfirm(getAction(), value);
        }
        dismiss();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.view_dialog_input_value_edittext)
    protected final void onTextChanged(Editable editable) {
        Intrinsics.checkParameterIsNotNull(editable, "editable");
        AppCompatButton confirmButton = (AppCompatButton) findCachedView(ViewIds.view_dialog_input_action_confirm_button);
        Intrinsics.checkExpressionValueIsNotNull(confirmButton, "view_dialog_input_action_confirm_button");
        confirmButton.setEnabled(editable.length() > 0);
    }

    /**
     * Used for non-numeric input. It sets the dialog window's soft input mode when both the dialog
     * and its window exist, then passes the activity and view to AppRestarter.showKeyboard.
     */
    private final void setupKeyboard(View view) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(21);
            }
        }
        // requireActivity throws when the dialog is not attached.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        AppRestarter.showKeyboard(activity, view);
    }

    /**
     * Switches to the in-app keyboard. It makes the keyboard visible and hides both action
     * buttons, so the keyboard drives confirmation. It also stops the field from raising the
     * system keyboard on focus and hides any system keyboard already shown, using the field's
     * window token.
     */
    private final void showCustomKeyboard() {
        WidgetCustomKeyboard widgetCustomKeyboard = (WidgetCustomKeyboard) findCachedView(ViewIds.view_custom_keyboard);
        if (widgetCustomKeyboard != null) {
            widgetCustomKeyboard.setVisibility(View.VISIBLE);
        }
        AppCompatButton confirmButton = (AppCompatButton) findCachedView(ViewIds.view_dialog_input_action_confirm_button);
        if (confirmButton != null) {
            confirmButton.setVisibility(View.GONE);
        }
        AppCompatButton cancelButton = (AppCompatButton) findCachedView(ViewIds.view_dialog_input_action_cancel_button);
        if (cancelButton != null) {
            cancelButton.setVisibility(View.GONE);
        }
        final AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedView(ViewIds.view_dialog_input_value_edittext);
        if (appCompatEditText != null) {
            appCompatEditText.setShowSoftInputOnFocus(false);
        }

        Activity activity = getActivity();
        Object systemService = activity != null ? activity.getSystemService(Context.INPUT_METHOD_SERVICE) : null;
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            AppCompatEditText tokenEditText = (AppCompatEditText) findCachedView(ViewIds.view_dialog_input_value_edittext);
            inputMethodManager.hideSoftInputFromWindow(tokenEditText != null ? tokenEditText.getWindowToken() : null, 0);
        }
        WidgetCustomKeyboard customKeyboard = (WidgetCustomKeyboard) findCachedView(ViewIds.view_custom_keyboard);
        if (customKeyboard != null) {
            // Each keyboard value replaces the field text as a whole. Enter confirms with whatever
            // the field holds, through onConfirmButtonClicked, and not with the currentValue
            // argument.
            customKeyboard.configure(2L, 0, new WidgetCustomKeyboard.KeyboardListener() {
                @Override
                public void onValueChanged(String currentValue) {
                    Intrinsics.checkParameterIsNotNull(currentValue, "currentValue");
                    EditText editText = (AppCompatEditText) DialogInputConfirmation.this.findCachedView(ViewIds.view_dialog_input_value_edittext);
                    if (editText != null) {
                        editText.setText(currentValue);
                    }
                }

                @Override
                public void onEnter(String currentValue) {
                    Intrinsics.checkParameterIsNotNull(currentValue, "currentValue");
                    DialogInputConfirmation.this.onConfirmButtonClicked();
                }
            });
        }
    }

    /**
     * Acts only for action -4: it sets the field to the message when that is a String and to an
     * empty string otherwise, so a message of Long 500 yields "". Other actions leave the field
     * untouched.
     */
    private final void prefillValue() {
        Long l = getAction();
        if (l != null && l.longValue() == -4L) {
            AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedView(ViewIds.view_dialog_input_value_edittext);
            Object object = getMessage();
            boolean isString = object instanceof String;

            if (!isString) {
                object = null;
            }
            String message = (String) object;
            if (message == null) {
                message = "";
            }
            appCompatEditText.setText(message);
        }
    }

    /**
     * Nullable, so every caller either null-checks it or substitutes 0.
     */
    private final Long getAction() {
        return (Long)this.actionArgument$delegate.getValue();
    }

    private final Object getMessage() {
        return this.messageArgument$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied once the view is destroyed, so later lookups do not return views from the old
        // hierarchy.
        clearViewCache();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference means clicks that arrive after detach reach no callback.
        this.callback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking repeats on every resume, not only on the first show.
        trackScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // The dim-behind flag is cleared before the base class builds the view; when getDialog is
        // still null here, nothing is cleared.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        // The target fragment wins, and the activity is used only when it is null. A host that is
        // not a Callback leaves the callback null.
        Object host = getTargetFragment();
        if (host == null) {
            host = getActivity();
        }

        if (!(host instanceof Callback)) {
            host = null;
        }
        this.callback = (Callback) host;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Views are filled only after the base class has finished its own view setup.
        bindViews(view);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for an id, or looks it up under the fragment's root view and caches
     * it. Without a root view it returns null and caches nothing. A null lookup result is stored,
     * but because get then returns null, the next call searches again.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)_$_findViewCache.get(i);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected boolean isCancelableDialog() {
        return cancelable;
    }

    /**
     * Reports a named screen for actions -1 and -2 only; any other or null action reports nothing.
     */
    public final void trackScreen() {
        Long l = getAction();
        if (l != null && l.longValue() == -1L) {
            ScreenTracker screenTracker = getScreenTracker();
            FragmentActivity activity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            screenTracker.trackScreen(activity, "Debit Card/Detail/Change Card Name");
            return;
        }
        if (l != null && l.longValue() == -2L) {
            ScreenTracker screenTracker = getScreenTracker();
            FragmentActivity activity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            screenTracker.trackScreen(activity, "Debit Card/Detail/Change Daily Transaction Limit");
        }
    }


    /**
     * Host contract: onCancel defaults to a no-op, so implementers need only onConfirm. onConfirm
     * receives the action as given (possibly null) and the entered text, which is never null.
     */
    public interface Callback {
        default void onCancel() {
        }
        void onConfirm(Long action, String input);

        final class CallbackDefaults {
            public static void noOp(Callback callback) {
            }
        }
    }

    /**
     * Passed to ListUtils.buildText. When invoked with a String it shows the description view,
     * ignoring the string itself, and returns Unit as Function1 requires; a non-String argument
     * fails the cast.
     */
    private final class DescriptionCallback extends Lambda implements Function1{
        DescriptionCallback(){
            super(1);
        }
        @Override
        public Object invoke(Object object){
            updateDescription((String)object);
            return Unit.INSTANCE;
        }
        public final void updateDescription(String msg){
            AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.view_dialog_input_desc_textview);
            if(appCompatTextView != null){
                ViewUtils.show(appCompatTextView);
            }
        }
    }

    /**
     * Same pattern as DescriptionCallback, for the warning view.
     */
    private final class WarningCallback extends Lambda implements Function1{
        WarningCallback(){
            super(1);
        }
        @Override
        public Object invoke(Object object){
            updateWarning((String)object);
            return Unit.INSTANCE;

        }
        public final void updateWarning(String msg){
            AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.view_dialog_input_warning_textview);
            if(appCompatTextView != null) {
                ViewUtils.show(appCompatTextView);

            }
        }
    }


    /**
     * Single holder for the factory, to which both static newInstance overloads delegate.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * The factory as a static, which Kotlin callers reach (they can't name the Companion field
     * past the class of the same name); no message.
     */
    public static DialogInputConfirmation newInstance(Fragment fragment, Long action) {
        return Companion.newInstance(fragment, action, null);
    }

    /**
     * Passes the message through, so it reaches the formatter's description and warning and, for
     * action -4, the prefilled field.
     */
    public static DialogInputConfirmation newInstance(Fragment fragment, Long action, Object message) {
        return Companion.newInstance(fragment, action, message);
    }

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Uses a null message when the mask bit for that argument is set
        public static DialogInputConfirmation newInstance$default(Companion companion, Fragment fragment, Long action, Object message, int mask, Object marker) {
            // Example: mask 4 or 6 drops the message to null, while mask 0 or 2 keeps it.
            return companion.newInstance(fragment, action, (mask & 4) != 0 ? null : message);
        }

        /**
         * Builds a fresh dialog and makes fragment its target with request code 0, so onAttach can
         * resolve the Callback from it. It also stores action and message under the keys that the
         * lazy argument delegates read.
         */
        public final DialogInputConfirmation newInstance(Fragment fragment, Long action, Object message) {
            DialogInputConfirmation dialogInputConfirmation = new DialogInputConfirmation();
            dialogInputConfirmation.setTargetFragment(fragment, 0);
            FragmentArgs.withArguments(dialogInputConfirmation, TuplesKt.to("argument_action", action), TuplesKt.to("argument_message", message));
            return dialogInputConfirmation;
        }
    }
}
