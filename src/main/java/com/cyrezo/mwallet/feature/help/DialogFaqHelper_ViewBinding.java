/*
 * Binds the email and free-line containers of DialogFaqHelper to its onSendEmailServiceCenter and
 * onGraPARINearbySelected handlers. The constructor finds both views and attaches debouncing
 * listeners. Unbind detaches them and may run only once.
 */
package com.cyrezo.mwallet.feature.help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogFaqHelper_ViewBinding implements Unbinder {

    private DialogFaqHelper target;

    private View emailContainer;

    private View freeLineContainer;

    public DialogFaqHelper_ViewBinding(final DialogFaqHelper target, View source) {
        this.target = target;

        View view;
        // Throws if the email container is missing from the inflated dialog layout.
        view = Utils.findRequiredView(source, R.id.view_faq_email_container, "method 'onSendEmailServiceCenter'");
        emailContainer = view;
        // Rapid repeat taps are ignored, so one burst opens a single mail chooser.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendEmailServiceCenter();
            }
        });
        // The same local is reused for the second lookup. Each listener keeps its own captured
        // target.
        view = Utils.findRequiredView(source, R.id.view_faq_free_line_container, "method 'onGraPARINearbySelected'");
        freeLineContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGraPARINearbySelected();
            }
        });
    }

    @Override
    public void unbind() {
        // A repeat call throws. Both listeners are removed because they, not the target field,
        // hold the dialog.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        emailContainer.setOnClickListener(null);
        emailContainer = null;
        freeLineContainer.setOnClickListener(null);
        freeLineContainer = null;
    }
}
