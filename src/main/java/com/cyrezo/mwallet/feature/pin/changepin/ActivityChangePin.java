/*
 * Hosts the change-PIN flow as a series of fragments that report back through the listener
 * interfaces it implements. onCreate shows OldPinFragment. onNewPinChosen stores the chosen PIN in
 * changedPin before showing NewPinFragment, and showPinConfirmation pairs that stored PIN with the
 * new one to build the confirmation screen. changedPin must therefore be set first, or the
 * confirmation receives an empty string. The blocking and cancel callbacks end the activity, and
 * the Companion starts it.
 */
package com.cyrezo.mwallet.feature.pin.changepin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking;

import com.cyrezo.mwallet.core.base.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class ActivityChangePin extends BaseActivity
        implements OldPinFragment.Listener, NewPinFragment.Listener, ChangePinContract.Listener {

    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;
    private String screenName = ActivityChangePin.class.getName();
    private String changedPin = "";

    @Override
    public void onNewPinChosen(String pin) {
        changedPin = pin;
        showFragment(new NewPinFragment(), getString(R.string.TCASH_TITLE_CHANGE_PIN));
    }

    @Override
    public void onPinSubmitted(String pin) {
        // Calls the interface's Kotlin default implementation explicitly, since Java classes don't
        // inherit it.
        ChangePinContract.Listener.DefaultImpls.onPinSubmitted(this, pin);
    }

    /**
     * Lookups are cached in a lazily created map keyed by id. A null result is stored too but
     * reads as a miss, so a missing id is searched for again on every call.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onBlockedOne() {
        // Starts the blocking screen, then finishes only this activity.
        ActivitySupportBlocking.Companion.startBlocking(this, -52L, "");
        finish();
    }

    @Override
    public void onBlockedAll() {
        // Unlike onBlockedOne, this also closes the activities beneath this one that share its
        // affinity, and does so before the blocking screen starts.
        finishAffinity();
        ActivitySupportBlocking.Companion.startBlocking(this, -84L, "");
    }

    @Override
    public void onCancelled() {
        // A caller that started this activity for a result sees RESULT_CANCELED when the flow is
        // abandoned.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void showOldPinFragment() {
        showFragment(new NewPinFragment(), getString(R.string.TCASH_TITLE_CHANGE_PIN), false);
    }

    @Override
    public void showPinFragment() {
        showFragment(new OldPinFragment(), getString(R.string.TCASH_TITLE_CHANGE_PIN), false);
    }

    @Override
    public void showPinConfirmation(String newPinNumber) {
        showFragment(ChangePinContract.Companion.newInstance(changedPin, newPinNumber), getString(R.string.TCASH_TITLE_CHANGE_PIN));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new OldPinFragment(), getString(R.string.TCASH_TITLE_CHANGE_PIN));
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }



    /**
     * The Companion's launcher for Kotlin callers, which can't reach the Companion field.
     */
    public static void launch(Context context) {
        Companion.launch(context);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context) {
            context.startActivity(new Intent(context, ActivityChangePin.class));
        }
    }

}
