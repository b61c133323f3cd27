/*
 * Presents the top-up options for this outlet type. Each resume logs the screen to the tracker,
 * one click handler starts the private token flow, and another opens the map. This mirrors the
 * agent screen, differing only in the tracker label, the map keys and the id list. The click
 * handlers come from the matching view binding, and the view cache is cleared when the view is
 * destroyed.
 */
package com.cyrezo.mwallet.feature.topup;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.controller.ScreenTracker;
import com.cyrezo.mwallet.feature.map.ActivitySupportMap;
import com.cyrezo.mwallet.feature.vision.ActivitySupportVision;

import com.cyrezo.mwallet.core.base.BaseFragment;

import java.util.HashMap;

public class FragmentCashInGrapari extends BaseFragment {

    private HashMap viewCache;
    private final int layoutId = R.layout.fragment_cash_in_grapari;
    private final boolean hasCloseButton = false;

    static {
        new FragmentCashInGrapari.Companion();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs it again.
        this.trackGrapariOption();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected boolean hasCloseButtonEnabled() {
        return this.hasCloseButton;
    }

    public final void trackGrapariOption() {
        ScreenTracker tracker = this.getScreenTracker();
        FragmentActivity activity = this.requireActivity();
        tracker.trackScreen(activity, "TopUp/GraPARI Option");
    }

    @OnClick({2131297017})
    public final void onCashInGrapariTokenSelected() {
        ActivitySupportVision.Companion companion = ActivitySupportVision.companion;
        // requireContext throws when the fragment is detached, whereas the location handler skips
        // its work when there is no context.
        Context context = this.requireContext();
        companion.startPrivateToken(context);
    }

    @OnClick({2131297022})
    public final void onCashInGrapariLocationSelected() {
        Context context = this.getContext();
        if (context != null) {
            ActivitySupportMap.Companion companion = ActivitySupportMap.Companion;
            // Unlike the agent screen, this passes an empty list as the third argument, so no ids
            // are sent to the map.
            ActivitySupportMap.Companion.start(context, "action_grapari_map", "action_cash_in_grapari", new java.util.ArrayList<Integer>(), null);
        }

    }

    public static final class Companion {

        private Companion() {
        }
    }
}
