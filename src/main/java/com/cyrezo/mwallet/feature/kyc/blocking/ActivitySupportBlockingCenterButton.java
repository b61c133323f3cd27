/*
 * Shows a variant of the blocking screen with a centered main button, reusing the base activity's
 * lazily read intent extras (blocking code, title, message) and rendering title, description,
 * button label and illustration through CurrencyFormatter keyed by the blocking code. Callers
 * build the launch intent with Companion.createIntent, which fills the exact extra keys the base
 * class reads. The main button either cancels and closes, or for code -77 asks for confirmation
 * and reports RESULT_OK only when the user confirms. A RESULT_OK coming back for request 1300 also
 * closes this screen with RESULT_OK.
 */
package com.cyrezo.mwallet.feature.kyc.blocking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.OnClick;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar;

import app.wallet.core.util.extension.CurrencyFormatter;
import app.wallet.core.ui.dialog.ConfirmDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ActivitySupportBlockingCenterButton extends ActivitySupportBlockingKYC {

    /**
     * Shared factory for launch intents; the marker-taking constructor only forwards to the
     * private one.
     */
    public static final Companion companion = new Companion(null);

    private String screenName = "Activity Support Blocking KYC";


    /**
     * The dialog's listener finishes the screen only on confirmation; on decline the screen stays
     * open and no result is set.
     */
    private void showConfirmDialog() {
        new ConfirmDialog(this).show(new ConfirmDialog.Listener() {
            @Override public void onResult(boolean confirmed) {
                if (confirmed) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * Points the screen at its own layout instead of the base class's static layout id.
     */
    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_support_blocking_upload_kyc;
    }

    /**
     * Called from onCreate after super.onCreate, so the toolbar view must already be in the
     * layout; the title comes from the "argument_title" extra that createIntent fills.
     */
    private void setupToolbar() {
        setSupportActionBar((WidgetCenterToolbar) findViewCached(R.id.view_support_blocking_toolbar));
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getToolbarTitle());
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    /**
     * Replaces the base bindContent, so none of the base alert panels are shown here. The base
     * onCreate calls it first and then runs its own text binding, which sets the main button label
     * again afterwards.
     */
    @Override
    public void bindContent() {
        TextView textView = (AppCompatTextView) findViewCached(R.id.view_support_blocking_desc_textview);
        if (textView != null) {
            CurrencyFormatter instance = CurrencyFormatter.INSTANCE;
            Context baseContext = getBaseContext();
            Long blockingCode = getBlockingCode();
            // A missing blocking code is passed as 0, so for example a null code with message "x"
            // asks the formatter for the description of code 0 with "x".
            textView.setText(instance.formatDescription(baseContext, blockingCode != null ? blockingCode.longValue() : 0, getMessage()));
        }
        Button button = (AppCompatButton) findViewCached(R.id.view_support_blocking_action_main_button);
        if (button != null) {
            CurrencyFormatter instance = CurrencyFormatter.INSTANCE;
            Long blockingCode = getBlockingCode();
            button.setText(instance.formatButtonLabel(this, blockingCode != null ? blockingCode.longValue() : 0));
        }
        TextView textView2 = (AppCompatTextView) findViewCached(R.id.view_support_blocking_title_title);
        if (textView2 != null) {
            CurrencyFormatter instance = CurrencyFormatter.INSTANCE;
            Long blockingCode = getBlockingCode();
            textView2.setText(instance.formatTitle(this, blockingCode != null ? blockingCode.longValue() : 0));
        }
        AppCompatImageView imageView = (AppCompatImageView) findViewCached(R.id.view_support_blocking_illustration_imageview);
        if (imageView != null) {
            // Unlike the other views, the illustration lookup receives the nullable code as is,
            // without the 0 fallback.
            imageView.setImageResource(CurrencyFormatter.INSTANCE.getIllustrationRes(getBlockingCode()));
        }
    }

    /**
     * Same caching as the base version: a null lookup is stored, but since a null hit is treated
     * as a miss, a view absent from the layout is searched again on every call.
     */
    @Override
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

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the pair request 1300 plus RESULT_OK closes this screen; every result, matching or
        // not, is still handed to super afterwards.
        if (requestCode == 1300 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupToolbar();
    }

    /**
     * Overrides the base routing entirely; any code other than -77, including null, ends with
     * RESULT_CANCELED, while -77 defers the outcome to the confirmation dialog.
     */
    @Override @OnClick({R.id.view_support_blocking_action_main_button}) public void onMainActionSelected() {
        Long blockingCode = getBlockingCode();
        if (blockingCode == null || blockingCode.longValue() != -77) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        showConfirmDialog();
    }

    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Default-argument bridge: bit 8 of the mask means the message was omitted.
        public static Intent createIntent$default(Companion companion, Activity activity, long blockingCode, String title,
                String message, int mask, Object marker) {
            // Only the message has a default, the empty string; the title has none and must be
            // supplied.
            return companion.createIntent(activity, blockingCode, title, (mask & 8) != 0 ? "" : message);
        }

        /**
         * The Kotlin checks throw when activity or title is null; the message is not checked. The
         * extras use the same keys the base constructor's delegates read, so renaming any key here
         * breaks the matching getter.
         */
        public final Intent createIntent(Activity activity, long blockingCode, String title, String message) {
            Intrinsics.checkParameterIsNotNull(activity, "context");
            Intrinsics.checkParameterIsNotNull(title, "title");
            Intent intent = new Intent(activity, ActivitySupportBlockingCenterButton.class);
            intent.putExtra("argument_action", "action_blocking");
            intent.putExtra("argument_blocking_code", blockingCode);
            intent.putExtra("argument_title", title);
            intent.putExtra("argument_message", message);
            intent.setAction("action_blocking");
            return intent;
        }
    }
}
