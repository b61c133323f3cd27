/*
 * Runs the PIN reset flow. It starts on FragmentResetPinMethod and swaps in the security-question,
 * email or OTP fragment as each listener callback arrives, pushing every swap onto the back stack.
 * After validation, openNewPin launches ActivityNewPin for a result, and a saved PIN leads on to
 * ActivitySupportBlocking. The Long that the Launcher puts under "argument_action" decides where
 * that result, and a back press on the first screen, send the user.
 */
package com.cyrezo.mwallet.feature.pin.reset;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar;
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking;
import com.cyrezo.mwallet.feature.home.ActivityHome;
import com.cyrezo.mwallet.feature.neoboarding.ActivityBoarding;
import com.cyrezo.mwallet.feature.pin.newpin.ActivityNewPin;
import com.cyrezo.mwallet.feature.pin.reset.method.FragmentResetPinMethod;
import com.cyrezo.mwallet.feature.pin.reset.validate_email.FragmentOTPValidateEmail;
import com.cyrezo.mwallet.feature.pin.reset.validate_email.FragmentValidateEmail;
import com.cyrezo.mwallet.feature.pin.reset.validate_question.FragmentValidateSecurityQuestion;

import app.wallet.core.ViewIds;
import com.cyrezo.mwallet.core.base.BaseActivity;
import app.wallet.core.util.extension.FragmentArgs;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;

public final class ActivityResetPin extends BaseActivity implements
        FragmentResetPinMethod.ResetMethodListener,
        FragmentValidateSecurityQuestion.SecurityQuestionListener,
        FragmentValidateEmail.EmailValidateListener,
        FragmentOTPValidateEmail.OtpListener {

    /**
     * Single shared entry point; the private constructor of Launcher allows no other instances.
     */
    public static final Launcher LAUNCHER = new Launcher();

    private HashMap<Integer, View> viewCache;

    private String screenName = "Activity Reset Pin";

    /**
     * Yields the "argument_action" value when it is first read. It is null when the flow was
     * started through start(context) without an action.
     */
    private final Lazy<Long> isBlockedTransactionDelegate = FragmentArgs.argument(this, "argument_action");

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_reset_pin;
    }

    private Long isBlockedTransaction() {
        return isBlockedTransactionDelegate.getValue();
    }

    /**
     * Same lazy id-to-view cache as in ActivityNewPin: the first lookup of an id calls
     * findViewById, and later lookups reuse the stored view.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cache = viewCache.get(id);
        if (cache == null) {
            cache = findViewById(id);
            viewCache.put(id, cache);
        }
        return cache;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing back stack, so adding the
        // method fragment again would stack a second copy on top.
        if (savedInstanceState == null) {
            replaceFragment(new FragmentResetPinMethod(), "Fragment Reset Pin Method");
        }
        setupToolbar();
    }

    private void setupToolbar() {
        setSupportActionBar(
                (WidgetCenterToolbar) findCachedView(ViewIds.view_reset_pin_toolbar)
        );
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.TCASH_MENU_RESET_PIN));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // The first fragment is itself on the back stack, so a count of 1 means only the method
        // screen is showing. Popping it would leave an empty container, so the activity leaves
        // instead.
        if (fm.getBackStackEntryCount() <= 1) {
            Long action = isBlockedTransaction();
            // Actions -84 and -26 clear the task and open registration, -75 only clears the task,
            // and null or any other value just closes this activity.
            if (action != null && (action == -84L || action == -26L)) {
                finishAffinity();
                ActivityBoarding.startRegister(this);
            } else if (action != null && action == -75L) {
                finishAffinity();
            } else {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void replaceFragment(Fragment fragment, String backStackName) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The new fragment replaces the current one inside view_fragment_container, and because it
        // is added to the back stack, pressing back returns to the previous step.
        ft.replace(R.id.view_fragment_container, fragment);
        ft.addToBackStack(backStackName);
        ft.commit();
    }

    @Override
    public void onSecurityQuestionSelected() {
        replaceFragment(new FragmentValidateSecurityQuestion(), "Fragment Validate Security Question");
    }

    @Override
    public void onEmailSelected() {
        replaceFragment(FragmentValidateEmail.Companion.newInstance(), "Fragment Email");
    }

    @Override
    public void onEmailSubmitted(String email) {
        // The OTP fragment receives null as its first argument and the submitted email as its
        // second.
        replaceFragment(
                FragmentOTPValidateEmail.Companion.newInstance(null, email),
                "Fragment OTP Validation Email"
        );
    }

    @Override
    public void onAnswerValidated() {
        openNewPin(null);
    }

    @Override
    public void openNewPin(String token) {
        // Request code 1400. The OK callback moves on to the blocking screen, and the cancel
        // callback only closes this flow.
        startForResult(
                new Intent(this, ActivityNewPin.class),
                1400,
                () -> {
                    startBlockingActivity();
                    return Unit.INSTANCE;
                },
                () -> {
                    finish();
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public void onQuestionsRequested() {
        // Hands off to the blocking screen with code -82 and closes the reset flow, so back does
        // not return here.
        ActivitySupportBlocking.Companion.startBlocking(this, -82L, "");
        finish();
    }

    @Override
    public void onCallSupport() {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call-phone permission
        // is needed. This activity then closes.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:555555 "));
        startActivity(callIntent);
        finish();
    }

    private void startBlockingActivity() {
        Intent intent = new Intent(this, ActivitySupportBlocking.class);
        // The blocking screen gets code -52 and the "action_blocking" action, and its result comes
        // back under request code 1002.
        intent.putExtra("argument_blocking_code", -52L);
        intent.putExtra("argument_action", "action_blocking");
        startForResult(
                intent,
                1002,
                () -> {
                    // RESULT_OK is set before routing. For -84 the user goes to PIN validation,
                    // and for -75 to home; neither branch finishes this activity. Any other value,
                    // including null, just finishes it.
                    setResult(Activity.RESULT_OK);
                    Long action = isBlockedTransaction();
                    if (action != null && action == -84L) {
                        ActivityBoarding.startPinValidate(this);
                    } else if (action != null && action == -75L) {
                        ActivityHome.Launcher.startWithAction(this, "Activity Boarding", "");
                    } else {
                        finish();
                    }
                    return Unit.INSTANCE;
                },
                () -> {
                    // Cancelling the blocking screen still reports RESULT_OK, because the PIN was
                    // already saved by the time this screen opened.
                    setResult(Activity.RESULT_OK);
                    finish();
                    return Unit.INSTANCE;
                }
        );
    }

    public static final class Launcher {

        private Launcher() {}

        public final void start(Context context) {
            // With no action given, back presses and result routing fall through to the branches
            // that simply finish.
            start(context, null);
        }

        public final void start(Context context, Long action) {
            Intent intent = new Intent(context, ActivityResetPin.class);
            // The boxed Long, which may be null, is stored as a Serializable extra.
            intent.putExtra("argument_action", action);
            context.startActivity(intent);
        }

    }

}
