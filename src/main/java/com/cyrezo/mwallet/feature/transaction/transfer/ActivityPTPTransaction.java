/*
 * Runs a money-transfer flow of several steps in one container, swapping fragments as each step's
 * listener callback fires. A Companion launcher sets an intent action and extras, and on first
 * creation dispatchIntentAction reads that action to choose the first screen. Each step replaces
 * the container's fragment, adds it to the back stack under a tag, and sets whether the app bar
 * and action bar are shown and what title they carry. onBackPressed reads the tag of the fragment
 * left after popping to restore that toolbar state, and finishes when only one entry is left.
 * Results leave as local broadcasts or by opening the pending screen.
 */
package com.cyrezo.mwallet.feature.transaction.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar;
import com.cyrezo.mwallet.custom.widget.WidgetTextCurrency;
import com.cyrezo.mwallet.feature.transaction.notification.ActivityTransactionPending;
import com.cyrezo.mwallet.feature.transaction.transfer.amount.FragmentPTPAmount;
import com.cyrezo.mwallet.feature.transaction.transfer.inquiry.FragmentPTPInquiry;
import com.cyrezo.mwallet.feature.transaction.transfer.method.FragmentPTPMethod;
import com.cyrezo.mwallet.feature.transaction.transfer.select.FragmentPTPSelect;
import com.cyrezo.mwallet.model.ModelMenu;
import com.cyrezo.mwallet.model.ModelTransaction;

import app.wallet.core.ViewIds;
import com.cyrezo.mwallet.core.base.BaseActivity;
import app.wallet.core.util.extension.CurrencyFormatter;
import app.wallet.core.util.extension.FragmentArgs;
import app.wallet.core.util.extension.ListUtils;
import app.wallet.core.util.extension.NullUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

/**
 * Implements four listener interfaces so each step fragment can call back into this host to move
 * to the next step.
 */
public class ActivityPTPTransaction extends BaseActivity implements FragmentPTPMethod.TransferActionListener, FragmentPTPInquiry.InquiryListener, FragmentPTPAmount.Callback, FragmentPTPSelect.Listener {

    /**
     * Holds one Kotlin property reference per lazy argument, in the order shortCode, msisdn,
     * favoriteId, bankCode, bankName, menu, amount. Each getter indexes this array by that
     * position, so the static block and the getters must keep the same order.
     */
    static final KProperty[] properties;
    public static final Companion Companion = new Companion(null);
    /**
     * Created on the first findViewCached call; it maps a view id to the view found for it.
     */
    private HashMap viewCache;
    private String screenName = "Activity PTP Transaction ";
    /**
     * Each lazy is keyed by the same name that the Companion launchers use for the matching extra.
     */
    private final Lazy shortCodeLazy = FragmentArgs.argument(this, "argument_short_code");
    private final Lazy msisdnLazy = FragmentArgs.argument(this, "argument_phone_number");
    private final Lazy favoriteIdLazy = FragmentArgs.argument(this, "argument_id");
    private final Lazy bankCodeLazy = FragmentArgs.argument(this, "argument_bank_code");
    private final Lazy bankNameLazy = FragmentArgs.argument(this, "argument_bank_name");
    /**
     * Unlike the five above, these two are built with defaults, null for the menu and 0 for the
     * amount.
     */
    private final Lazy menuLazy = FragmentArgs.argumentOrDefault(this, "argument_menu", null);
    private final Lazy amountLazy = FragmentArgs.argumentOrDefault(this, "argument_amount", 0);

    /**
     * Each launcher builds an explicit intent for this activity, tags it with an action that
     * dispatchIntentAction switches on, and adds only the extras that step needs.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor; the static Companion field holds the one instance,
         * built with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only this launcher adds FLAG_ACTIVITY_NEW_TASK, which Android needs when an activity is
         * started from a context that is not itself an activity. dispatchIntentAction has no case
         * for its action, so the flow opens on the select screen.
         */
        public final void openPearToPear(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, ActivityPTPTransaction.class);
            intent.setAction("action_pear_to_pear");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        public final void openBuyGoods(Context context, Integer amount, String shortCode) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, ActivityPTPTransaction.class);
            intent.setAction("action_transaction_buy_goods");
            // The amount may be null; it goes in as a boxed Integer extra, which getAmount later
            // casts back.
            intent.putExtra("argument_amount", amount);
            intent.putExtra("argument_short_code", shortCode);
            context.startActivity(intent);
        }

        public final void openP2p(Context context, String phoneNumber, Integer amount) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, ActivityPTPTransaction.class);
            // This action leads dispatchIntentAction to the p2p amount screen.
            intent.setAction("action_transaction_p2p");
            intent.putExtra("argument_amount", amount);
            intent.putExtra("argument_phone_number", phoneNumber);
            context.startActivity(intent);
        }

        /**
         * No case in dispatchIntentAction matches this action, so the activity opens on the select
         * screen.
         */
        public final void openDirect(Context context, String billReference, String shortCode) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, ActivityPTPTransaction.class);
            intent.setAction("action_transaction_direct");
            intent.putExtra("argument_bill_reference", billReference);
            intent.putExtra("argument_short_code", shortCode);
            context.startActivity(intent);
        }

        public final void openFavorite(Context context, String id, String bankCode, String bankName) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, ActivityPTPTransaction.class);
            // With a non-empty bank code and bank name this action goes straight to the bank
            // amount screen; otherwise it goes to the contact amount screen with the id.
            intent.setAction("action_transaction_favorite");
            intent.putExtra("argument_id", id);
            intent.putExtra("argument_bank_code", bankCode);
            intent.putExtra("argument_bank_name", bankName);
            context.startActivity(intent);
        }

        public final void openBank(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, ActivityPTPTransaction.class);
            intent.setAction("action_transaction_bank");
            context.startActivity(intent);
        }
    }

    /**
     * The Companion's launchers for Kotlin callers, which can't reach the Companion field.
     */
    public static void openPearToPear(Context context) {
        Companion.openPearToPear(context);
    }

    public static void openP2p(Context context, String phoneNumber, Integer amount) {
        Companion.openP2p(context, phoneNumber, amount);
    }

    static {
        // Builds the references once at class load, and Reflection.property1 registers each one.
        // The order of the array fixes the index each getter uses.
        Class<ActivityPTPTransaction> cls = ActivityPTPTransaction.class;
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(cls), "shortCode", "getShortCode()Ljava/lang/String;");
        Reflection.property1(propertyReference1Impl);
        PropertyReference1Impl propertyReference1Impl2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(cls), "msisdn", "getMsisdn()Ljava/lang/String;");
        Reflection.property1(propertyReference1Impl2);
        PropertyReference1Impl propertyReference1Impl3 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(cls), "favoriteId", "getFavoriteId()Ljava/lang/String;");
        Reflection.property1(propertyReference1Impl3);
        PropertyReference1Impl propertyReference1Impl4 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(cls), "bankCode", "getBankCode()Ljava/lang/String;");
        Reflection.property1(propertyReference1Impl4);
        PropertyReference1Impl propertyReference1Impl5 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(cls), "bankName", "getBankName()Ljava/lang/String;");
        Reflection.property1(propertyReference1Impl5);
        PropertyReference1Impl propertyReference1Impl6 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(cls), "menu", "getMenu()Lcom/cyrezo/mwallet/model/ModelMenu$Menu;");
        Reflection.property1(propertyReference1Impl6);
        PropertyReference1Impl propertyReference1Impl7 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(cls), "amount", "getAmount()Ljava/lang/Integer;");
        Reflection.property1(propertyReference1Impl7);
        properties = new KProperty[]{propertyReference1Impl, propertyReference1Impl2, propertyReference1Impl3, propertyReference1Impl4, propertyReference1Impl5, propertyReference1Impl6, propertyReference1Impl7};
    }

    @Override
    protected Integer getLayoutId() {
        return Integer.valueOf(R.layout.activity_ptp_transaction);
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    /**
     * Each getter works out its lazy on first use, then returns the same value on later calls,
     * cast to the property's type. A stored value of another type throws ClassCastException here.
     */
    private final String getShortCode() {
        Lazy lazy = shortCodeLazy;
        KProperty kProperty = properties[0];
        return (String) lazy.getValue();
    }

    private final String getMsisdn() {
        Lazy lazy = msisdnLazy;
        KProperty kProperty = properties[1];
        return (String) lazy.getValue();
    }

    private final String getFavoriteId() {
        Lazy lazy = favoriteIdLazy;
        KProperty kProperty = properties[2];
        return (String) lazy.getValue();
    }

    private final String getBankCode() {
        Lazy lazy = bankCodeLazy;
        KProperty kProperty = properties[3];
        return (String) lazy.getValue();
    }

    private final String getBankName() {
        Lazy lazy = bankNameLazy;
        KProperty kProperty = properties[4];
        return (String) lazy.getValue();
    }

    private final ModelMenu.Menu getMenu() {
        Lazy lazy = menuLazy;
        KProperty kProperty = properties[5];
        return (ModelMenu.Menu) lazy.getValue();
    }

    /**
     * Cast to Integer, so whatever is stored under argument_amount must be an Integer or null.
     */
    private final Integer getAmount() {
        Lazy lazy = amountLazy;
        KProperty kProperty = properties[6];
        return (Integer) lazy.getValue();
    }

    /**
     * Chooses the first screen from the intent action: the bank method list, the p2p amount
     * screen, the favorite shortcut or the buy-goods amount screen. A null action, or any other
     * action such as the pear-to-pear and direct ones, falls through to the select screen. Each
     * matched case returns, so showSelectFragment runs only for the fallback.
     */
    private final void dispatchIntentAction() {
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "action_transaction_bank":
                    onBankMethodSelected();
                    return;
                case "action_transaction_p2p":
                    openP2pAmount();
                    return;
                case "action_transaction_favorite":
                    openFavoriteTransaction();
                    return;
                case "action_transaction_buy_goods":
                    openBuyGoodsAmount();
                    return;
                default:
                    break;
            }
        }
        showSelectFragment();
    }

    /**
     * Select screen: the app bar and action bar are shown and the balance row is hidden. As the
     * first screen it becomes back stack entry 1, so Back here finishes the activity. Its tag
     * matches no case in onBackPressed, so coming back to it leaves the toolbar as the previous
     * screen set it.
     */
    private final void showSelectFragment() {
        AppBarLayout appBarLayout = (AppBarLayout) findViewCached(ViewIds.view_activity_transaction_direct_appbar);
        if (appBarLayout != null) {
            appBarLayout.setVisibility(View.VISIBLE);
        }
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) findViewCached(ViewIds.toolbar_balance_root);
        if (linearLayoutCompat != null) {
            linearLayoutCompat.setVisibility(View.GONE);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        FragmentPTPSelect newInstance = FragmentPTPSelect.Companion.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) findViewCached(ViewIds.view_activity_transaction_direct_container);
        // Throws before the commit if the container view is absent, so the transaction begun above
        // is never committed.
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "view_activity_transaction_direct_container");
        transaction.replace(frameLayout.getId(), newInstance, "Fragment Transaction Method Revamp");
        transaction.addToBackStack("Fragment Transaction Method Revamp");
        transaction.commit();
    }

    /**
     * Installs the centered toolbar as the support action bar, with the send-money title and an up
     * arrow. Later steps only show, hide or retitle this same bar.
     */
    private final void setupToolbar() {
        setSupportActionBar((WidgetCenterToolbar) findViewCached(ViewIds.view_activity_transaction_direct_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.TCASH_TITLE_SEND_MONEY));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Amount screen for buying goods, seeded with the short code and amount extras. Both the app
     * bar and the action bar are hidden, the same state onBackPressed restores for the amount tag.
     */
    private final void openBuyGoodsAmount() {
        AppBarLayout appBarLayout = (AppBarLayout) findViewCached(ViewIds.view_activity_transaction_direct_appbar);
        if (appBarLayout != null) {
            appBarLayout.setVisibility(View.GONE);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        FragmentPTPAmount newInstance = FragmentPTPAmount.Companion.newInstance(getShortCode(), getAmount());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) findViewCached(ViewIds.view_activity_transaction_direct_container);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "view_activity_transaction_direct_container");
        transaction.replace(frameLayout.getId(), newInstance, "Fragment PTP Amount");
        transaction.addToBackStack("Fragment PTP Amount");
        transaction.commit();
    }

    /**
     * The same amount screen, seeded with the phone number and the menu instead of the short code
     * and amount.
     */
    private final void openP2pAmount() {
        AppBarLayout appBarLayout = (AppBarLayout) findViewCached(ViewIds.view_activity_transaction_direct_appbar);
        if (appBarLayout != null) {
            appBarLayout.setVisibility(View.GONE);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        FragmentPTPAmount newInstance = FragmentPTPAmount.Companion.newInstance(getMsisdn(), getMenu());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) findViewCached(ViewIds.view_activity_transaction_direct_container);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "view_activity_transaction_direct_container");
        transaction.replace(frameLayout.getId(), newInstance, "Fragment PTP Amount");
        transaction.addToBackStack("Fragment PTP Amount");
        transaction.commit();
    }

    /**
     * Favorite shortcut: when the bank code and bank name are both non-empty, it goes to the bank
     * amount screen through onTransferConfirmed. If either is null or empty, for example a code of
     * length 3 with a name of length 0, it falls back to onRecipientSelected with the favorite id.
     */
    private final void openFavoriteTransaction() {
        CharSequence bankCode = getBankCode();
        if (bankCode != null && bankCode.length() != 0) {
            CharSequence bankName = getBankName();
            if (bankName != null && bankName.length() != 0) {
                // Reading the getters again is cheap, because each lazy returns the value it has
                // already worked out.
                onTransferConfirmed(getBankCode(), getBankName(), getFavoriteId());
                return;
            }
        }
        onRecipientSelected(getFavoriteId());
    }

    /**
     * Callback from the select step: shows the method list for contacts, with the app bar and
     * action bar shown and the balance row hidden.
     */
    @Override
    public void onContactMethodSelected() {
        AppBarLayout appBarLayout = (AppBarLayout) findViewCached(ViewIds.view_activity_transaction_direct_appbar);
        if (appBarLayout != null) {
            appBarLayout.setVisibility(View.VISIBLE);
        }
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) findViewCached(ViewIds.toolbar_balance_root);
        if (linearLayoutCompat != null) {
            linearLayoutCompat.setVisibility(View.GONE);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        FragmentPTPMethod newInstanceForContacts = FragmentPTPMethod.Companion.newP2pInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) findViewCached(ViewIds.view_activity_transaction_direct_container);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "view_activity_transaction_direct_container");
        // Same tag as onBankMethodSelected, so onBackPressed restores both screens the same way.
        transaction.replace(frameLayout.getId(), newInstanceForContacts, "Fragment Transaction Method");
        transaction.addToBackStack("Fragment Transaction Method");
        transaction.commit();
    }

    /**
     * Shows the bank method list. Unlike the contact variant, it leaves the balance row as it
     * already is.
     */
    @Override
    public void onBankMethodSelected() {
        AppBarLayout appBarLayout = (AppBarLayout) findViewCached(ViewIds.view_activity_transaction_direct_appbar);
        if (appBarLayout != null) {
            appBarLayout.setVisibility(View.VISIBLE);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        FragmentPTPMethod newInstance = FragmentPTPMethod.Companion.newBankInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) findViewCached(ViewIds.view_activity_transaction_direct_container);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "view_activity_transaction_direct_container");
        transaction.replace(frameLayout.getId(), newInstance, "Fragment Transaction Method");
        transaction.addToBackStack("Fragment Transaction Method");
        transaction.commit();
    }

    /**
     * Inquiry step: the fragment gets the inquiry parcelable under argument_inquiry and the action
     * string under argument_action. The action bar is retitled for the inquiry, which is also the
     * title onBackPressed restores for this tag.
     */
    @Override
    public void onTransactionInquiry(String str, ModelTransaction.Inquiry inquiry) {
        AppBarLayout appBarLayout = (AppBarLayout) findViewCached(ViewIds.view_activity_transaction_direct_appbar);
        if (appBarLayout != null) {
            appBarLayout.setVisibility(View.VISIBLE);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setTitle(getString(R.string.TCASH_TITLE_INQUIRY));
        }
        FragmentPTPInquiry fragmentPTPInquiry = new FragmentPTPInquiry();
        Bundle bundle = new Bundle();
        bundle.putParcelable("argument_inquiry", inquiry);
        bundle.putString("argument_action", str);
        fragmentPTPInquiry.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) findViewCached(ViewIds.view_activity_transaction_direct_container);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "view_activity_transaction_direct_container");
        transaction.replace(frameLayout.getId(), fragmentPTPInquiry, "Fragment PTP Inquiry");
        transaction.addToBackStack("Fragment PTP Inquiry");
        transaction.commit();
    }

    /**
     * The parameters arrive as bank code, bank name and id, the order openFavoriteTransaction
     * uses, and reach the amount screen in that order, followed by the menu.
     */
    @Override
    public void onTransferConfirmed(String str, String str2, String str3) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(new FragmentPTPMethod());
        transaction.commit();
        AppBarLayout appBarLayout = (AppBarLayout) findViewCached(ViewIds.view_activity_transaction_direct_appbar);
        if (appBarLayout != null) {
            appBarLayout.setVisibility(View.GONE);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Both bars are hidden before this amount screen is queued, matching what onBackPressed
        // restores for the amount tag.
        FragmentPTPAmount newInstance = FragmentPTPAmount.Companion.newInstance(str, str2, str3, getMenu());
        FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) findViewCached(ViewIds.view_activity_transaction_direct_container);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "view_activity_transaction_direct_container");
        transaction2.replace(frameLayout.getId(), newInstance, "Fragment PTP Amount");
        transaction2.addToBackStack("Fragment PTP Amount");
        transaction2.commit();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        // With one entry left, popping would empty the container, so the activity finishes
        // instead. For example, when launched by openBank, entry 1 is the bank method list and
        // Back closes the activity.
        if (fragmentManager.getBackStackEntryCount() == 1) {
            finish();
            return;
        }
        // Pops the top entry first, so the fragment read from the container next is the one now
        // visible.
        super.onBackPressed();
        FragmentManager fragmentManager2 = getSupportFragmentManager();
        FrameLayout frameLayout = (FrameLayout) findViewCached(ViewIds.view_activity_transaction_direct_container);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "view_activity_transaction_direct_container");
        Fragment fragment = fragmentManager2.findFragmentById(frameLayout.getId());
        // The switch below keys on the tag's String.hashCode and rechecks it with equals, since
        // another string could share the same hash; a mismatch returns with no change.
        String tag = fragment != null ? fragment.getTag() : null;
        if (tag != null) {
            // Restores the toolbar state for the fragment now shown in the container.
            switch (tag.hashCode()) {
                // The amount case breaks out to the code after the switch, while the other two
                // cases return from inside it.
                case -1852433412:
                    if (!tag.equals("Fragment PTP Amount")) {
                        return;
                    }
                    break;
                case -1002130349:
                    if (!tag.equals("Fragment Transaction Method")) {
                        return;
                    }
                    // Method list restored: both bars are shown and the send-money title comes
                    // back.
                    AppBarLayout appBarLayout = (AppBarLayout) findViewCached(ViewIds.view_activity_transaction_direct_appbar);
                    if (appBarLayout != null) {
                        appBarLayout.setVisibility(View.VISIBLE);
                    }
                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.show();
                    }
                    ActionBar actionBar2 = getSupportActionBar();
                    if (actionBar2 != null) {
                        actionBar2.setTitle(getString(R.string.TCASH_TITLE_SEND_MONEY));
                        return;
                    }
                    return;
                case 1244672675:
                    if (!tag.equals("Fragment PTP Inquiry")) {
                        return;
                    }
                    // Inquiry restored: both bars are shown and the inquiry title comes back.
                    AppBarLayout appBarLayout2 = (AppBarLayout) findViewCached(ViewIds.view_activity_transaction_direct_appbar);
                    if (appBarLayout2 != null) {
                        appBarLayout2.setVisibility(View.VISIBLE);
                    }
                    ActionBar actionBar3 = getSupportActionBar();
                    if (actionBar3 != null) {
                        actionBar3.show();
                    }
                    ActionBar actionBar4 = getSupportActionBar();
                    if (actionBar4 != null) {
                        actionBar4.setTitle(getString(R.string.TCASH_TITLE_INQUIRY));
                        return;
                    }
                    return;
                default:
                    return;
            }
            // Reached only from the amount case: both bars are hidden, and the title is reset to
            // send money for when the bar is next shown.
            AppBarLayout appBarLayout3 = (AppBarLayout) findViewCached(ViewIds.view_activity_transaction_direct_appbar);
            if (appBarLayout3 != null) {
                appBarLayout3.setVisibility(View.GONE);
            }
            ActionBar actionBar5 = getSupportActionBar();
            if (actionBar5 != null) {
                actionBar5.hide();
            }
            ActionBar actionBar6 = getSupportActionBar();
            if (actionBar6 != null) {
                actionBar6.setTitle(getString(R.string.TCASH_TITLE_SEND_MONEY));
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setupToolbar runs before the dispatch, because the step methods show, hide or retitle
        // the support action bar it installs.
        setupToolbar();
        // bundle is null only on a fresh start. After the activity is recreated, the
        // FragmentManager restores the back stack itself, and dispatching again would push a
        // second first screen on top of it.
        if (bundle == null) {
            dispatchIntentAction();
        }
    }

    /**
     * Sends TRANSACTION_FAILED_SYNC on the local broadcast action_notification; only receivers
     * registered with LocalBroadcastManager in this process receive it.
     */
    @Override
    public void onTransactionFailed() {
        Intent intent = new Intent("action_notification");
        intent.putExtra("argument_type", "TRANSACTION_FAILED_SYNC");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Same broadcast as for failure, with type TRANSACTION_SUCCESS and the confirm object under
     * argument_inquiry.
     */
    @Override
    public void onTransactionSuccess(ModelTransaction.Confirm confirm) {
        Intent intent = new Intent("action_notification");
        intent.putExtra("argument_inquiry", confirm);
        intent.putExtra("argument_type", "TRANSACTION_SUCCESS");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * When z is true, the async pending screen opens and this flow finishes. Otherwise the
     * progress variant opens and this activity stays beneath it.
     */
    @Override
    public void onTransactionPending(ModelTransaction.Confirm confirm, boolean z) {
        ActivityTransactionPending.Companion launcher = ActivityTransactionPending.Companion;
        if (z) {
            launcher.openAsync(this);
            Unit unit = Unit.INSTANCE;
            finish();
            return;
        }
        launcher.openProgress(this);
    }

    /**
     * Puts the string in the balance view after formatting, with null replaced by "-" before
     * formatting; nothing happens if the view isn't found.
     */
    @Override
    public void onConfirmAction(String str) {
        WidgetTextCurrency widgetTextCurrency = (WidgetTextCurrency) findViewCached(ViewIds.view_profile_balance_textview);
        if (widgetTextCurrency != null) {
            widgetTextCurrency.setText(CurrencyFormatter.formatText(NullUtils.orDefault(str, "-")));
        }
    }

    /**
     * Puts the string in the bonus view unformatted, with null shown as "0".
     */
    @Override
    public void onDismissAction(String str) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewCached(ViewIds.view_profile_bonus_textview);
        if (appCompatTextView != null) {
            appCompatTextView.setText(NullUtils.orDefault(str, "0"));
        }
    }

    /**
     * A contact recipient was chosen: the amount screen is seeded with the recipient and the menu,
     * and the bars are hidden both before and after the replace is queued.
     */
    @Override
    public void onRecipientSelected(String str) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(new FragmentPTPMethod());
        transaction.commit();
        AppBarLayout appBarLayout = (AppBarLayout) findViewCached(ViewIds.view_activity_transaction_direct_appbar);
        if (appBarLayout != null) {
            appBarLayout.setVisibility(View.GONE);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        FragmentPTPAmount newInstance = FragmentPTPAmount.Companion.newInstance(str, getMenu());
        FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) findViewCached(ViewIds.view_activity_transaction_direct_container);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "view_activity_transaction_direct_container");
        transaction2.replace(frameLayout.getId(), newInstance, "Fragment PTP Amount");
        transaction2.addToBackStack("Fragment PTP Amount");
        transaction2.commit();
        AppBarLayout appBarLayout2 = (AppBarLayout) findViewCached(ViewIds.view_activity_transaction_direct_appbar);
        if (appBarLayout2 != null) {
            appBarLayout2.setVisibility(View.GONE);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.hide();
        }
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findViewCached(int viewId) {
        // The map is made on the first call. A view that isn't found is stored as null, so a later
        // call for that id misses the cache and calls findViewById again.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(viewId);
        this.viewCache.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }
}
