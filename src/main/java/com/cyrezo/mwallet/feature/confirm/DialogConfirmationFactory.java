package com.cyrezo.mwallet.feature.confirm;

import androidx.fragment.app.Fragment;

/**
 * Builds the styled confirmation of a type for a fragment that answers to it, with the title and
 * description passed in.
 */
public final class DialogConfirmationFactory {

    private DialogConfirmationFactory() {
    }

    public static DialogConfirmation createInstance(Fragment fragment, Long confirmType, String title, String description) {
        String origin = fragment == null ? null : fragment.getClass().getSimpleName();
        return DialogConfirmation.newStyledConfirmation(fragment, origin, confirmType, description, title);
    }
}
