/*
 * Shows the success screen after a partner transaction, built from a ModelTransaction.Confirm that
 * Companion.launch passes as the "argument_inquiry" extra. onCreate fills a detail line with the
 * destination name and the formatted amount in bold, sets the transaction date, wires the close
 * button and starts a countdown. Each tick rewrites a redirect message with the remaining seconds
 * in red. The final tick passes the action string to DeviceIdProvider.openLink and replaces the
 * message with a clickable pending text that repeats that call. The confirm, action and date
 * values are lazy and read once each; action and date fall back to fixed defaults, and onDestroy
 * cancels the timer.
 */
package com.cyrezo.mwallet.feature.transaction.notification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.feature.home.ActivityHome;
import com.cyrezo.mwallet.model.ModelTransaction;

import app.wallet.core.ViewIds;
import com.cyrezo.mwallet.core.base.BaseActivity;
import app.wallet.core.util.extension.CurrencyFormatter;
import app.wallet.core.util.extension.DurationFormatter;
import app.wallet.core.util.extension.FragmentArgs;
import app.wallet.core.util.extension.ViewUtils;
import app.wallet.core.util.extension.CountdownTimer;
import com.cyrezo.mwallet.util.common.DeviceIdProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class ActivityPartnerTransactionSuccess extends BaseActivity {
    /**
     * Holds property references for confirm, action and transactionDate at indexes 0, 1 and 2,
     * matching the getters below.
     */
    static final KProperty[] delegatedProperties;
    public static final Companion companion = new Companion(null);
    private final Lazy actionLazy;
    /**
     * Resolved from the "argument_inquiry" extra on first access; each caller of getConfirm checks
     * for null and falls back to a default.
     */
    private final Lazy confirmLazy = FragmentArgs.argument(this, "argument_inquiry");
    private final Lazy transactionDateLazy;
    private HashMap viewCache;
    private String tag = ActivityPartnerTransactionSuccess.class.getName();
    /**
     * One timer per activity; it is started from showTransactionDetail and cancelled in onDestroy
     * before the base teardown.
     */
    private final CountdownTimer countdownTimer = new CountdownTimer();

    // Property references describing the lazily delegated fields
    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl confirmProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityPartnerTransactionSuccess.class), "confirm",
                "getConfirm()Lcom/cyrezo/mwallet/model/ModelTransaction$Confirm;");
        Reflection.property1(confirmProperty);
        properties[0] = confirmProperty;
        PropertyReference1Impl actionProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityPartnerTransactionSuccess.class), "action", "getAction()Ljava/lang/String;");
        Reflection.property1(actionProperty);
        properties[1] = actionProperty;
        PropertyReference1Impl transactionDateProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityPartnerTransactionSuccess.class), "transactionDate", "getTransactionDate()J");
        Reflection.property1(transactionDateProperty);
        properties[2] = transactionDateProperty;
        delegatedProperties = properties;
    }

    /**
     * These static accessors let the inner handler classes reach the activity's private getters
     * and display methods.
     */
    public static final String accessGetAction(ActivityPartnerTransactionSuccess success) {
        return success.getAction();
    }

    public static final void accessShowRedirectCountdown(ActivityPartnerTransactionSuccess success, long remainingMillis) {
        success.showRedirectCountdown(remainingMillis);
    }

    public static final ModelTransaction.Confirm accessGetConfirm(ActivityPartnerTransactionSuccess success) {
        return success.getConfirm();
    }

    public static final void accessShowRedirectPending(ActivityPartnerTransactionSuccess success) {
        success.showRedirectPending();
    }

    private final String getAction() {
        Lazy lazy = this.actionLazy;
        KProperty kProperty = delegatedProperties[1];
        return (String) lazy.getValue();
    }

    private final ModelTransaction.Confirm getConfirm() {
        Lazy lazy = this.confirmLazy;
        KProperty kProperty = delegatedProperties[0];
        return (ModelTransaction.Confirm) lazy.getValue();
    }

    private final long getTransactionDate() {
        Lazy lazy = this.transactionDateLazy;
        KProperty kProperty = delegatedProperties[2];
        // The lazy value is a boxed Long, unboxed here through Number.
        return ((Number) lazy.getValue()).longValue();
    }

    private final void showRedirectCountdown(long remainingMillis) {
        // Integer division truncates: 4500 ms remaining shows as "4", and anything below 1000 ms
        // shows "0".
        String seconds = String.valueOf(remainingMillis / ((long) 1000));
        String string = getString(R.string.SECONDS);
        AppCompatTextView appCompatTextView = (AppCompatTextView) getCachedView(ViewIds.redirect_text);
        SpannableString spannableString = new SpannableString(getString(R.string.TCASH_SIGN_TIMER_REDIRECT, seconds, string));
        // Red highlight from the seconds value through the seconds label
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-65536);
        int start = spannableString.toString().indexOf(seconds);
        // The end index is the first match of the label plus its length, so the label itself falls
        // inside the red span.
        spannableString.setSpan(foregroundColorSpan, start, spannableString.toString().indexOf(string) + string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        appCompatTextView.setText(spannableString);
    }

    /**
     * Runs once the countdown finishes: it sets the not-yet-redirected text, then passes the HERE
     * string and a RedirectClickHandler to ViewUtils.setClickableText on the same view.
     */
    private final void showRedirectPending() {
        String string = getString(R.string.HERE);
        String pendingText = getString(R.string.TCASH_SIGN_NOT_YET_REDIRECTED);
        AppCompatTextView appCompatTextView = (AppCompatTextView) getCachedView(ViewIds.redirect_text);
        if (appCompatTextView != null) {
            appCompatTextView.setText(pendingText);
        }
        // Fetched again from the cache, so this is the same view as above; the null check keeps a
        // missing view from failing.
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) getCachedView(ViewIds.redirect_text);
        if (appCompatTextView2 != null) {
            ViewUtils.setClickableText(appCompatTextView2, string, new RedirectClickHandler());
        }
    }

    private final void showTransactionDetail() {
        startCountdown();
        // Fallback shown and bolded when there is no Confirm or it has no destination name.
        String merchantName = "Merchant";
        ModelTransaction.Confirm confirm = getConfirm();
        if (confirm != null) {
            String name = confirm.getDestinationName();
            if (name != null) {
                merchantName = name;
            }
        }
        ModelTransaction.Confirm amountConfirm = getConfirm();
        Number amount;
        // A missing Confirm or a missing amount both become 0, so the amount is formatted as "0"
        // in the Confirm's currency, or with a null currency when there is no Confirm.
        if (amountConfirm == null || (amount = amountConfirm.getAmount()) == null) {
            amount = 0;
        }
        String amountValue = amount.toString();
        ModelTransaction.Confirm currencyConfirm = getConfirm();
        String amountText = CurrencyFormatter.format(amountValue, currencyConfirm != null ? currencyConfirm.getCurrency() : null);
        String string = getString(R.string.TCASH_SIGN_REDIRECT_DETAIL, new Object[]{merchantName, amountText});
        AppCompatTextView appCompatTextView = (AppCompatTextView) getCachedView(ViewIds.detail_text);
        SpannableString spannableString = new SpannableString(string);
        // The merchant name and the formatted amount are both
        // bolded where they appear in the detail string.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), spannableString.toString().indexOf(merchantName), spannableString.toString().indexOf(merchantName) + merchantName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Like the merchant span, this runs from the first match of the amount text to that index
        // plus its length; an 8-character amount text found at 20 is bolded from 20 to 28.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), spannableString.toString().indexOf(amountText), spannableString.toString().indexOf(amountText) + amountText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        appCompatTextView.setText(spannableString);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) getCachedView(ViewIds.timestamp_text);
        if (appCompatTextView2 != null) {
            // The date is the Confirm's transaction date or, without one, the time the lazy value
            // was first read.
            appCompatTextView2.setText(DurationFormatter.formatDate(getTransactionDate()));
        }
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) getCachedView(ViewIds.view_support_blocking_action_close_imagebutton);
        if (appCompatImageButton != null) {
            appCompatImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Closing starts the home screen with null and an empty action string, then
                    // finishes this activity so it is not returned to.
                    ActivityHome.Launcher.startWithAction(ActivityPartnerTransactionSuccess.this, null, "");
                    ActivityPartnerTransactionSuccess.this.finish();
                }
            });
        }
    }

    private final void startCountdown() {
        Integer countdownSeconds;
        // Defaults to 5000 ms when there is no Confirm or no redirect timer; a timer of 3 becomes
        // 3 × 1000 = 3000 ms.
        long durationMillis = 5000;
        ModelTransaction.Confirm confirm = getConfirm();
        if (!(confirm == null || (countdownSeconds = confirm.getRedirectTimer()) == null)) {
            durationMillis = ((long) countdownSeconds.intValue()) * 1000;
        }
        // The timer gets the duration, 1000 and the handler; the handler receives the remaining
        // milliseconds and a finished flag.
        countdownTimer.start(durationMillis, 1000, new CountdownTickHandler());
    }

    @Override
    public String getScreenName() {
        return this.tag;
    }

    @Override
    protected Integer getLayoutId() {
        return Integer.valueOf(R.layout.activity_partner_transaction_success);
    }

    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The detail text, date, close button and countdown are all set up here, once per
        // creation.
        showTransactionDetail();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here, together with the isDestroyed check in the tick handler, keeps ticks
        // from updating or redirecting from a destroyed screen.
        countdownTimer.cancel();
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void launch(Context context, ModelTransaction.Confirm confirm) {
            // The Confirm is stored under "argument_inquiry", the key confirmLazy reads; the
            // action used for redirects comes from the Confirm, not from the "argument_action"
            // extra set alongside it.
            Intent intent = new Intent(context, ActivityPartnerTransactionSuccess.class).putExtra("argument_action", "action_notification").putExtra("argument_inquiry", confirm);
            // NEW_TASK lets a non-activity context, such as an application or service context,
            // start this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public ActivityPartnerTransactionSuccess() {
        // Both lazies depend on confirmLazy, which its field initializer has already set before
        // this constructor body runs.
        this.actionLazy = LazyKt.lazy(new ActionInitializer());
        this.transactionDateLazy = LazyKt.lazy(new TransactionDateInitializer());
    }

    final class TransactionDateInitializer extends Lambda implements Function0 {
        TransactionDateInitializer() {
            super(0);
        }

        public final long readTransactionDate() {
            // Prefers the Confirm's transaction date; with no Confirm or a null date it uses the
            // current time, fixed at first access because the value is lazy.
            ModelTransaction.Confirm confirm = ActivityPartnerTransactionSuccess.accessGetConfirm(ActivityPartnerTransactionSuccess.this);
            if (confirm != null) {
                Long date = confirm.getTransactionDate();
                if (date != null) {
                    return date;
                }
            }
            return System.currentTimeMillis();
        }

        @Override
        public Object invoke() {
            return readTransactionDate();
        }
    }

    final class CountdownTickHandler extends Lambda implements Function2 {
        CountdownTickHandler() {
            super(2);
        }

        public final void onCountdownTick(long remainingMillis, boolean finished) {
            // Ticks that arrive while the activity is finishing or destroyed are ignored, so
            // neither the text update nor the redirect runs then.
            if (ActivityPartnerTransactionSuccess.this.isFinishing() || ActivityPartnerTransactionSuccess.this.isDestroyed()) {
                return;
            }
            ActivityPartnerTransactionSuccess.accessShowRedirectCountdown(ActivityPartnerTransactionSuccess.this, remainingMillis);
            // On the last tick the countdown text is shown first, then the redirect is attempted
            // and the message switches to the pending, clickable text.
            if (finished) {
                DeviceIdProvider provider = DeviceIdProvider.INSTANCE;
                ActivityPartnerTransactionSuccess success = ActivityPartnerTransactionSuccess.this;
                provider.openLink(success, ActivityPartnerTransactionSuccess.accessGetAction(success));
                ActivityPartnerTransactionSuccess.accessShowRedirectPending(ActivityPartnerTransactionSuccess.this);
            }
        }

        @Override
        public Object invoke(Object remaining, Object finished) {
            onCountdownTick(((Number) remaining).longValue(), ((Boolean) finished).booleanValue());
            return Unit.INSTANCE;
        }
    }

    final class RedirectClickHandler extends Lambda implements Function0 {
        RedirectClickHandler() {
            super(0);
        }

        public final void openAction() {
            DeviceIdProvider provider = DeviceIdProvider.INSTANCE;
            ActivityPartnerTransactionSuccess success = ActivityPartnerTransactionSuccess.this;
            // A tap repeats the same openLink call the finished countdown made, with the same
            // lazily read action.
            provider.openLink(success, ActivityPartnerTransactionSuccess.accessGetAction(success));
        }

        @Override
        public Object invoke() {
            openAction();
            return Unit.INSTANCE;
        }
    }

    final class ActionInitializer extends Lambda<String> implements Function0<String> {
        ActionInitializer() {
            super(0);
        }

        @Override
        public final String invoke() {
            // Uses the Confirm's action when present; otherwise it falls back to a fixed default
            // home link.
            ModelTransaction.Confirm confirm = ActivityPartnerTransactionSuccess.accessGetConfirm(ActivityPartnerTransactionSuccess.this);
            if (confirm != null) {
                String action = confirm.getAction();
                if (action != null) {
                    return action;
                }
            }
            return "payapp://payapp.example/home";
        }
    }
}
