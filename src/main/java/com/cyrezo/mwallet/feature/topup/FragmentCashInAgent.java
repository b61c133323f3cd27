/*
 * Presents agent-based top-up options. Each resume logs the screen to the tracker, one click
 * handler starts the private token flow, and another opens the map on the agent category. The
 * click handlers are wired through the matching view binding, and the view cache is cleared when
 * the view is destroyed.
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

import kotlin.collections.CollectionsKt;

import java.util.HashMap;

public class FragmentCashInAgent extends BaseFragment {

    private HashMap viewCache;
    private final int layoutId = R.layout.fragment_cash_in_agent;
    private final boolean hasCloseButton = false;

    static {
        new FragmentCashInAgent.Companion();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because tracking runs in onResume, the screen is logged again every time the fragment
        // returns to the foreground, not only on first display.
        this.trackPartnerOption();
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

    public final void trackPartnerOption() {
        ScreenTracker tracker = this.getScreenTracker();
        // requireActivity throws if the fragment is not attached. Calling this from onResume
        // ensures it is attached.
        FragmentActivity activity = this.requireActivity();
        tracker.trackScreen(activity, "TopUp/Partners Option");
    }

    @OnClick({2131297017})
    public final void onCashInAgentTokenSelected() {
        ActivitySupportVision.Companion companion = ActivitySupportVision.companion;
        // requireContext throws when the fragment is detached. The location handler below instead
        // checks getContext for null and does nothing.
        Context context = this.requireContext();
        companion.startPrivateToken(context);
    }

    @OnClick({2131297021})
    public final void onCashInAgentLocationSelected() {
        Context context = this.getContext();
        if (context != null) {
            ActivitySupportMap.Companion companion = ActivitySupportMap.Companion;
            // Opens the map with the category and action keys and the list [32, 33]. The last
            // argument is passed as null.
            ActivitySupportMap.Companion.start(context, "action_categories_map", "action_cash_in_agent", CollectionsKt.arrayListOf(32, 33), null);
        }

    }

    public static final class Companion {

        private Companion() {
        }
    }

}
