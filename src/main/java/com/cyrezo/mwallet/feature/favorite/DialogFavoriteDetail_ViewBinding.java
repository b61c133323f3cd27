/*
 * Connects the favorite dialog's two action buttons to its click handlers. The constructor finds
 * both views and attaches debouncing listeners that call onRepaymentTransactionSelected or
 * onRemoveTransactionFavorite. unbind removes those listeners and drops every reference, and it
 * throws if it is called a second time.
 */
package com.cyrezo.mwallet.feature.favorite;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogFavoriteDetail_ViewBinding implements Unbinder {

    private DialogFavoriteDetail target;

    private View repaymentButton;

    private View removeButton;

    public DialogFavoriteDetail_ViewBinding(DialogFavoriteDetail favoriteDetail, View view) {
        this.target = favoriteDetail;
        // findRequiredView throws when the id is missing from the view. The text names the method
        // in that error.
        View findRequiredView = Utils.findRequiredView(
                view,
                R.id.view_favorite_action_repayment_button,
                "method 'onRepaymentTransactionSelected'"
        );

        this.repaymentButton = findRequiredView;
        // DebouncingOnClickListener ignores further clicks that arrive before the current one has
        // been handled.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                favoriteDetail.onRepaymentTransactionSelected();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(
                view,
                R.id.view_favorite_action_remove_button,
                "method 'onRemoveTransactionFavorite'"
        );
        this.removeButton = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                favoriteDetail.onRemoveTransactionFavorite();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target marks bindings that are already cleared. The order then matters: target is
        // nulled first, then each view loses its listener so it no longer holds the dialog.
        if (this.target == null) {
            throw new IllegalStateException(
                    "Bindings already cleared."
            );
        } else {
            this.target = null;
            this.repaymentButton.setOnClickListener(null);
            this.repaymentButton = null;
            this.removeButton.setOnClickListener(null);
            this.removeButton = null;
        }
    }
}
