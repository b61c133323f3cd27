/*
 * Runs a two-step email flow. On create and on every new intent it shows the management fragment.
 * When the management step reports onChangeEmail, it shows the change fragment with the current
 * address. Both fragments come from Kotlin lazies backed by the provider singletons, so each
 * activity instance builds each fragment at most once and later calls reuse it.
 * onEmailFlowCompleted and onBack finish the activity, while onBackRequested returns to the
 * management fragment. The static start helper launches the activity with a fixed action.
 */
package com.cyrezo.mwallet.feature.email;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyrezo.mwallet.core.base.BaseActivity;

import com.cyrezo.mwallet.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class ActivityChangeEmail extends BaseActivity implements FragmentEmailManagement.EmailManagementListener, FragmentChangeEmail.ChangeEmailListener {

    /**
     * Index 0 is the management fragment's property reference and index 1 the change fragment's.
     * The getters read these entries, but the value they return comes only from the lazy.
     */
    static final KProperty[] delegatedProperties;

    public static final Companion Companion;

    /**
     * The fragment is shown before setEmail runs. Because the lazy always returns the same
     * instance, repeated calls reuse one fragment and overwrite the email it was given earlier.
     */
    @Override
    public void onChangeEmail(String currentEmail) {
        showFragment(getFragmentChangeEmail(), getString(R.string.TCASH_TITLE_CHANGE_MAIL));
        getFragmentChangeEmail().setEmail(currentEmail);
    }

    @Override
    public void onEmailFlowCompleted() {
        finish();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public String getScreenName() {
        // title is a fixed string, so every instance reports the same screen name.
        return title;
    }

    @Override
    public void onBackRequested() {
        // Shows management under the email title, as onCreate and onNewIntent do.
        showFragment(getFragmentEmailManagement(), getString(R.string.TCASH_TITLE_EMAIL), false);
    }

    private String title = "Activity Change Email";

    /**
     * LazyKt.lazy without a mode is synchronized, so the provider's invoke runs at most once per
     * activity instance, even if the getter is reached from several threads.
     */
    private final Lazy fragmentEmailManagementLazy = LazyKt.lazy(FragmentEmailManagementProvider.INSTANCE);

    private final FragmentEmailManagement getFragmentEmailManagement() {
        Lazy lazy = fragmentEmailManagementLazy;
        KProperty property = delegatedProperties[0];
        return (FragmentEmailManagement) lazy.getValue();
    }

    private final Lazy fragmentChangeEmailLazy = LazyKt.lazy(FragmentChangeEmailProvider.INSTANCE);

    private final FragmentChangeEmail getFragmentChangeEmail() {
        Lazy lazy = fragmentChangeEmailLazy;
        KProperty property = delegatedProperties[1];
        return (FragmentChangeEmail) lazy.getValue();
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first so the activity is initialised before a fragment is shown in
        // it.
        showFragment(getFragmentEmailManagement(), getString(R.string.TCASH_TITLE_EMAIL));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Shows the management fragment again before the framework handles the new intent.
        showFragment(getFragmentEmailManagement(), getString(R.string.TCASH_TITLE_EMAIL));
        super.onNewIntent(intent);
    }

    private HashMap viewCache;

    static {
        // The array size of 2 matches the two lazy-backed fragment getters.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl fragmentEmailManagementProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityChangeEmail.class), "fragmentEmailManagement", "getFragmentEmailManagement()Lcom/cyrezo/mwallet/feature/email/FragmentEmailManagement;");
        Reflection.property1(fragmentEmailManagementProperty);
        properties[0] = fragmentEmailManagementProperty;
        PropertyReference1Impl fragmentChangeEmailProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityChangeEmail.class), "fragmentChangeEmail", "getFragmentChangeEmail()Lcom/cyrezo/mwallet/feature/email/FragmentChangeEmail;");
        Reflection.property1(fragmentChangeEmailProperty);
        properties[1] = fragmentChangeEmailProperty;
        delegatedProperties = properties;
        // Companion is assigned after delegatedProperties, so both are set once class
        // initialisation completes.
        Companion = new Companion(null);
    }

    /**
     * The Companion's launcher for Kotlin callers, which can't reach the Companion field.
     */
    public static void start(Context context) {
        Companion.start(context);
    }

    public static final class Companion {
        /**
         * Each launch sets the action "action_email_change" and adds no extras, so the intent
         * names only the target class and that action.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, ActivityChangeEmail.class);
            intent.setAction("action_email_change");
            context.startActivity(intent);
        }

        private Companion() {
        }

        /**
         * This constructor only delegates to the private one; the static initializer passes null
         * for the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
