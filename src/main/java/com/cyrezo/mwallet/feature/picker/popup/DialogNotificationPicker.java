/*
 * Shows a full-width, undimmed popup pinned to the top of the screen that describes one
 * transaction and closes itself after a delay. A tap on its card opens another screen and
 * dismisses the popup. PickerFactory.newInstance stores a Confirm under "argument_transaction",
 * and confirmDelegate reads it back lazily. getConfirm is then used twice: by bindViews once the
 * view exists, and by the click handler. Views are looked up through findCachedView, whose map is
 * emptied in onDestroyView. The auto-close runnable is posted on resume and removed on pause, so
 * it only counts down while the popup is resumed.
 */
package com.cyrezo.mwallet.feature.picker.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.content.res.Resources;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking;
import com.cyrezo.mwallet.feature.transaction.notification.ActivityPartnerTransactionSuccess;
import com.cyrezo.mwallet.model.ModelTransaction.Confirm;

import app.wallet.core.ViewIds;
import wallet.shared.core.ui.base.BaseDialog;
import app.wallet.core.util.extension.AppRestarter;
import app.wallet.core.util.extension.CurrencyFormatter;
import app.wallet.core.util.extension.FragmentArgs;
import app.wallet.core.util.extension.ListUtils;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.HashMap;

public class DialogNotificationPicker extends BaseDialog {

    /**
     * Kotlin property descriptors for the argument-backed properties; getConfirm indexes entry 0,
     * but its result comes from the delegate alone.
     */
    static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DialogNotificationPicker.class), "confirm",
                    "getConfirm()Lcom/cyrezo/mwallet/model/ModelTransaction$Confirm;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DialogNotificationPicker.class), "inbox",
                    "getInbox()Lcom/cyrezo/mwallet/model/ModelInbox$Inbox;"))
    };
    /**
     * Static entry point for building configured instances; the null marker argument just reaches
     * the private constructor.
     */
    public static final PickerFactory factory = new PickerFactory(null);
    /**
     * Never assigned here, so isCancelableDialog always returns false.
     */
    private boolean cancellable;
    /**
     * Created on first use in findCachedView and keyed by the boxed view id; it is emptied in
     * onDestroyView so views from a destroyed hierarchy are not handed out again.
     */
    private HashMap viewCache;
    private final int layoutResId = R.layout.dialog_notification_picker;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, which
     * is where dismissTask later runs.
     */
    private final Handler handler = new Handler();
    /**
     * Kept as one instance so that removeCallbacks in onPause cancels exactly the runnable that
     * onResume posted.
     */
    private final Runnable dismissTask = new Runnable() {
        @Override
        public final void run() {
            DialogNotificationPicker.this.dismiss();
        }
    };
    /**
     * Resolved on first access; the key must match the one written by PickerFactory.newInstance,
     * or no transaction is found.
     */
    private final Lazy confirmDelegate = FragmentArgs.argument(this, "argument_transaction");

    /**
     * Reads no inbox: the factory writes none (only "argument_transaction", which confirmDelegate
     * reads), and the popup shows the transaction alone.
     */
    public DialogNotificationPicker() {
    }

    /**
     * Callers treat a null result as "no transaction": bindViews leaves the labels untouched and
     * the card tap does nothing.
     */
    private final Confirm getConfirm() {
        Lazy delegate = confirmDelegate;
        KProperty property = delegatedProperties[0];
        return (Confirm) delegate.getValue();
    }

    /**
     * Each of the three labels is filled independently, and is skipped when the Confirm, its field
     * or the view is null, so a partial Confirm leaves the other labels at their layout defaults.
     * This must run after the view exists, because findCachedView returns null without a root
     * view.
     */
    private final void bindViews() {
        Confirm confirm = getConfirm();
        if (confirm != null) {
            Number amount = confirm.getAmount();
            if (amount != null) {
                // The amount goes through double before becoming text, e.g. an amount of 15000
                // becomes "15000.0" and is passed to CurrencyFormatter with a null second
                // argument.
                double value = amount.doubleValue();
                TextView amountView = (AppCompatTextView) findCachedView(ViewIds.view_notification_picker_transaction_amount_textview);
                if (amountView != null) {
                    amountView.setText(CurrencyFormatter.format(String.valueOf(value), null));
                }
            }
        }

        confirm = getConfirm();
        String transaction;

        if (confirm != null) {
            transaction = confirm.getTransactionType();
            if (transaction != null) {
                TextView typeView = (AppCompatTextView) findCachedView(ViewIds.view_notification_picker_transaction_type_textview);
                if (typeView != null) {
                    typeView.setText(transaction);
                }
            }
        }

        confirm = getConfirm();
        if (confirm != null) {
            transaction = confirm.getDestination();
            if (transaction != null) {
                TextView destinationView = (AppCompatTextView) findCachedView(ViewIds.view_notification_picker_transaction_destination_textview);
                if (destinationView != null) {
                    destinationView.setText(transaction);
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onPause() {
        // Cancelling before super stops a pending dismiss from firing while paused; the next
        // resume posts it again with the full delay, e.g. paused at 3 s, then resumed, gives
        // another 5 s.
        this.handler.removeCallbacks(this.dismissTask);
        super.onPause();
    }

    // The popup closes itself five seconds after it is shown.
    @Override
    public void onResume() {
        super.onResume();
        this.handler.postDelayed(this.dismissTask, 5000L);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; onStart runs after onCreateView, so
                // this width replaces the pixel width set there.
                window.setLayout(-1, -2);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        Dialog dialog;

        dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Top gravity anchors the popup to the top edge of the screen instead of the
                // center.
                window.setGravity(Gravity.TOP);
            }
        }

        dialog = getDialog();
        if (dialog != null) {
            // A touch outside the popup closes it before the timer does.
            dialog.setCanceledOnTouchOutside(true);
        }

        dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The width comes from the whole display's metrics in pixels, and the height wraps
                // the content.
                window.setLayout(Resources.getSystem().getDisplayMetrics().widthPixels, -2);
            }
        }

        dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Without FLAG_DIM_BEHIND the screen under the popup keeps its normal brightness.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Binding comes after super so the root view returned by onCreateView is attached and
        // findCachedView can reach it.
        this.bindViews();
    }

    @Override
    public void clearViewCache() {
        // The map stays null if no view was ever looked up, so there is nothing to clear.
        if (this.viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    protected boolean isCancelableDialog() {
        return this.cancellable;
    }

    // Finds a view in the fragment's layout and caches it by id.
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(viewId);
        if (cached == null) {
            View root = this.getView();
            // Before the view is created or after it is destroyed there is no root; nothing is
            // cached then, so a later call tries again.
            if (root == null) {
                return null;
            }
            cached = root.findViewById(viewId);
            // A null lookup result is stored too, but get returns null for it, so that id is
            // searched again on the next call.
            this.viewCache.put(viewId, cached);
        }

        return cached;
    }

    /**
     * Wired to the card by the generated DialogNotificationPicker_ViewBinding through a debouncing
     * listener.
     */
    @OnClick({R.id.view_dialog_notification_card_view})
    protected final void onImportantNominationSelected() {
        // Local one-argument Kotlin lambda; the untyped invoke forwards to the typed one and
        // returns Unit.
        final class ConfirmAction extends Lambda implements Function1 {
            ConfirmAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Confirm) o1);
                return Unit.INSTANCE;
            }

            // Opens the partner success screen for redirects with an action, otherwise the blocking screen.
            public final void invoke(Confirm confirm) {
                Intrinsics.checkParameterIsNotNull(confirm, "$receiver");
                Boolean isRedirect = confirm.isRedirect();

                // flag stays true, which selects the blocking screen, unless isRedirect is exactly
                // true and the action has a non-whitespace character. For example, isRedirect
                // null, or true with action "  ", both lead to ActivitySupportBlocking.
                boolean flag = true;
                if (Intrinsics.areEqual(isRedirect, true)) {
                    String action = confirm.getAction();
                    if (action != null && !StringsKt.isBlank(action)) {
                        flag = false;
                    }

                    if (!flag) {
                        com.cyrezo.mwallet.feature.transaction.notification.ActivityPartnerTransactionSuccess.Companion success = ActivityPartnerTransactionSuccess.companion;
                        Context context = DialogNotificationPicker.this.requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                        success.launch(context, confirm);
                        Unit unit = Unit.INSTANCE;
                        // The popup closes after the partner screen is launched, and the return
                        // skips the blocking branch.
                        DialogNotificationPicker.this.dismiss();
                        return;
                    }
                }

                ActivitySupportBlocking.Companion blocking = ActivitySupportBlocking.Companion;
                Context context = DialogNotificationPicker.this.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                blocking.startNotificationIntent(context, confirm);
                Unit unit = Unit.INSTANCE;
                // Both branches end by dismissing, so the popup never stays open after a handled
                // tap.
                DialogNotificationPicker.this.dismiss();
            }
        }

        Confirm confirm = getConfirm();
        // Without a Confirm the tap is ignored and the popup stays until the timer or an outside
        // touch closes it.
        if (confirm != null) {
            new ConfirmAction().invoke(confirm);
        }
    }

    public static final class PickerFactory {
        private PickerFactory() {
        }

        public PickerFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * source must be non-null (the check throws with the name "origin"); target and data are
         * not checked, and the target request code is always 0. The arguments hold three entries,
         * action, origin and transaction, and the popup itself reads back only the transaction.
         */
        public final DialogNotificationPicker newInstance(Fragment target, String source, Confirm data) {
            Intrinsics.checkParameterIsNotNull(source, "origin");
            DialogNotificationPicker picker = new DialogNotificationPicker();
            picker.setTargetFragment(target, 0);
            FragmentArgs.withArguments(picker, TuplesKt.to("argument_action", "action_pop_up_transaction"),
                    TuplesKt.to("argument_origin", source), TuplesKt.to("argument_transaction", data));
            return picker;
        }


    }
}
