/*
 * Shows the cash-out-at-GraPARI screen from a fixed layout, and reports a "CashOut/GraPARI" screen
 * view through the base class's tracker on every resume. Its two click handlers, wired up by the
 * matching view binding class, either open the map activity for GraPARI locations with an empty
 * list argument or start the private token flow. The toolbar is shown, because the instance
 * initializer sets toolbarEnabled to true.
 */
package com.cyrezo.mwallet.feature.cashout;

import android.content.Context;

import butterknife.OnClick;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.controller.ScreenTracker;
import com.cyrezo.mwallet.feature.map.ActivitySupportMap;
import com.cyrezo.mwallet.feature.vision.ActivitySupportVision;

import com.cyrezo.mwallet.core.base.BaseFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public class FragmentCashOutGrapari extends BaseFragment {
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new FragmentCashOutGrapari.Companion(null);
    }

    public final void openGrapariPage() {
        ScreenTracker screenTracker = getScreenTracker();
        // requireActivity throws when the fragment is detached, but onResume only runs while it is
        // attached.
        FragmentActivity activity = requireActivity();
        screenTracker.trackScreen(activity, "CashOut/GraPARI");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the view goes, so views from the destroyed hierarchy are
        // never handed out again.
        clearViewCache();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        openGrapariPage();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }
    
    private final int layoutId = R.layout.fragment_cash_out_grapari;

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @OnClick(R.id.view_cash_out_action_nearby_grapari_container)
    public final void onCashInAgentLocationSelected() {
        Context context = getContext();
        // A null context means the fragment is detached, and the click is then ignored.
        if (context != null) {
            // Mask 24 leaves the last two arguments at their default values.
            ActivitySupportMap.Companion.start(context, "action_grapari_map",
                    "action_cash_out_grapari", new java.util.ArrayList<Integer>(), null);
        }

    }
    
    @OnClick(R.id.view_cash_out_action_create_token_container)
    public final void onCashOutGrapariTokenSelected() {
        // requireContext throws when the fragment is detached, unlike the null check in the map
        // handler.
        ActivitySupportVision.companion.startPrivateToken(requireContext());
    }
    
    private final boolean toolbarEnabled;

    @Override
    protected boolean getShowsToolbar() {
        return toolbarEnabled;
    }

    {
        // An instance initializer runs before the constructor body, so getShowsToolbar returns
        // true from construction on.
        toolbarEnabled = true;
    }

}
