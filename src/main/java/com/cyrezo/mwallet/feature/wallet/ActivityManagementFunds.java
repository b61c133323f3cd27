/*
 * Hosts the source-of-funds screens in one content container and picks the first screen from the
 * launching intent's action: a funds list for a masked card number, a single funds detail, or a
 * dynamic registration page. Launcher builds those intents, and the hosted fragments call back
 * through the listener methods, each of which replaces the container content and pushes a
 * back-stack entry. onBackPressed finishes the activity rather than popping the last entry, and it
 * restores the toolbar when the list or the detail returns to the top. All view lookups go through
 * a per-activity cache.
 */
package com.cyrezo.mwallet.feature.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar;
import com.cyrezo.mwallet.feature.dynamic.FragmentDynamic;
import com.cyrezo.mwallet.feature.wallet.collection.FragmentFundsCollection;
import com.cyrezo.mwallet.feature.wallet.detail.FragmentFundsDetail;
import com.cyrezo.mwallet.model.ModelFunds;

import app.wallet.core.ViewIds;
import com.cyrezo.mwallet.core.base.BaseActivity;
import app.wallet.core.util.extension.FragmentArgs;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public class ActivityManagementFunds extends BaseActivity implements FragmentFundsCollection.FundsActionListener, FragmentFundsDetail.DetailListener {
    /**
     * Filled in the static block; getFundsArgument reads index 0 and getFundArgument reads index
     * 1, but both return only the Lazy value.
     */
    static final KProperty[] delegatedProperties;
    public static final Launcher LAUNCHER;
    /**
     * Created on the first lookup rather than at construction.
     */
    private HashMap _$_findViewCache;
    /**
     * Returned unchanged by getScreenName.
     */
    private String sourceOfFundsTitle = "Activity Management Source Of Funds";
    /**
     * Resolved lazily on first access; the key matches the extra that launchManagement writes, so
     * a launch without that call yields whatever FragmentArgs returns for an absent key.
     */
    private final Lazy fundsArgument = FragmentArgs.argument(this, "argument_funds");
    /**
     * Read only on the "action_manage_funds" path, where it is passed to onFundsSelected.
     */
    private final Lazy fundArgument = FragmentArgs.argument(this, "argument_fund");

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl maskedCardNumberProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityManagementFunds.class), "maskedCardNumber", "getMaskedCardNumber()Ljava/lang/String;");
        Reflection.property1(maskedCardNumberProperty);
        properties[0] = maskedCardNumberProperty;
        PropertyReference1Impl fundProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityManagementFunds.class), "fund", "getFund()Lcom/cyrezo/mwallet/model/ModelFunds$Funds;");
        Reflection.property1(fundProperty);
        properties[1] = fundProperty;
        delegatedProperties = properties;
        // The null goes to the public constructor taking a DefaultConstructorMarker, which only
        // delegates to the private one.
        LAUNCHER = new Launcher(null);
    }

    /**
     * Builds the intents that start this activity; the action string set on each is what
     * handleIntentAction later branches on.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void launchRegistration(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ActivityManagementFunds.class);
            intent.setAction("action_registration_funds");
            // Intent.FLAG_ACTIVITY_NEW_TASK lets any Context, not only an
            // Activity, start this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        /**
         * Bit 2 of mask marks maskedCardNumber as omitted by the caller, so it is replaced with
         * null; for example, mask 2 with any passed value launches with a null extra. The marker
         * argument is ignored.
         */
        public static void launchManagement$default(Launcher launcher, Context context, String maskedCardNumber, int mask, Object marker) {
            if ((mask & 2) != 0) {
                maskedCardNumber = null;
            }
            launcher.launchManagement(context, maskedCardNumber);
        }

        /**
         * maskedCardNumber may be null; it travels as the "argument_funds" extra and reaches
         * FragmentFundsCollection.newInstance through showFundsCollection.
         */
        public final void launchManagement(Context context, String maskedCardNumber) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ActivityManagementFunds.class);
            intent.setAction("action_management_funds");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("argument_funds", maskedCardNumber);
            context.startActivity(intent);
        }
    }

    @Override
    protected Integer getLayoutId() {
        return Integer.valueOf(R.layout.activity_source_funds);
    }

    private final String getFundsArgument() {
        Lazy lazy = this.fundsArgument;
        KProperty kProperty = delegatedProperties[0];
        return (String) lazy.getValue();
    }

    private final ModelFunds.Funds getFundArgument() {
        Lazy lazy = this.fundArgument;
        KProperty kProperty = delegatedProperties[1];
        return (ModelFunds.Funds) lazy.getValue();
    }

    /**
     * Must run before handleIntentAction, because the show methods retitle and show the action bar
     * that this call installs.
     */
    private final void setupToolbar() {
        setSupportActionBar((WidgetCenterToolbar) _$_findCachedViewById(ViewIds.view_source_of_funds_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.TCASH_MENU_SETTINGS_ADD_FUND_TITLE));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Each branch first compares the action's hashCode and then confirms with equals, so a
     * different action whose hash collides still does nothing. A null or unrecognized action
     * returns without adding any fragment, leaving the container empty.
     */
    private final void handleIntentAction() {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            int hashCode = action.hashCode();
            if (hashCode != -1946555845) {
                if (hashCode != -1292105123) {
                    if (hashCode == -275213327 && action.equals("action_registration_funds")) {
                        showRegistrationFunds();
                        return;
                    }
                    return;
                } else if (action.equals("action_manage_funds")) {
                    onFundsSelected(getFundArgument());
                    return;
                } else {
                    return;
                }
            } else if (action.equals("action_management_funds")) {
                showFundsCollection(getFundsArgument());
                return;
            } else {
                return;
            }
        }
    }

    /**
     * The tag given to replace is the one onBackPressed later matches to bring the toolbar back
     * when this list is on top again.
     */
    private final void showFundsCollection(String maskedCardNumber) {
        AppBarLayout appBarLayout = (AppBarLayout) _$_findCachedViewById(ViewIds.view_source_of_funds_appbar);
        if (appBarLayout != null) {
            appBarLayout.setVisibility(View.VISIBLE);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        FragmentFundsCollection newInstance = FragmentFundsCollection.Companion.newInstance(maskedCardNumber);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.view_source_of_funds_content_container);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "view_source_of_funds_content_container");
        transaction.replace(frameLayout.getId(), newInstance, "Fragment Funds Collection");
        transaction.addToBackStack("Fragment Funds Collection");
        transaction.commit();
    }

    private final void showRegistrationFunds() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.TCASH_TITLE_REGISTER_OF_FUNDS));
        }
        // Registration is added without a tag, so when it is on top after a back press,
        // onBackPressed's tag check leaves the toolbar untouched.
        FragmentDynamic newInstance = FragmentDynamic.Companion.newInstance(null, "action_registration_funds", "BraneRo_KYC");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.view_source_of_funds_content_container);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "view_source_of_funds_content_container");
        transaction.replace(frameLayout.getId(), newInstance);
        transaction.addToBackStack("Fragment Dynamic Webview");
        transaction.commit();
    }

    @Override
    public String getScreenName() {
        return this.sourceOfFundsTitle;
    }

    /**
     * Pops one screen through onBackPressed: with the detail above the list this returns to the
     * list, while a detail that is the only entry, as after a manage launch, finishes the
     * activity.
     */
    @Override
    public void refreshFunds() {
        onBackPressed();
    }

    /**
     * content becomes the dynamic fragment's payload and bankName fills the title's single format
     * argument; only bankName is null-checked.
     */
    @Override
    public void openServiceQuestion(String content, String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.TCASH_TITLE_KEDIVO_FAQ, new Object[]{bankName}));
        }
        FragmentDynamic newInstance = FragmentDynamic.Companion.newInstance(null, "action_dynamic_content", content);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.view_source_of_funds_content_container);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "view_source_of_funds_content_container");
        transaction.replace(frameLayout.getId(), newInstance);
        transaction.addToBackStack("Fragment Dynamic Webview");
        transaction.commit();
    }

    /**
     * Same flow as openServiceQuestion, differing only in the title resource.
     */
    @Override
    public void openBillInfo(String content, String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.TCASH_TITLE_KEDIVO_BILLS_INFO, new Object[]{bankName}));
        }
        FragmentDynamic newInstance = FragmentDynamic.Companion.newInstance(null, "action_dynamic_content", content);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.view_source_of_funds_content_container);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "view_source_of_funds_content_container");
        transaction.replace(frameLayout.getId(), newInstance);
        transaction.addToBackStack("Fragment Dynamic Webview");
        transaction.commit();
    }

    /**
     * Requested by the list fragment; it pushes registration on top of the list, so back returns
     * to the list.
     */
    @Override
    public void onNewSourceRequested() {
        showRegistrationFunds();
    }

    /**
     * The action bar is made visible again before the title is set, and the "Fragment Funds
     * Detail" tag lets onBackPressed recognize this screen later.
     */
    @Override
    public void onFundsSelected(ModelFunds.Funds funds) {
        AppBarLayout appBarLayout = (AppBarLayout) _$_findCachedViewById(ViewIds.view_source_of_funds_appbar);
        if (appBarLayout != null) {
            appBarLayout.setVisibility(View.VISIBLE);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setTitle(getString(R.string.TCASH_TITLE_PAYMENT_METHOD));
        }
        FragmentFundsDetail newInstance = FragmentFundsDetail.Companion.createWithFunds(funds);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.view_source_of_funds_content_container);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "view_source_of_funds_content_container");
        transaction.replace(frameLayout.getId(), newInstance, "Fragment Funds Detail");
        transaction.addToBackStack("Fragment Funds Detail");
        transaction.commit();
    }

    /**
     * Example: list then detail gives two entries, so back pops the detail, the list's tag
     * matches, and the toolbar is shown with the payment-method title; a second back then sees one
     * entry and finishes.
     */
    @Override
    public void onBackPressed() {
        String tag;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // When one back-stack entry is left, the activity finishes instead of calling super.
        if (fragmentManager.getBackStackEntryCount() == 1) {
            finish();
            return;
        }
        super.onBackPressed();
        FragmentManager currentManager = getSupportFragmentManager();
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.view_source_of_funds_content_container);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "view_source_of_funds_content_container");
        Fragment fragment = currentManager.findFragmentById(frameLayout.getId());
        // A fragment with no tag, such as the dynamic pages, or with an unmatched tag leaves the
        // toolbar as it is.
        if (!(fragment == null || (tag = fragment.getTag()) == null)) {
            int hashCode = tag.hashCode();
            // Both the list and the detail tags reach the same block, so either one sets the
            // payment-method title.
            if (hashCode != -2108819885) {
                if (hashCode != -115950688 || !tag.equals("Fragment Funds Collection")) {
                    return;
                }
            } else if (!tag.equals("Fragment Funds Detail")) {
                return;
            }
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
            ActionBar actionBar2 = getSupportActionBar();
            if (actionBar2 != null) {
                actionBar2.setTitle(getString(R.string.TCASH_TITLE_PAYMENT_METHOD));
            }
            AppBarLayout appBarLayout = (AppBarLayout) _$_findCachedViewById(ViewIds.view_source_of_funds_appbar);
            if (appBarLayout != null) {
                appBarLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupToolbar();
        // Only a fresh start reads the intent; on recreation the fragment manager restores the
        // back stack itself, and handling the intent again would stack a duplicate screen.
        if (bundle == null) {
            handleIntentAction();
        }
    }

    /**
     * A view id that findViewById cannot resolve is stored as null, and because get then returns
     * null, the lookup repeats on every call for that id.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View findViewById = findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), findViewById);
            return findViewById;
        }
        return view;
    }
}
