/*
 * Connects the notification popup's card to onImportantNominationSelected through a debouncing
 * click listener, and removes that link on unbind.
 */
package com.cyrezo.mwallet.feature.picker.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogNotificationPicker_ViewBinding implements Unbinder {
    private DialogNotificationPicker target;

    private View clickableView;

    public DialogNotificationPicker_ViewBinding(final DialogNotificationPicker target, View source) {
        this.target = target;
        // findRequiredView throws if the layout has no view with this id; the description string
        // is used in that error message.
        this.clickableView = Utils.findRequiredView(source, R.id.view_dialog_notification_card_view, "method 'onImportantNominationSelected'");
        // The debouncing listener ignores clicks that come in quick succession, so a double tap
        // does not launch two screens.
        this.clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImportantNominationSelected();
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag, so calling unbind a second time throws instead of
        // failing silently.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        // Removing the listener stops the view from holding a reference to the fragment through
        // the anonymous class.
        this.clickableView.setOnClickListener(null);
        this.clickableView = null;
    }
}
