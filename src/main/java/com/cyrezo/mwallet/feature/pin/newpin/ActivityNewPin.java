/*
 * Hosts the new-PIN step and reports how it ended through the activity result. It opens with a
 * FragmentNewPin, and the fragments then drive it through the two listener interfaces. A confirmed
 * PIN is passed into a FragmentConfirmPin built for it. Saving finishes with RESULT_OK and
 * cancelling finishes with RESULT_CANCELED, so the caller learns the outcome only from the result
 * code.
 */
package com.cyrezo.mwallet.feature.pin.newpin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.cyrezo.mwallet.R;

import com.cyrezo.mwallet.core.base.BaseActivity;

import java.util.HashMap;

public final class ActivityNewPin extends BaseActivity implements FragmentNewPin.Listener, FragmentConfirmPin.ConfirmPinListener {

    private HashMap<Integer, View> viewCache;

    private String tag = ActivityNewPin.class.getName();

    @Override
    public String getScreenName() {
        return tag;
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // The map is created on first use. An id not yet in it is looked up with findViewById and
        // stored, so later calls for that id skip the view search. A null lookup result is stored
        // too, but it reads back as null, so that id is searched again next time.
        View cache = viewCache.get(id);
        if (cache == null) {
            cache = findViewById(id);
            viewCache.put(id, cache);
        }
        return cache;
    }

    @Override
    public void onNewPinRequested() {
        showFragment(new FragmentNewPin(), getString(R.string.TCASH_TITLE_RESET_PIN), false);
    }

    @Override
    public void onNewPinCancelled() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new FragmentNewPin(), getString(R.string.TCASH_TITLE_RESET_PIN));
    }

    @Override
    public void onPinConfirmed(String pin) {
        showFragment(
                FragmentConfirmPin.Companion.newInstance(pin),
                getString(R.string.TCASH_TITLE_RESET_PIN)
        );
    }

    @Override
    public void onNewPinSaved() {
        setResult(Activity.RESULT_OK);
        finish();
    }

}
