/*
 * Base blocking screen shown when a user's account is held at some verification stage. Its three
 * inputs (title, blocking code, message) come from intent extras through Lazy delegates and are
 * read only when first needed. onCreate runs bindContent, which picks an alert style from the
 * code, then bindTexts, which fills every text through CurrencyFormatter and hides the main button
 * when its label is blank. onResume logs a status event per code, and the main button routes to a
 * verification capture screen by code before closing. Contact handlers open the phone dialer or an
 * email chooser, and Companion.start launches the screen from any context.
 */
package com.cyrezo.mwallet.feature.kyc.blocking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.OnClick;
import butterknife.Optional;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.feature.kyc.ActivitySupportKYC;

import app.wallet.core.util.extension.CurrencyFormatter;
import com.cyrezo.mwallet.core.base.BaseActivity;
import app.wallet.core.util.extension.FragmentArgs;
import app.wallet.core.util.extension.ViewUtils;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.HashMap;

public class ActivitySupportBlockingKYC extends BaseActivity {

    public static final Companion companion = new Companion(null);

    private String screenName = "Activity Support Blocking KYC";
    /**
     * Static and returned by getLayoutId, so every instance of this class uses the same layout
     * unless a subclass overrides getLayoutId.
     */
    private static int layoutResId = R.layout.activity_support_blocking_kyc;

    /**
     * The three delegates hold title, blocking code and message; each resolves its extra on first
     * access and then keeps that value.
     */
    private final Lazy titleDelegate;
    private final Lazy blockingCodeDelegate;
    private final Lazy messageDelegate;

    public final static class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Default-argument bridge: bit 4 of the mask means the message was omitted.
        public static void start$default(Companion companion, Context context, long blockingCode, String message,
                int mask, Object marker) {
            companion.start(context, blockingCode, (mask & 4) != 0 ? "" : message);
        }

        /**
         * A null context silently does nothing. FLAG_ACTIVITY_NEW_TASK lets a non-activity context
         * start the screen; this path puts no title extra.
         */
        public final void start(Context context, long blockingCode, String message) {
            if (context != null) {
                Intent intent = AnkoInternals.createIntent(context, ActivitySupportBlockingKYC.class, new Pair[]{TuplesKt.to("argument_action", "action_blocking"), TuplesKt.to("argument_blocking_code", blockingCode), TuplesKt.to("argument_message", message)});
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    static {
        // Builds the property references in a fixed order, title at 0, blockingCode at 1 and
        // message at 2, which the getters below index by position.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivitySupportBlockingKYC.class), "toolbarTitle", "getToolbarTitle()Ljava/lang/String;");
        Reflection.property1(propertyReference1Impl);
        PropertyReference1Impl propertyReference1Impl2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivitySupportBlockingKYC.class), "blockingCode", "getBlockingCode()Ljava/lang/Long;");
        Reflection.property1(propertyReference1Impl2);
        PropertyReference1Impl propertyReference1Impl3 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivitySupportBlockingKYC.class), "message", "getMessage()Ljava/lang/String;");
        Reflection.property1(propertyReference1Impl3);
        propertyDelegates = new KProperty[]{propertyReference1Impl, propertyReference1Impl2, propertyReference1Impl3};
    }

    /**
     * Only sets up the delegates; no extra is read here, since the intent is consulted lazily by
     * the getters.
     */
    public ActivitySupportBlockingKYC() {
        this.titleDelegate = FragmentArgs.argument(this, "argument_title");
        this.blockingCodeDelegate = FragmentArgs.argument(this, "argument_blocking_code");
        this.messageDelegate = FragmentArgs.argument(this, "argument_message");
    }

    /**
     * Every numeric lookup falls back to 0 when the code is null, so the formatter always receives
     * a primitive code.
     */
    private void bindTexts() {
        TextView textView = (AppCompatTextView) findViewCached(R.id.view_blocking_title_textview);
        if (textView != null) {
            CurrencyFormatter instance = CurrencyFormatter.INSTANCE;
            Context baseContext = getBaseContext();
            Long blockingCode = getBlockingCode();
            textView.setText(instance.formatTitle(baseContext, blockingCode != null ? blockingCode.longValue() : 0));
        }
        TextView textView3 = (AppCompatTextView) findViewCached(R.id.view_blocking_desc_textview);
        if (textView3 != null) {
            CurrencyFormatter instance = CurrencyFormatter.INSTANCE;
            Context baseContext = getBaseContext();
            Long blockingCode = getBlockingCode();
            textView3.setText(instance.formatDescription(baseContext, blockingCode != null ? blockingCode.longValue() : 0, getMessage()));
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewCached(R.id.view_kyc_alert_info_title_textview);
        if (appCompatTextView != null) {
            CurrencyFormatter instance = CurrencyFormatter.INSTANCE;
            Context baseContext = getBaseContext();
            Long blockingCode = getBlockingCode();
            appCompatTextView.setText(instance.formatAlertTitle(baseContext, blockingCode != null ? blockingCode.longValue() : 0));
        }
        textView3 = (AppCompatTextView) findViewCached(R.id.view_kyc_alert_info_desc_textview);
        if (textView3 != null) {
            CurrencyFormatter instance = CurrencyFormatter.INSTANCE;
            Context baseContext = getBaseContext();
            Long blockingCode = getBlockingCode();
            textView3.setText(instance.formatAlertDescription(baseContext, blockingCode != null ? blockingCode.longValue() : 0));
        }
        Button button = (AppCompatButton) findViewCached(R.id.view_support_blocking_action_main_button);
        // The label is computed twice, once to decide visibility and once for the text; for
        // example a label of "  " is blank, so the button becomes GONE but still gets that text.
        button.setVisibility(StringsKt.isBlank(CurrencyFormatter.INSTANCE.formatButtonLabel(getBaseContext(), getBlockingCode() != null ? getBlockingCode().longValue() : 0)) ? View.GONE : View.VISIBLE);
        CurrencyFormatter instance = CurrencyFormatter.INSTANCE;
        Context baseContext = getBaseContext();
        Long blockingCode = getBlockingCode();
        button.setText(instance.formatButtonLabel(baseContext, blockingCode != null ? blockingCode.longValue() : 0));
    }

    /**
     * Styles the shared alert box as a negative notice: visible, red icon, and extra spacing of
     * 16, 24, 16, 0 passed for the title.
     */
    private void showInfoAlert() {
        View findViewById = findViewCached(R.id.view_support_blocking_alert);
        if (findViewById != null) {
            findViewById.setVisibility(View.VISIBLE);
            findViewById.setBackground(getDrawable(R.drawable.sp_widget_info_negative_thin));
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewCached(R.id.view_blocking_title_textview);
        if (appCompatTextView != null) {
            ViewUtils.setSpacing(appCompatTextView, Float.valueOf(16.0f), Float.valueOf(24.0f), Float.valueOf(16.0f), Float.valueOf(0.0f));
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewCached(R.id.view_kyc_alert_icon_imageview);
        if (appCompatImageView != null) {
            appCompatImageView.setImageDrawable(getDrawable(R.drawable.ic_info_circle_red_16dp));
        }
    }

    /**
     * Progress style of the same alert box: yellow icon, benefit section INVISIBLE so it keeps its
     * space, contact section shown.
     */
    private void showProgressAlert() {
        View findViewById = findViewCached(R.id.view_support_blocking_alert);
        if (findViewById != null) {
            findViewById.setVisibility(View.VISIBLE);
            findViewById.setBackground(getDrawable(R.drawable.sp_widget_info_progress));
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewCached(R.id.view_blocking_title_textview);
        if (appCompatTextView != null) {
            ViewUtils.setSpacing(appCompatTextView, Float.valueOf(16.0f), Float.valueOf(24.0f), Float.valueOf(16.0f), Float.valueOf(0.0f));
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewCached(R.id.view_kyc_alert_icon_imageview);
        appCompatImageView.setImageDrawable(getDrawable(R.drawable.ic_info_circle_yellow_16dp));
        findViewById = findViewCached(R.id.view_support_blocking_benefit);
        if (findViewById != null) {
            findViewById.setVisibility(View.INVISIBLE);
        }
        findViewById = findViewCached(R.id.view_support_blocking_contact);
        if (findViewById != null) {
            findViewById.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    protected Integer getLayoutId() {
        return layoutResId;
    }

    /**
     * Caches view lookups by id in a lazily created map; a null result is stored, yet treated as a
     * miss, so missing views are searched again on each call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * The value is typed Long and may be null when the extra is absent; callers turn null into 0
     * or treat it as matching no code.
     */
    protected final Long getBlockingCode() {
        Lazy lazy = this.blockingCodeDelegate;
        KProperty kProperty = propertyDelegates[1];
        return (Long) lazy.getValue();
    }

    protected final String getMessage() {
        Lazy lazy = this.messageDelegate;
        KProperty kProperty = propertyDelegates[2];
        return (String) lazy.getValue();
    }

    protected final String getToolbarTitle() {
        Lazy lazy = this.titleDelegate;
        KProperty kProperty = propertyDelegates[0];
        return (String) lazy.getValue();
    }

    /**
     * Maps the code to one event label, for example -57 gives "EKYC/Status Failed 3x" and -35
     * gives "EKYC/Status Full Service"; null or any unlisted code leaves the label as the empty
     * string, which is still sent to the tracker.
     */
    public final void trackStatus() {
        String str = "";
        String action = "";
        Long blockingCode = getBlockingCode();
        if (blockingCode == null || blockingCode.longValue() != -32) {
            if (blockingCode == null || blockingCode.longValue() != -33) {
                if (blockingCode == null || blockingCode.longValue() != -34) {
                    if (blockingCode == null || blockingCode.longValue() != -57) {
                        if (blockingCode != null && blockingCode.longValue() == -35) {
                            str = "EKYC/Status Full Service";
                        }
                    } else str = "EKYC/Status Failed 3x";
                } else str = "EKYC/Status Failed";
            } else str = "EKYC/Status Pending";
        } else str = "EKYC/Status Basic";
        action = str;
        getScreenTracker().trackEvent(action);
    }

    /**
     * Chooses the alert style: -33 shows the progress alert, -34 or -57 the negative info alert,
     * and any other code, including null, leaves the alert as the layout defines it.
     */
    public void bindContent() {
        Long blockingCode = getBlockingCode();
        if (blockingCode == null || blockingCode.longValue() != -33) {
            if ((blockingCode == null || blockingCode.longValue() != -34) && (blockingCode == null || blockingCode.longValue() != -57)) {
                return;
            }
            showInfoAlert();
            return;
        }
        showProgressAlert();
    }

    @Optional @OnClick({R.id.view_support_blocking_action_close_imagebutton}) protected void onBlockingCloseSelected() {
        finish();
    }

    /**
     * bindContent runs before bindTexts, so a subclass override of bindContent sees its texts
     * overwritten by bindTexts wherever both touch the same view.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bindContent();
        bindTexts();
    }

    /**
     * ACTION_DIAL only pre-fills the dialer with the number; the user still places the call, and
     * the tracking event is sent once the dialer has been started.
     */
    @Optional @OnClick({R.id.view_faq_free_line_container}) protected final void onGraPARINearbySelected() {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:555010 "));
        startActivity(intent);
        getScreenTracker().trackEvent("Contact By Phone");
    }

    /**
     * Codes -34 and -32 both open the ID-card photo step, -58 the face photo step, -59 the form,
     * and -71 or -72 set RESULT_CANCELED first. Every branch, and any other code, ends in
     * finish().
     */
    @OnClick({R.id.view_support_blocking_action_main_button}) public void onMainActionSelected() {
        Long blockingCode = getBlockingCode();
        Unit unit;
        if (blockingCode == null || blockingCode.longValue() != -34) {
            if (blockingCode != null && blockingCode.longValue() == -58) {
                ActivitySupportKYC.Companion.startFacePhotoActivity(this);
                unit = Unit.INSTANCE;
            } else if (blockingCode != null && blockingCode.longValue() == -59) {
                ActivitySupportKYC.Companion.startFormActivity(this);
                unit = Unit.INSTANCE;
            } else if (blockingCode != null && blockingCode.longValue() == -32) {
                ActivitySupportKYC.Companion.startKtpPhotoActivity(this);
                unit = Unit.INSTANCE;
            } else if ((blockingCode != null && blockingCode.longValue() == -71) || (blockingCode != null && blockingCode.longValue() == -72)) {
                setResult(RESULT_CANCELED);
                unit = Unit.INSTANCE;
            }
        } else {
            ActivitySupportKYC.Companion.startKtpPhotoActivity(this);
            unit = Unit.INSTANCE;
        }
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent delivered to this running instance is started again as a fresh launch, and
        // the current instance closes, so the new extras are read by a new instance rather than by
        // these cached delegates.
        super.onNewIntent(intent);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen logs the status event again.
        trackStatus();
    }

    @Optional @OnClick({R.id.view_faq_email_container}) protected final void onSendEmailServiceCenter() {
        String str = "info@helpdesk.example";

        // ACTION_SENDTO with a mailto URI narrows the chooser to email apps; the event is tracked
        // after the chooser starts.
        startActivity(Intent.createChooser(new Intent("android.intent.action.SENDTO",
                Uri.fromParts("mailto", str, (String) null)), "Send email..."));
        getScreenTracker().trackEvent("Contact By Email");
    }

    private HashMap viewCache;

    /**
     * Filled by the static block; the getters index it at 0, 1 and 2, so its order must match
     * them.
     */
    static final KProperty[] propertyDelegates;
}
