/*
 * Attaches the merchant detail activity's three action buttons to the matching handlers on that
 * activity: contact, snap QR to pay, and map. Each button is found in the source view, held in its
 * own field and given a debounced click listener that calls straight through to the activity.
 * unbind reverses this once and releases the activity.
 */
package com.cyrezo.mwallet.feature.merchant;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivityMerchantDetail_ViewBinding implements Unbinder {
    private ActivityMerchantDetail target;

    private View contactMerchantButton;
    private View snapQrButton;
    private View mapButton;

    /**
     * Each anonymous listener captures this final parameter, not the field, so nulling the field
     * in unbind would not silence them; that is why every listener is also removed.
     */
    public ActivityMerchantDetail_ViewBinding(final ActivityMerchantDetail target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_merchant_detail_contact_merchant_action_button, "method 'onContactMerchantClicked'");
        contactMerchantButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContactMerchantClicked();
            }
        });
        // The debounced listener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap on the pay button calls onSnapQRtoPayClicked only once.
        view = Utils.findRequiredView(source, R.id.view_merchant_detail_snap_qr_action_button, "method 'onSnapQRtoPayClicked'");
        snapQrButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSnapQRtoPayClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_merchant_detail_map_action_button, "method 'onMapButtonClicked'");
        mapButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMapButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are cleared in the same order the views were bound.
        contactMerchantButton.setOnClickListener(null);
        contactMerchantButton = null;
        snapQrButton.setOnClickListener(null);
        snapQrButton = null;
        mapButton.setOnClickListener(null);
        mapButton = null;
    }
}
