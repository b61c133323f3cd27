/*
 * A help dialog offering two contact actions, email and phone. Each action starts an outside
 * activity, logs an event and dismisses the dialog. An origin string, read lazily from the
 * fragment arguments, decides on every resume which screen name goes to the ScreenTracker. Callers
 * build the dialog through Companion.newInstance, which sets the target fragment and stores the
 * origin and action arguments before it is shown.
 */
package com.cyrezo.mwallet.feature.help;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.controller.ScreenTracker;

import wallet.shared.core.ui.base.BaseDialog;
import app.wallet.core.util.extension.FragmentArgs;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public class DialogFaqHelper extends BaseDialog {

    private HashMap viewCache;
    /**
     * Holds one property reference, at index 0, which getOrigin reads.
     */
    static final KProperty[] delegatedProperties = new KProperty[] {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DialogFaqHelper.class), "origin", "getOrigin()Ljava/lang/String;"))};
    public static final Companion Companion = new Companion(null);
    private final int layoutId = R.layout.dialog_faq_helper;
    /**
     * Nothing in this class sets it, so isCancelableDialog returns false.
     */
    private boolean cancelableDialog;
    /**
     * Built in the constructor. It resolves the "argument_origin" value on first read and reuses
     * it afterwards.
     */
    private final Lazy origin$delegate;

    private final String getOrigin() {
        Lazy delegate;
        KProperty property = delegatedProperties[0];
        delegate = this.origin$delegate;
        return (String)delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first show, so the screen is tracked again each
        // time the dialog returns to the foreground.
        handleOriginAction();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // getDialog can be null. In that case the window change is skipped and the layout is still
        // inflated by the superclass.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Removes the dimmed background behind the dialog
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        // The cache may never have been created, hence the null check before clearing.
        if (this.viewCache != null) {
            cache.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected boolean isCancelableDialog() {
        return this.cancelableDialog;
    }

    @OnClick({R.id.view_faq_email_container})
    protected final void onSendEmailServiceCenter() {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "info@wallet.example", null));
        startActivity(Intent.createChooser(intent, "Send email..."));
        // The event is logged and the dialog dismissed right after the activity is started.
        trackEvent("Contact By Email");
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.view_faq_free_line_container})
    protected final void onGraPARINearbySelected() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        intent.setData(Uri.parse("tel:555123 "));
        startActivity(intent);
        this.trackEvent("Contact By Phone");
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void handleOriginAction() {
        String origin = this.getOrigin();
        if (origin != null) {
            // The hash picks a case, and equals confirms the exact text. A null or unmatched
            // origin tracks nothing. For example, FragmentSupportHelp passes "Fragment Support
            // Help", so resuming that dialog tracks "Help And Support".
            switch (origin.hashCode()) {
                case 411495995:
                    if (origin.equals("Activity Support Validation")) {
                        ScreenTracker tracker = this.getScreenTracker();
                        FragmentActivity activity = this.requireActivity();
                        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                        tracker.trackScreen(activity, "Call Operator");
                    }
                    break;
                case 1650331874:
                    if (origin.equals("Fragment Support Help")) {
                        ScreenTracker tracker = this.getScreenTracker();
                        FragmentActivity activity = this.requireActivity();
                        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                        tracker.trackScreen(activity, "Help And Support");
                    }
            }
        }
    }

    private final void trackEvent(String eventName) {
        // Every event carries the pair Screen=Setting, whatever the origin.
        this.getScreenTracker().trackEvent(eventName, new Pair("Screen", "Setting"));
    }

    public DialogFaqHelper() {
        // Only the delegate is created here. The argument is read on the first getOrigin call,
        // after newInstance has attached the arguments.
        this.origin$delegate = FragmentArgs.argument(this, "argument_origin");
    }

    /**
     * The Companion's newInstance for Kotlin callers, which can't reach the Companion field.
     */
    public static DialogFaqHelper newInstance(Fragment target, String origin, String action) {
        return Companion.newInstance(target, origin, action);
    }

    public static final class Companion {
        public final DialogFaqHelper newInstance(Fragment target, String origin, String action) {
            // A null origin or action throws here, before any fragment is created.
            Intrinsics.checkParameterIsNotNull(origin, "origin");
            Intrinsics.checkParameterIsNotNull(action, "action");
            DialogFaqHelper fragment = new DialogFaqHelper();
            fragment.setTargetFragment(target, 0);
            // Both values go into the arguments bundle, but this class reads only the origin.
            FragmentArgs.withArguments((Fragment) fragment, new Pair[]{TuplesKt.to("argument_origin", origin), TuplesKt.to("argument_action", action)});
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
