/*
 * Wires six click targets of the transaction success fragment to its handlers. The constructor
 * finds each required view in the source view, keeps it in a field and attaches a debouncing
 * listener that forwards the click to the target. unbind removes each listener, drops the views
 * and rejects a second call. Two different views, the done button and the update view, lead to the
 * same onTransactionDoneSelected handler.
 */
package com.cyrezo.mwallet.feature.transaction.notification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentTransactionSuccess_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null marks the bindings as cleared.
     */
    private FragmentTransactionSuccess target;
    private View closeView;
    private View saveView;
    private View helpView;
    private View detailView;
    private View doneView;
    private View updateView;

    /**
     * Each listener captures the target parameter, not the field, so clearing the field in unbind
     * does not change which fragment a listener calls. Removing the listener is what stops the
     * calls.
     */
    public FragmentTransactionSuccess_ViewBinding(FragmentTransactionSuccess target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.view_transaction_action_close_imagebutton, "method 'onTransactionCloseSelected'");
        this.closeView = view;
        // DebouncingOnClickListener drops clicks that come right after one it has just handled, so
        // a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTransactionCloseSelected();
            }
        });

        view = Utils.findRequiredView(source, R.id.view_transaction_note_action_detail_button, "method 'onActionDialogExpandSelected'");
        this.detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onActionDialogExpandSelected();
            }
        });

        view = Utils.findRequiredView(source, R.id.view_transaction_note_action_done_button, "method 'onTransactionDoneSelected'");
        this.doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTransactionDoneSelected();
            }
        });

        // The update view reuses onTransactionDoneSelected, so its click behaves exactly like the
        // done button's.
        view = Utils.findRequiredView(source, R.id.view_transaction_kue_action_update, "method 'onTransactionDoneSelected'");
        this.updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTransactionDoneSelected();
            }
        });

        view = Utils.findRequiredView(source, R.id.view_transaction_note_action_help_button, "method 'onHelpsSelected'");
        this.helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onHelpsSelected();
            }
        });

        view = Utils.findRequiredView(source, R.id.view_transaction_note_action_save_button, "method 'oTransactionSaveSelected'");
        this.saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.oTransactionSaveSelected();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.detailView.setOnClickListener(null);
            this.detailView = null;
            this.doneView.setOnClickListener(null);
            this.doneView = null;
            this.updateView.setOnClickListener(null);
            this.updateView = null;
            this.helpView.setOnClickListener(null);
            this.helpView = null;
            this.saveView.setOnClickListener(null);
            this.saveView = null;
        }
    }
}
