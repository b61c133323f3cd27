/*
 * Shows the transport ticket viewer in a dimmed window. On first creation only, onCreate places
 * FragmentQRTransportViewer into the container with slide animations and adds it to the back
 * stack. The fragment reports a close through onTicketClosed, and onShowInfo opens a guide dialog.
 * A back press finishes the activity rather than pop the last fragment. Companion.start launches
 * it from any Context.
 */
package com.cyrezo.mwallet.feature.transport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyrezo.mwallet.core.base.BaseActivity;
import wallet.shared.core.ui.base.BaseDialog;
import app.shared.core.ui.dialog.GuideDialog;

import com.cyrezo.mwallet.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ActivityQRTransport extends BaseActivity implements FragmentQRTransportViewer.Listener {
    public static final Companion Companion = new Companion(null);

    /**
     * Returned as the screen name and never reassigned here.
     */
    private String title = "Activity Transportation Ticket";

    /**
     * Maps view ids to views found by _$_findCachedViewById; it is created lazily on the first
     * lookup.
     */
    private HashMap _$_findViewCache;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_transport_ticket;
    }

    @Override
    public String getScreenName() {
        return title;
    }

    @Override
    public void onShowInfo() {
        BaseDialog dialog = GuideDialog.Companion.newInstance(null, "argument_guide_qr_transport");
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        dialog.show(fragmentManager, "Dialog Confirmation");
    }

    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A lookup that finds nothing stores null, and get then returns null again, so the next
        // call repeats findViewById; only found views are in effect cached.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Dim the content behind this window
        Window window = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A dim amount of 0 would leave the background untouched and 1 would make it fully black;
        // 0.75 sits between.
        attributes.dimAmount = 0.75f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Window window2 = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window2, "window");
        window2.setAttributes(attributes);
        // On recreation the fragment manager restores the viewer and its back stack entry from
        // saved state, so adding it again would stack a second copy.
        if (bundle != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.anim_dialog_slide_up, R.anim.anim_dialog_slide_down, R.anim.anim_dialog_slide_up, R.anim.anim_dialog_slide_down);
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(R.id.view_activity_qr_transport_container);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "view_activity_qr_transport_container");
        transaction.replace(frameLayout.getId(), FragmentQRTransportViewer.Companion.newInstance(), "Fragment Transport Ticket");
        // After first creation this leaves exactly one back stack entry, which onBackPressed
        // relies on.
        transaction.addToBackStack("Fragment Transport Ticket");
        transaction.commit();
    }


    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        // With one entry, the default behaviour would pop the viewer and leave an empty dimmed
        // activity, so the activity finishes instead; with two or more, the normal pop runs.
        if (fragmentManager.getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onTicketClosed() {
        finish();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor that ignores its marker argument and delegates to the private one;
         * the static Companion field is built through it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context) {
            // Throws if context is null, before startActivity is reached.
            Intrinsics.checkParameterIsNotNull(context, "context");
            context.startActivity(new Intent(context, ActivityQRTransport.class));
        }
    }


}
