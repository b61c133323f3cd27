/*
 * Hosts one onboarding flow whose steps are fragments that this activity swaps in when the
 * fragments call back into it through the five listener interfaces it implements. Each step
 * fragment is built once per activity instance by a lazy delegate fed by a stateless singleton
 * factory, so returning to a step reuses the same fragment object. The launch intent's action (pin
 * validation or registration) picks the first step, both in onCreate and when a new intent reaches
 * a running instance. From then on, each callback maps one event to exactly one showFragment call,
 * with a title string or null.
 */
package com.cyrezo.mwallet.feature.neoboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.feature.email.FragmentEmail;
import com.cyrezo.mwallet.feature.otp.FragmentOneTimePassNeo;
import com.cyrezo.mwallet.feature.starting.FragmentConfirmAccount;
import com.cyrezo.mwallet.feature.starting.FragmentSuspendedAccount;

import com.cyrezo.mwallet.core.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class ActivityBoarding extends BaseActivity implements
        FragmentNeoBoarding.NeoBoardingListener,
        FragmentOneTimePassNeo.CallbackOTPBoarding,
        FragmentEmail.EmailFragmentListener,
        FragmentConfirmAccount.ConfirmAccountListener,
        FragmentSuspendedAccount.Callback {

    /**
     * Created on first lookup; maps view ids to views already found so repeated lookups skip
     * findViewById.
     */
    private HashMap _$_findViewCache;
    /**
     * Returned by getScreenName; a fixed label, not a localized resource.
     */
    private String screenName = "Activity Boarding";
    /**
     * Each delegate calls its factory only on the first getValue and returns that same fragment
     * afterwards, so fragments are not created until their step is first shown.
     */
    private final Lazy fragmentNeoBoarding$delegate = LazyKt.lazy(NeoBoardingFactory.INSTANCE);
    private final Lazy fragmentNeoBoardingPin$delegate = LazyKt.lazy(NeoBoardingPinFactory.INSTANCE);
    private final Lazy fragmentOTPNeo$delegate = LazyKt.lazy(OneTimePassNeoFactory.INSTANCE);
    private final Lazy fragmentVerifyEmail$delegate = LazyKt.lazy(EmailVerifyFactory.INSTANCE);
    private final Lazy fragmentConfirmAccountSuspend$delegate = LazyKt.lazy(ConfirmAccountSuspendFactory.INSTANCE);
    private final Lazy fragmentConfirmAccountLogin$delegate = LazyKt.lazy(ConfirmAccountLoginFactory.INSTANCE);
    private final Lazy fragmentSuspendedMsisdn$delegate = LazyKt.lazy(SuspendedMsisdnFactory.INSTANCE);
    private final Lazy fragmentSuspendedConfirm$delegate = LazyKt.lazy(SuspendedConfirmFactory.INSTANCE);
    /**
     * Index order here matches the getters below: 0 plain boarding, 1 pin boarding, 2 OTP, 3
     * email, 4 confirm-suspend, 5 confirm-login, 6 suspended-msisdn, 7 suspended-confirm;
     * reordering breaks that pairing.
     */
    static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityBoarding.class), "fragmentNeoBoarding", "getFragmentNeoBoarding()Lcom/cyrezo/mwallet/feature/neoboarding/FragmentNeoBoarding;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityBoarding.class), "fragmentNeoBoardingPin", "getFragmentNeoBoardingPin()Lcom/cyrezo/mwallet/feature/neoboarding/FragmentNeoBoarding;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityBoarding.class), "fragmentOTPNeo", "getFragmentOTPNeo()Lcom/cyrezo/mwallet/feature/otp/FragmentOneTimePassNeo;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityBoarding.class), "fragmentVerifyEmail", "getFragmentVerifyEmail()Lcom/cyrezo/mwallet/feature/email/FragmentEmail;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityBoarding.class), "fragmentConfirmAccountSuspend", "getFragmentConfirmAccountSuspend()Lcom/cyrezo/mwallet/feature/starting/FragmentConfirmAccount;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityBoarding.class), "fragmentConfirmAccountLogin", "getFragmentConfirmAccountLogin()Lcom/cyrezo/mwallet/feature/starting/FragmentConfirmAccount;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityBoarding.class), "fragmentSuspendedMsisdn", "getFragmentSuspendedMsisdn()Lcom/cyrezo/mwallet/feature/starting/FragmentSuspendedAccount;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityBoarding.class), "fragmentSuspendedConfirm", "getFragmentSuspendedConfirm()Lcom/cyrezo/mwallet/feature/starting/FragmentSuspendedAccount;"))
    };
    /**
     * The marker constructor lets this single Companion be created here while the no-argument
     * constructor stays private.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Builds the confirm-account fragment with false; ConfirmAccountSuspendFactory passes true, so
     * the two lazies hold distinct instances of the same class.
     */
    static final class ConfirmAccountLoginFactory extends Lambda<FragmentConfirmAccount> implements Function0<FragmentConfirmAccount> {
        public static final ConfirmAccountLoginFactory INSTANCE = new ConfirmAccountLoginFactory();

        ConfirmAccountLoginFactory() {
            super(0);
        }

        @Override
        public final FragmentConfirmAccount invoke() {
            return FragmentConfirmAccount.Companion.newInstance(false);
        }
    }

    /**
     * Used both when the account is reported locked and when the OTP timer starts, so those two
     * events share one fragment instance.
     */
    static final class ConfirmAccountSuspendFactory extends Lambda<FragmentConfirmAccount> implements Function0<FragmentConfirmAccount> {
        public static final ConfirmAccountSuspendFactory INSTANCE = new ConfirmAccountSuspendFactory();

        ConfirmAccountSuspendFactory() {
            super(0);
        }

        @Override
        public final FragmentConfirmAccount invoke() {
            return FragmentConfirmAccount.Companion.newInstance(true);
        }
    }

    static final class EmailVerifyFactory extends Lambda<FragmentEmail> implements Function0<FragmentEmail> {
        public static final EmailVerifyFactory INSTANCE = new EmailVerifyFactory();

        EmailVerifyFactory() {
            super(0);
        }

        @Override
        public final FragmentEmail invoke() {
            return FragmentEmail.Companion.newVerifyInstance();
        }
    }

    /**
     * Backs three events (registration launch, account unlock, OTP dismissal, plus
     * showNeoBoarding), all of which reuse the single instance this creates.
     */
    static final class NeoBoardingFactory extends Lambda<FragmentNeoBoarding> implements Function0<FragmentNeoBoarding> {
        public static final NeoBoardingFactory INSTANCE = new NeoBoardingFactory();

        NeoBoardingFactory() {
            super(0);
        }

        @Override
        public final FragmentNeoBoarding invoke() {
            return FragmentNeoBoarding.Companion.newInstance(false);
        }
    }

    /**
     * Same fragment class as NeoBoardingFactory but built with true; only the pin-validate launch
     * action shows this instance.
     */
    static final class NeoBoardingPinFactory extends Lambda<FragmentNeoBoarding> implements Function0<FragmentNeoBoarding> {
        public static final NeoBoardingPinFactory INSTANCE = new NeoBoardingPinFactory();

        NeoBoardingPinFactory() {
            super(0);
        }

        @Override
        public final FragmentNeoBoarding invoke() {
            return FragmentNeoBoarding.Companion.newInstance(true);
        }
    }

    /**
     * The only factory that calls a constructor directly rather than a Companion newInstance
     * method, so no argument is passed in.
     */
    static final class OneTimePassNeoFactory extends Lambda<FragmentOneTimePassNeo> implements Function0<FragmentOneTimePassNeo> {
        public static final OneTimePassNeoFactory INSTANCE = new OneTimePassNeoFactory();

        OneTimePassNeoFactory() {
            super(0);
        }

        @Override
        public final FragmentOneTimePassNeo invoke() {
            return new FragmentOneTimePassNeo();
        }
    }

    /**
     * Built with false and shown by onConfirmed; SuspendedMsisdnFactory builds the true variant
     * shown by showSuspendedInfo.
     */
    static final class SuspendedConfirmFactory extends Lambda<FragmentSuspendedAccount> implements Function0<FragmentSuspendedAccount> {
        public static final SuspendedConfirmFactory INSTANCE = new SuspendedConfirmFactory();

        SuspendedConfirmFactory() {
            super(0);
        }

        @Override
        public final FragmentSuspendedAccount invoke() {
            return FragmentSuspendedAccount.Companion.newInstance(false);
        }
    }

    static final class SuspendedMsisdnFactory extends Lambda<FragmentSuspendedAccount> implements Function0<FragmentSuspendedAccount> {
        public static final SuspendedMsisdnFactory INSTANCE = new SuspendedMsisdnFactory();

        SuspendedMsisdnFactory() {
            super(0);
        }

        @Override
        public final FragmentSuspendedAccount invoke() {
            return FragmentSuspendedAccount.Companion.newInstance(true);
        }
    }

    /**
     * The property reference read in each getter does not affect the result; the fragment comes
     * only from the lazy delegate.
     */
    private final FragmentNeoBoarding getFragmentNeoBoarding() {
        Lazy delegate = this.fragmentNeoBoarding$delegate;
        KProperty property = delegatedProperties[0];
        return (FragmentNeoBoarding) delegate.getValue();
    }

    /**
     * Returns the pin variant, a separate object from getFragmentNeoBoarding even though both have
     * the type FragmentNeoBoarding.
     */
    private final FragmentNeoBoarding getFragmentNeoBoardingPin() {
        Lazy delegate = this.fragmentNeoBoardingPin$delegate;
        KProperty property = delegatedProperties[1];
        return (FragmentNeoBoarding) delegate.getValue();
    }

    private final FragmentOneTimePassNeo getFragmentOTPNeo() {
        Lazy delegate = this.fragmentOTPNeo$delegate;
        KProperty property = delegatedProperties[2];
        return (FragmentOneTimePassNeo) delegate.getValue();
    }

    private final FragmentEmail getFragmentVerifyEmail() {
        Lazy delegate = this.fragmentVerifyEmail$delegate;
        KProperty property = delegatedProperties[3];
        return (FragmentEmail) delegate.getValue();
    }

    private final FragmentConfirmAccount getFragmentConfirmAccountSuspend() {
        Lazy delegate = this.fragmentConfirmAccountSuspend$delegate;
        KProperty property = delegatedProperties[4];
        return (FragmentConfirmAccount) delegate.getValue();
    }

    private final FragmentConfirmAccount getFragmentConfirmAccountLogin() {
        Lazy delegate = this.fragmentConfirmAccountLogin$delegate;
        KProperty property = delegatedProperties[5];
        return (FragmentConfirmAccount) delegate.getValue();
    }

    private final FragmentSuspendedAccount getFragmentSuspendedMsisdn() {
        Lazy delegate = this.fragmentSuspendedMsisdn$delegate;
        KProperty property = delegatedProperties[6];
        return (FragmentSuspendedAccount) delegate.getValue();
    }

    private final FragmentSuspendedAccount getFragmentSuspendedConfirm() {
        Lazy delegate = this.fragmentSuspendedConfirm$delegate;
        KProperty property = delegatedProperties[7];
        return (FragmentSuspendedAccount) delegate.getValue();
    }

    /**
     * A miss stores whatever findViewById returns, including null; since a stored null reads back
     * as null, an absent id is looked up again on every call.
     */
    @Override
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * finishAffinity closes this activity and every activity below it in the task with the same
     * affinity, not only this screen.
     */
    @Override
    public void exitApp() {
        this.finishAffinity();
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    /**
     * Locked accounts go to the confirm-suspend step under the information title, the same
     * fragment onOtpTimerStarted shows under a different title.
     */
    @Override
    public void onAccountLocked() {
        this.showFragment(this.getFragmentConfirmAccountSuspend(), this.getString(R.string.TCASH_TITLE_INFORMATION), false);
    }

    /**
     * Unlock returns to the plain boarding fragment, reusing the instance shown at registration
     * launch.
     */
    @Override
    public void onAccountUnlocked() {
        this.showFragment(this.getFragmentNeoBoarding(), null, false);
    }

    @Override
    public void showNeoBoarding() {
        this.showFragment(this.getFragmentNeoBoarding(), null, false);
    }

    /**
     * Confirmation leads to the suspended-confirm variant, not the suspended-msisdn one that
     * showSuspendedInfo uses.
     */
    @Override
    public void onConfirmed() {
        this.showFragment(this.getFragmentSuspendedConfirm(), this.getString(R.string.TCASH_TITLE_INFORMATION), false);
    }

    /**
     * Only the two known actions show a fragment; a null or other action leaves the activity with
     * no step chosen here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        // Throws at once if the activity was started without an intent, before the action is read.
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            // Cases are picked by hash code and then checked with equals, because different
            // strings can share a hash; a hash match with a different string shows nothing.
            switch (action.hashCode()) {
                case -1583889431:
                    if (action.equals("action_pin_validate")) {
                        this.showFragment(this.getFragmentNeoBoardingPin(), null, false);
                    }
                    break;
                // This last case has no break, which is harmless since no case follows it.
                case 52264588:
                    if (action.equals("action_register")) {
                        this.showFragment(this.getFragmentNeoBoarding(), null, false);
                    }
            }
        }

    }

    /**
     * Repeats the onCreate routing for an intent delivered to this running instance; the lazies
     * return the existing fragments, so a repeated action re-shows the same objects.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action;
        // Unlike onCreate, a null intent here is tolerated and simply treated as having no action.
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }

        if (action != null) {
            switch (action.hashCode()) {
                case -1583889431:
                    if (action.equals("action_pin_validate")) {
                        this.showFragment(this.getFragmentNeoBoardingPin(), null, false);
                    }
                    break;
                case 52264588:
                    if (action.equals("action_register")) {
                        this.showFragment(this.getFragmentNeoBoarding(), null, false);
                    }
            }
        }

    }

    /**
     * Dismissing OTP falls back to the plain boarding step, not the pin variant, even if the flow
     * began with pin validation.
     */
    @Override
    public void onOtpDismissed() {
        this.showFragment(this.getFragmentNeoBoarding(), null, false);
    }

    /**
     * Timer start and stop pick different confirm-account variants (suspend vs login) under the
     * same account-confirmation title.
     */
    @Override
    public void onOtpTimerStarted() {
        this.showFragment(this.getFragmentConfirmAccountSuspend(), this.getString(R.string.TCASH_TITLE_ACCOUNT_CONFIRMATION), false);
    }

    @Override
    public void onOtpTimerStopped() {
        this.showFragment(this.getFragmentConfirmAccountLogin(), this.getString(R.string.TCASH_TITLE_ACCOUNT_CONFIRMATION), false);
    }

    /**
     * Aborting pin entry and pin success both show the same email fragment instance; only the
     * title passed in differs (registration vs verification).
     */
    @Override
    public void onPinEntryAborted() {
        this.showFragment(this.getFragmentVerifyEmail(), this.getString(R.string.TCASH_TITLE_EMAIL_REGISTRATION), false);
    }

    @Override
    public void onSecurityPinSuccess() {
        this.showFragment(this.getFragmentVerifyEmail(), this.getString(R.string.TCASH_TITLE_EMAIL_VERIFICATION), false);
    }

    /**
     * Delegates to the interface's default implementation, so this activity adds no behaviour of
     * its own for this event.
     */
    @Override
    public void onSyariahAgreed() {
        FragmentEmail.EmailFragmentListener.DefaultImpls.onSyariahAgreed(this);
    }

    /**
     * Shown with no title, like both boarding variants.
     */
    @Override
    public void showOtpNeo() {
        this.showFragment(this.getFragmentOTPNeo(), null, false);
    }

    /**
     * The msisdn variant (built with true) under the information title.
     */
    @Override
    public void showSuspendedInfo() {
        this.showFragment(this.getFragmentSuspendedMsisdn(), this.getString(R.string.TCASH_TITLE_INFORMATION), false);
    }

    /**
     * The Companion's launchers for Kotlin callers, which can't reach the Companion field.
     */
    public static void startPinValidate(Context context) {
        Companion.startPinValidate(context);
    }

    public static void startRegister(Context context) {
        Companion.startRegister(context);
    }

    /**
     * Holds the two launchers; each builds an explicit intent to this activity whose action string
     * must match one that onCreate and onNewIntent route on.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Throws at once on a null context; otherwise starts this activity, which will open the
         * pin boarding fragment.
         */
        public final void startPinValidate(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, ActivityBoarding.class);
            intent.setAction("action_pin_validate");
            context.startActivity(intent);
        }

        /**
         * The action set here is what routes onCreate or onNewIntent to the plain boarding
         * fragment.
         */
        public final void startRegister(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, ActivityBoarding.class);
            intent.setAction("action_register");
            context.startActivity(intent);
        }

        /**
         * The marker argument is ignored; the call just runs the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
