package com.cyrezo.mwallet.feature.confirm;

import androidx.fragment.app.Fragment;

import app.wallet.core.util.extension.FragmentArgs;

import kotlin.TuplesKt;

/**
 * The confirmation shown over a screen that answers to it (its target fragment, as a
 * {@link DialogConfirmation.ConfirmationListener}): the texts of its type, with the title and
 * message passed in, centred.
 */
public class DialogGhostConfirmation extends DialogConfirmation {

    public static DialogGhostConfirmation newInstance(Fragment fragment, Long confirmType, String title, String message) {
        DialogGhostConfirmation confirmation = new DialogGhostConfirmation();
        confirmation.setTargetFragment(fragment, 0);
        FragmentArgs.withArguments(confirmation, TuplesKt.to("argument_origin", "Dialog Ghost Confirmation"), TuplesKt.to("argument_action", confirmType), TuplesKt.to("argument_style", Boolean.valueOf(true)), TuplesKt.to("argument_message", message), TuplesKt.to("argument_title", title));
        return confirmation;
    }
}
