/*
 * Hosts a bill payment flow in one activity, swapping fragments in a single container and
 * adjusting the toolbar and app bar to match each one. onCreate reads the short code and bill
 * reference passed by launch. It opens the payment method step when both are non-blank, the amount
 * step when only the short code is, and nothing otherwise. The hosted fragments report back
 * through the listener methods: an inquiry opens the inquiry step on the back stack, results go
 * out as local broadcasts, and a flagged confirm hands over to the pending screen.
 */
package com.cyrezo.mwallet.feature.transaction.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar;
import com.cyrezo.mwallet.custom.widget.WidgetTextCurrency;
import com.cyrezo.mwallet.feature.transaction.notification.ActivityTransactionPending;
import com.cyrezo.mwallet.feature.transaction.payment.amount.FragmentPaymentAmount;
import com.cyrezo.mwallet.feature.transaction.payment.inquiry.FragmentPaymentInquiry;
import com.cyrezo.mwallet.feature.transaction.payment.method.FragmentPaymentMethod;
import com.cyrezo.mwallet.model.ModelTransaction;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.wallet.core.ViewIds;
import com.cyrezo.mwallet.core.base.BaseActivity;
import app.wallet.core.util.extension.CurrencyFormatter;
import app.wallet.core.util.extension.FragmentArgs;
import app.wallet.core.util.extension.ListUtils;
import app.wallet.core.util.extension.NullUtils;

import kotlin.Lazy;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class ActivityPaymentTransaction extends BaseActivity implements FragmentPaymentMethod.PaymentMethodListener,
        FragmentPaymentAmount.InquiryListener, FragmentPaymentInquiry.Callback {

    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;
    private String screenName = "Activity Transaction Bill";
    /**
     * Both values resolve lazily under the same keys that launch uses for its extras; onCreate
     * treats a null or blank value as absent.
     */
    private final Lazy shortCodeLazy = FragmentArgs.argument(this, "argument_short_code");
    private final Lazy billReferenceLazy = FragmentArgs.argument(this, "argument_bill_reference");

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void launch(Context context, String billReference, String shortCode) {
            // Both extras are set even when their values are null; onCreate chooses the first step
            // from them.
            context.startActivity(new Intent(context, ActivityPaymentTransaction.class).putExtra("argument_bill_reference", billReference).putExtra("argument_short_code", shortCode));

        }

    }

    private final String getShortCode(){
        return (String) this.shortCodeLazy.getValue();
    }

    private final String getBillReference(){
        return (String) this.billReferenceLazy.getValue();
    }

    @Override
    protected Integer getLayoutId(){
        return Integer.valueOf(R.layout.activity_ptp_transaction);
    }

    /**
     * The amount step runs without the app bar or the action bar, and onInquiry makes both visible
     * again. This step is not added to the back stack.
     */
    private final void showAmountFragment(){
        AppBarLayout appBar = (AppBarLayout)this.findViewCached(ViewIds.view_activity_transaction_direct_appbar);
        if(appBar != null) {
            appBar.setVisibility(View.GONE);
        }

        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.hide();
        }

        FragmentPaymentAmount fragment = FragmentPaymentAmount.Factory.newInstance(null, this.getShortCode());
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        FrameLayout container = (FrameLayout)this.findViewCached(ViewIds.view_activity_transaction_direct_container);
        // The container view must exist in the layout, because its id is read directly. replace
        // drops whatever fragment the container held.
        transaction.replace(container.getId(), fragment, "Fragment Global Amount");
        transaction.commit();
    }

    /**
     * Unlike the amount step, this leaves the app bar visibility alone and only shows the action
     * bar with the payment method title. No back stack entry is added.
     */
    private final void showMethodFragment(){
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.show();
        }

        actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(getString(R.string.TCASH_TITLE_PAYMENT_METHOD));
        }

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        FrameLayout container = (FrameLayout)this.findViewCached(ViewIds.view_activity_transaction_direct_container);
        transaction.replace(container.getId(), FragmentPaymentMethod.Companion.newInstance(this.getShortCode(), this.getBillReference()), "Fragment Payment Method");
        transaction.commit();
    }

    @Override
    public String getScreenName(){
        return this.screenName;
    }

    @Override
    public void setBalance(String balance) {
        TextView balanceView = (WidgetTextCurrency)this.findViewCached(ViewIds.view_profile_balance_textview);
        if(balanceView != null) {
            // A null balance is shown as "-" after passing through CurrencyFormatter; a null bonus
            // below is shown as "0" and is not formatted.
            balanceView.setText(CurrencyFormatter.formatText(NullUtils.orDefault(balance, "-")));
        }

    }

    @Override
    public void setBonus(String bonus) {
        TextView bonusView = (AppCompatTextView)this.findViewCached(ViewIds.view_profile_bonus_textview);
        if(bonusView != null) {
            bonusView.setText(NullUtils.orDefault(bonus, "0"));
        }

    }

    @Override
    public void onInquiry(ModelTransaction.Inquiry inquiry){
        AppBarLayout appBar = (AppBarLayout)this.findViewCached(ViewIds.view_activity_transaction_direct_appbar);
        if(appBar != null) {
            appBar.setVisibility(View.VISIBLE);
        }

        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.show();
        }

        actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(getString(R.string.TCASH_TITLE_INQUIRY));
        }

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        FrameLayout container = (FrameLayout)this.findViewCached(ViewIds.view_activity_transaction_direct_container);
        transaction.replace(container.getId(), FragmentPaymentInquiry.Companion.newInstance(inquiry), "Fragment Payment Method");
        transaction.addToBackStack("Fragment Payment Method");
        transaction.commit();
    }

    @Override
    public void showConfirm(ModelTransaction.Confirm confirm) {
        // No screen change happens here. The success result, with the confirm stored under
        // "argument_inquiry", goes to listeners of "action_notification" through
        // LocalBroadcastManager, which stays inside this app's process.
        Intent intent = new Intent("action_notification");
        intent.putExtra("argument_inquiry", confirm);
        intent.putExtra("argument_type", "TRANSACTION_SUCCESS");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void showConfirmWithFlag(ModelTransaction.Confirm confirm, boolean async) {
        ActivityTransactionPending.Companion pending = ActivityTransactionPending.Companion;
        // An async confirm opens the pending screen in its async state and closes this activity. A
        // sync confirm opens it in the progress state and leaves this activity open beneath it.
        if(async) {
            pending.openAsync(this);
            this.finish();
        } else {
            pending.openProgress(this);
        }

    }

    @Override
    public void showError(String message) {
        // Failures use the same broadcast action, with type TRANSACTION_FAILED_SYNC and the
        // message text; a null message is passed on as it is.
        Intent intent = new Intent("action_notification");
        intent.putExtra("argument_type", "TRANSACTION_FAILED_SYNC");
        intent.putExtra("argument_message", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public View findViewCached(int id) {
        // A view that is not found is stored as null and fetched as null, so it is looked up again
        // on each call.
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            HashMap cache = this.viewCache;
            cache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    // With a single back stack entry the screen is closed; otherwise the toolbar follows the fragment now shown.
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // With exactly one entry, normally the inquiry pushed by onInquiry, back closes the whole
        // activity instead of popping to the previous step. With no entries, super.onBackPressed
        // finishes the activity as usual, and the code below still runs.
        if(fragmentManager.getBackStackEntryCount() == 1) {
            this.finish();
            return;
        }

        super.onBackPressed();
        FragmentManager currentManager = this.getSupportFragmentManager();
        FrameLayout container = (FrameLayout)this.findViewCached(ViewIds.view_activity_transaction_direct_container);
        // After the pop, the tag of the fragment now in the container sets the toolbar state. A
        // missing fragment or tag, or any other tag such as "Fragment Global Amount", leaves the
        // bars as they are.
        Fragment fragment = currentManager.findFragmentById(container.getId());
        String tag;
        if(fragment != null) {
            tag = fragment.getTag();
        } else {
            tag = null;
        }

        if(tag != null) {
            ActionBar actionBar;
            int titleRes;
            switch(tag) {
                // This branch hides the action bar and the app bar, then sets the detail payment
                // title on the hidden bar.
                case "Fragment PTP Inquiry": {
                    ActionBar currentBar = this.getSupportActionBar();
                    if(currentBar != null) {
                        currentBar.hide();
                    }

                    AppBarLayout appBar = (AppBarLayout)this.findViewCached(ViewIds.view_activity_transaction_direct_appbar);
                    if(appBar != null) {
                        appBar.setVisibility(View.GONE);
                    }

                    actionBar = this.getSupportActionBar();
                    if(actionBar == null) {
                        return;
                    }
                    titleRes = R.string.TCASH_TITLE_DETAIL_PAYMENT;
                    break;
                }
                // Shows the action bar, the balance row and the app bar together, and restores the
                // payment method title.
                case "Fragment Payment Method": {
                    ActionBar currentBar = this.getSupportActionBar();
                    if(currentBar != null) {
                        currentBar.show();
                    }

                    ViewGroup balanceRoot = (LinearLayoutCompat)this.findViewCached(ViewIds.toolbar_balance_root);
                    if(balanceRoot != null) {
                        balanceRoot.setVisibility(View.VISIBLE);
                    }

                    AppBarLayout appBar = (AppBarLayout)this.findViewCached(ViewIds.view_activity_transaction_direct_appbar);
                    if(appBar != null) {
                        appBar.setVisibility(View.VISIBLE);
                    }

                    actionBar = this.getSupportActionBar();
                    if(actionBar == null) {
                        return;
                    }
                    titleRes = R.string.TCASH_TITLE_PAYMENT_METHOD;
                    break;
                }
                default:
                    return;
            }
            actionBar.setTitle(getString(titleRes));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setupToolbar();
        String shortCode = this.getShortCode();
        // Example: short code "ABC" with reference "REF" opens the method step. "ABC" with a null
        // or blank reference falls through to the amount step. A null or blank short code shows no
        // fragment and leaves only the toolbar.
        if(shortCode != null && !StringsKt.isBlank(shortCode)) {
            String billReference = this.getBillReference();
            if(billReference != null && !StringsKt.isBlank(billReference)) {
                this.showMethodFragment();
                return;
            }
        }

        // This reads the same lazy value as the first check, so a short code that is null or blank
        // returns here before any fragment is shown.
        String code = this.getShortCode();
        if(code == null || StringsKt.isBlank(code)) {
            return;
        }

        this.showAmountFragment();
    }

    private final void setupToolbar() {
        // Runs first in onCreate, so the step methods find an action bar to show, hide and title.
        // The toolbar view becomes the support action bar with an up arrow.
        setSupportActionBar((WidgetCenterToolbar)this.findViewCached(ViewIds.view_activity_transaction_direct_toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(getString(R.string.TCASH_TITLE_PAYMENT_METHOD));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

    }
}
