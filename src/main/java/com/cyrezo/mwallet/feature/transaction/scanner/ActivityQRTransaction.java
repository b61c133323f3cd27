/*
 * Hosts the QR payment flow. A Launcher method starts the activity with an action string and a
 * NationalQR extra. onCreate sets up the toolbar, then handleIntentAction picks the first screen:
 * the fixed-amount action opens FragmentQRInquiry directly, and the two input actions open an
 * amount fragment with the app bar hidden. Those fragments call back through the listener
 * interfaces: onInquiryReady swaps in the inquiry screen, showBalance and showBonus fill profile
 * texts, and the success and failure methods send local broadcasts. Views are reached through
 * findCachedView, which keeps each lookup in viewCache.
 */
package com.cyrezo.mwallet.feature.transaction.scanner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar;
import com.cyrezo.mwallet.custom.widget.WidgetTextCurrency;
import com.cyrezo.mwallet.feature.transaction.notification.ActivityTransactionPending;
import com.cyrezo.mwallet.feature.transaction.scanner.amount.FragmentQRAmount;
import com.cyrezo.mwallet.feature.transaction.scanner.cbop.FragmentCrossBorderQRAmount;
import com.cyrezo.mwallet.feature.transaction.scanner.inquiry.FragmentQRInquiry;
import com.cyrezo.mwallet.model.ModelTransaction;
import com.cyrezo.mwallet.model.ModelVisualCode;

import java.util.HashMap;

import kotlin.Lazy;

import com.cyrezo.mwallet.core.base.BaseActivity;
import app.wallet.core.util.extension.CurrencyFormatter;
import app.wallet.core.util.extension.FragmentArgs;

public class ActivityQRTransaction extends BaseActivity implements FragmentQRAmount.QRInquiryListener, FragmentCrossBorderQRAmount.QrInquiryListener, FragmentQRInquiry.QRInquiryListener {

    /**
     * Its constructor is private, so code outside this activity starts the flow through this
     * shared instance.
     */
    public static final Launcher launcher = new Launcher();

    /**
     * kotlin.Lazy resolves the value on the first getValue call in getInquiry; the key is the same
     * name every Launcher method uses for its extra.
     */
    private final Lazy inquiryDelegate = FragmentArgs.argument(this, "argument_inquiry");

    /**
     * Raw map from view id to view, created on first use by findCachedView; entries are cast back
     * to View when read.
     */
    private HashMap viewCache;

    /**
     * [START] properties
     */
    private String screenName = "Activity Support Register";

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_ptp_transaction;
    }
    /**
     * [END] properties
     */


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        handleIntentAction();
    }

    /**
     * [START] interface implementation
     */

    @Override
    public void broadcastTransactionSuccess(ModelTransaction.Confirm confirm) {
        // Sent through LocalBroadcastManager, so only receivers inside this app registered for
        // "action_notification" get it; the type extra separates it from the failure broadcast,
        // which carries a message instead of the confirm object.
        Intent intent = new Intent("action_notification");
        intent.putExtra("argument_inquiry", confirm);
        intent.putExtra("argument_type", "TRANSACTION_SUCCESS");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void showPendingResult(ModelTransaction.Confirm inquiry, boolean isAsync) {
        // An async result opens the async pending screen and then finishes this activity;
        // otherwise the progress screen opens and, since finish is not called, this activity stays
        // underneath it.
        ActivityTransactionPending.Companion ptp = ActivityTransactionPending.Companion;
        if (isAsync) {
            ptp.openAsync(this);
            finish();
        } else
            ptp.openProgress(this);
    }

    @Override
    public void onInquiryReady(ModelVisualCode.NationalQR inquiry) {
        // Called when an amount screen reports back; both input flows hide the app bar, so it is
        // made visible again before the inquiry screen is swapped in.
        AppBarLayout appbar = (AppBarLayout) findCachedView(R.id.view_activity_transaction_direct_appbar);
        if (appbar != null) appbar.setVisibility(View.VISIBLE);

        Bundle args = new Bundle();
        // The confirmed flag is reset before the object goes into the bundle, so the inquiry
        // screen always starts unconfirmed; a null inquiry is still put and passed on.
        if (inquiry != null) inquiry.setConfirmed(false);
        args.putParcelable("argument_inquiry", inquiry);
        args.putString("argument_action", "action_transaction_input");

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        int container = findCachedView(R.id.view_activity_transaction_direct_container).getId();
        Fragment fragment = new FragmentQRInquiry();
        fragment.setArguments(args);
        // replace removes whatever fragment was in the container, and no addToBackStack call is
        // made, so the fragment manager keeps no entry to return to the amount screen.
        ft.replace(container, fragment);

        // commit only schedules the change to run later on the main thread, and it throws if
        // called after the activity state has been saved.
        ft.commit();
    }

    @Override
    public void showBalance(String balance) {
        // A null balance leaves the current text unchanged instead of showing an empty or failed
        // format.
        if (balance == null) return;

        WidgetTextCurrency view = (WidgetTextCurrency) findCachedView(R.id.view_profile_balance_textview);
        // The balance is grouped and then gets the currency sign, while the bonus below is only
        // grouped.
        if (view != null)
            view.setText(CurrencyFormatter.formatToCurrency(CurrencyFormatter.formatText(balance)));
    }

    @Override
    public void showBonus(String bonus) {
        // Same null rule as showBalance, so a missing bonus keeps the old text.
        if (bonus == null) return;

        AppCompatTextView view = (AppCompatTextView) findCachedView(R.id.view_profile_bonus_textview);
        if (view != null)
            view.setText(CurrencyFormatter.formatText(bonus));
    }

    // Looks each view up once and keeps it by id.
    public View findCachedView(int viewId) {
        if (viewCache == null)
            viewCache = new HashMap();

        View view = (View) viewCache.get(viewId);
        // A missing view is stored as null, and since get then returns null again, later calls
        // retry findViewById instead of keeping the miss.
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * [END] interface implementation
     */


    /**
     * [START] broadcast method
     */
    @Override
    public void broadcastTransactionFailed(String message) {
        // Shares the "action_notification" action with the success broadcast; receivers tell them
        // apart by the "TRANSACTION_FAILED_SYNC" type and read the reason from the message extra.
        Intent intent = new Intent("action_notification");
        intent.putExtra("argument_type", "TRANSACTION_FAILED_SYNC");
        intent.putExtra("argument_message", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
    /**
     * [END] broadcast method
     */


    /**
     * [START] main methods
     */
    @Override
    public void onBackPressed() {
        // The container is read after super.onBackPressed has run, so the tag checked is that of
        // the fragment left there once Back has been handled.
        super.onBackPressed();
        FragmentManager manager = getSupportFragmentManager();
        int container=findCachedView(R.id.view_activity_transaction_direct_container).getId();
        Fragment fragment = manager.findFragmentById(container);
        // Fragments added by this class go in through replace with no tag, so for them tag is null
        // and neither bar is changed.
        String tag = fragment != null ? fragment.getTag() : null;
        if (tag != null) {
            // Each case still compares the full string after its hash matches, so a different tag
            // sharing the same hash falls through to break.
            switch (tag.hashCode()) {
                case -1036674886:
                    if (tag.equals("Fragment Transaction Merchant")) {
                        // Returning to the merchant screen shows both the action bar and the app
                        // bar and restores the inquiry title that setupToolbar first set.
                        ActionBar bar = getSupportActionBar();
                        if (bar != null) bar.show();

                        AppBarLayout appBarLayout = (AppBarLayout) findCachedView(R.id.view_activity_transaction_direct_appbar);
                        if (appBarLayout != null)
                            appBarLayout.setVisibility(View.VISIBLE);

                        ActionBar supportBar = getSupportActionBar();
                        if (supportBar != null)
                            supportBar.setTitle(getString(R.string.TCASH_TITLE_INQUIRY));
                    }
                    break;

                case -1838869744:
                    if (tag.equals("Dialog Transaction Input")) {
                        // For the input dialog the action bar is shown but the app bar layout is
                        // hidden, the opposite of the merchant case for the app bar.
                        ActionBar bar = getSupportActionBar();
                        if (bar != null) bar.show();

                        AppBarLayout appBarLayout = (AppBarLayout) findCachedView(R.id.view_activity_transaction_direct_appbar);
                        if (appBarLayout != null)
                            appBarLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    private void setupToolbar() {
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it for the title and up button settings.
        WidgetCenterToolbar toolbar = (WidgetCenterToolbar) findCachedView(R.id.view_activity_transaction_direct_toolbar);
        setSupportActionBar(toolbar);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setTitle(getString(R.string.TCASH_TITLE_INQUIRY));
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setDisplayShowHomeEnabled(true);
        }
    }

    private void handleIntentAction() {
        Intent intent = getIntent();
        String action = intent.getAction();
        if (action != null) {
            // A null or unrecognised action matches no case, so no fragment is added and the
            // container stays empty.
            switch (action.hashCode()) {
                case -2060672600:
                    if (action.equals("action_transaction_input_amount_cbop")) {
                        showCrossBorderInputFragment();
                    }
                    break;

                case -1177318377:
                    if (action.equals("action_transaction_input_amount")) {
                        showInputAmountFragment();
                    }
                    break;

                case -335650836:
                    if (action.equals("action_transaction_fix_amount")) {
                        showFixAmountFragment();
                    }
                    break;
            }
        }
    }

    private void showFixAmountFragment() {
        // The fixed-amount flow skips amount entry and goes straight to the inquiry screen with
        // the app bar shown, building the same arguments onInquiryReady builds.
        AppBarLayout appBarLayout = (AppBarLayout) findCachedView(R.id.view_activity_transaction_direct_appbar);
        if (appBarLayout != null)
            appBarLayout.setVisibility(View.VISIBLE);

        Bundle args = new Bundle();
        ModelVisualCode.NationalQR inquiry = getInquiry();
        if (inquiry != null) inquiry.setConfirmed(false);
        args.putParcelable("argument_inquiry", inquiry);
        args.putString("argument_action", "action_transaction_input");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        int container = findCachedView(R.id.view_activity_transaction_direct_container).getId();
        Fragment fragment = new FragmentQRInquiry();
        fragment.setArguments(args);
        ft.replace(container, fragment);

        ft.commit();
    }

    private void showInputAmountFragment() {
        // The input flows hide the app bar; onInquiryReady shows it again once the amount screen
        // hands back the inquiry.
        AppBarLayout appBarLayout = (AppBarLayout) findCachedView(R.id.view_activity_transaction_direct_appbar);
        if (appBarLayout != null)
            appBarLayout.setVisibility(View.GONE);

        Bundle args = new Bundle();
        ModelVisualCode.NationalQR inquiry = getInquiry();
        if (inquiry != null) inquiry.setConfirmed(false);
        args.putParcelable("argument_inquiry", inquiry);
        args.putString("argument_action", "action_transaction_input");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        int container = findCachedView(R.id.view_activity_transaction_direct_container).getId();
        Fragment fragment = new FragmentQRAmount();
        fragment.setArguments(args);
        ft.replace(container, fragment);

        ft.commit();
    }

    /**
     * Same steps as showInputAmountFragment, differing only in the cross-border amount fragment
     * placed in the container.
     */
    private void showCrossBorderInputFragment() {
        AppBarLayout appBarLayout = (AppBarLayout) findCachedView(R.id.view_activity_transaction_direct_appbar);
        if (appBarLayout != null)
            appBarLayout.setVisibility(View.GONE);

        Bundle args = new Bundle();
        ModelVisualCode.NationalQR inquiry = getInquiry();
        if (inquiry != null) inquiry.setConfirmed(false);
        args.putParcelable("argument_inquiry", inquiry);
        args.putString("argument_action", "action_transaction_input");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        int container = findCachedView(R.id.view_activity_transaction_direct_container).getId();
        Fragment fragment = new FragmentCrossBorderQRAmount();
        fragment.setArguments(args);
        ft.replace(container, fragment);

        ft.commit();
    }

    private ModelVisualCode.NationalQR getInquiry() {
        Lazy lazy = this.inquiryDelegate;
        // A null value passes through the cast; a stored value of another type throws
        // ClassCastException here.
        return (ModelVisualCode.NationalQR) lazy.getValue();
    }


    /**
     * [END] main methods
     */

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Each start method sets one of the three actions that handleIntentAction maps to a first
         * screen, and puts the inquiry under the key inquiryDelegate is built with.
         */
        public final void startFixAmount(Context context, ModelVisualCode.NationalQR inquiry) {
            Intent intent = new Intent(context, ActivityQRTransaction.class);
            intent.setAction("action_transaction_fix_amount");
            intent.putExtra("argument_inquiry", inquiry);
            context.startActivity(intent);
        }

        /**
         * Opens the flow on FragmentQRAmount, where the user enters the amount before the inquiry
         * screen.
         */
        public final void startInputAmount(Context context, ModelVisualCode.NationalQR inquiry) {
            Intent intent = new Intent(context, ActivityQRTransaction.class);
            intent.setAction("action_transaction_input_amount");
            intent.putExtra("argument_inquiry", inquiry);
            context.startActivity(intent);
        }

        /**
         * Opens the flow on FragmentCrossBorderQRAmount; its action string is the one
         * handleIntentAction checks first.
         */
        public final void startCrossBorderInput(Context context, ModelVisualCode.NationalQR inquiry) {
            Intent intent = new Intent(context, ActivityQRTransaction.class);
            intent.setAction("action_transaction_input_amount_cbop");
            intent.putExtra("argument_inquiry", inquiry);
            context.startActivity(intent);
        }
    }
}
