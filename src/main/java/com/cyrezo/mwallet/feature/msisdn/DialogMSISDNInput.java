/*
 * Declares the phone-number input dialog as a BaseDialog whose handlers are tied to views by
 * ButterKnife annotations. DialogMSISDNInput_ViewBinding reads the same ids and calls these
 * methods. Clicks on the dialog root, the number field, the clear button and the confirm button
 * each map to one method, and edits in the field reach onMSISDNFieldChanged.
 */
package com.cyrezo.mwallet.feature.msisdn;

import android.text.Editable;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import wallet.shared.core.ui.base.BaseDialog;
import com.cyrezo.mwallet.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class DialogMSISDNInput extends BaseDialog {
    static {
        new DialogMSISDNInput.Placeholder(null);
    }

    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    protected boolean isCancelableDialog() {
        throw new AbstractMethodError();
    }

    public static final class Placeholder {
        private Placeholder() {
        }

        /**
         * This is the only public way to construct Placeholder; the marker argument carries
         * nothing and is passed as null, as the static block does.
         */
        public /* synthetic */ Placeholder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    @OnClick(R.id.view_main_msisdn_input)
    protected final void onDialogClicked() {
        throw null;
    }

    /**
     * AFTER_TEXT_CHANGED selects the afterTextChanged callback, so the handler receives the
     * Editable after the edit has been applied.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.view_support_msisdn_edittext)
    protected final void onMSISDNFieldChanged(Editable s) {
        throw null;
    }

    @OnClick(R.id.view_support_msisdn_edittext)
    protected final void onMSISDNFieldSelected() {
        throw null;
    }

    @OnClick(R.id.view_support_action_clear_imagebutton)
    protected final void onClearMSISDNFieldSelected() {
        throw null;
    }

    @OnClick(R.id.view_support_action_confirm_button)
    protected final void confirmLogin() {
        throw null;
    }
}
