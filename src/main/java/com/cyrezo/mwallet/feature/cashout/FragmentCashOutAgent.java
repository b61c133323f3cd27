/*
 * Shows the cash-out-through-agent screen from a fixed layout, and reports a "CashOut/Partners"
 * screen view through the base class's tracker each time the fragment resumes. Its two click
 * handlers are wired up by the matching view binding class. One opens the map activity for agent
 * locations; the other starts the private token flow. getShowsToolbar returns false, because
 * toolbarEnabled keeps Java's default value.
 */
package com.cyrezo.mwallet.feature.cashout;

import android.content.Context;

import butterknife.OnClick;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.controller.ScreenTracker;
import com.cyrezo.mwallet.feature.map.ActivitySupportMap;
import com.cyrezo.mwallet.feature.vision.ActivitySupportVision;

import com.cyrezo.mwallet.core.base.BaseFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public class FragmentCashOutAgent extends BaseFragment {
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    public final void openPartnersPage() {
        ScreenTracker screenTracker = getScreenTracker();
        FragmentActivity activity = requireActivity();
        // requireActivity throws when the fragment is not attached, but here it is only reached
        // from onResume, where the fragment is attached.
        screenTracker.trackScreen(activity, "CashOut/Partners");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the view is destroyed, so a later view never gets views
        // cached from the old hierarchy.
        clearViewCache();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        openPartnersPage();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }
    
    private final int layoutId = R.layout.fragment_cash_out_agent;

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @OnClick(R.id.view_cash_out_action_nearby_container)
    public final void onCashInAgentLocationSelected() {
        Context context = getContext();
        // getContext is null once the fragment is detached, and a late click then opens nothing.
        if (context != null) {
            // Mask 16 leaves the last argument at its default value.
            ActivitySupportMap.Companion.start(context, "action_categories_map",
                    "action_cash_out_agent", CollectionsKt.arrayListOf(Integer.valueOf(32)), null);
        }

    }
    
    @OnClick(R.id.view_cash_out_action_create_token_container)
    public final void onCashOutAgentTokenSelected() {
        // Unlike the map handler, requireContext throws when the fragment is detached instead of
        // skipping the action.
        ActivitySupportVision.companion.startPrivateToken(requireContext());
    }
    
    private boolean toolbarEnabled;

    @Override
    protected boolean getShowsToolbar() {
        return toolbarEnabled;
    }
}
