/*
 * Runs an offer screen as an activity that returns the user's choice to its caller. onCreate loads
 * an FAQ page into a web view, picking the development or production address by environment. A
 * toggle switches between that page and a notice, records the choice in isSyariahAgreed and
 * changes the next button's label. The next button puts the flag into the launching intent as
 * is_syariah_agree and finishes with RESULT_OK, while the close button finishes with
 * RESULT_CANCELED. All view lookups go through findCachedView, which stores findViewById results
 * by id.
 */
package com.cyrezo.mwallet.feature.syariah;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.custom.widget.WidgetCustomInfoNeural;
import com.cyrezo.mwallet.custom.widget.WidgetCustomToggle;

import app.wallet.core.ViewIds;
import com.cyrezo.mwallet.core.base.BaseActivity;
import app.wallet.core.util.extension.ListUtils;

import java.util.HashMap;

public final class DialogSyariah extends BaseActivity {

    /**
     * Returned by getScreenName as this screen's name.
     */
    private String dialogTitle = "Dialog Syariah Offer";
    private HashMap viewCache;
    /**
     * The choice shown by the toggle. It starts as false and only the toggle listener changes it.
     */
    private boolean isSyariahAgreed;

    static {
        new DialogSyariah.Companion();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.dialog_syariah_offer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every creation, so the screen starts unagreed until the toggle listener runs
        // again.
        this.isSyariahAgreed = false;
        WebView offerView = (WebView) this.findCachedView(ViewIds.webview_syariah_offer);
        if (offerView != null) {
            WebSettings settings = offerView.getSettings();
            settings.setJavaScriptEnabled(true);
            String url;
            // isDevEnvironment chooses between the development and production copies of the same
            // FAQ page.
            if (ListUtils.isDevEnvironment()) {
                url = "https://webdev.wallet.example/cashout/migrasi/v2/reguler/offer-faq";
            } else {
                url = "https://www.wallet.example/cashout/migrasi/reguler/offer-faq";
            }

            offerView.loadUrl(url);
        }

        // Each null check lets the screen work with a layout that lacks the view. In that case the
        // listener is simply not attached.
        CompoundButton toggle = (WidgetCustomToggle) this.findCachedView(ViewIds.toggle_syariah_offer);
        if (toggle != null) {
            toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // When checked, the code hides the notice, shows the page, sets the flag and
                    // labels the button with activate_syariah. When unchecked, it reverses each
                    // step and uses skip_offering, so after any toggle the button text matches the
                    // current choice.
                    if (isChecked) {
                        WidgetCustomInfoNeural notification = (WidgetCustomInfoNeural) DialogSyariah.this.findCachedView(ViewIds.notif_syariah_offer);
                        if (notification != null) {
                            notification.setVisibility(View.GONE);
                        }

                        WebView webView = (WebView) DialogSyariah.this.findCachedView(ViewIds.webview_syariah_offer);
                        if (webView != null) {
                            webView.setVisibility(View.VISIBLE);
                        }

                        DialogSyariah.this.isSyariahAgreed = isChecked;
                        Button nextButton = (AppCompatButton) DialogSyariah.this.findCachedView(ViewIds.next_button);
                        if (nextButton != null) {
                            nextButton.setText(DialogSyariah.this.getString(R.string.activate_syariah));
                        }

                    } else {
                        WidgetCustomInfoNeural notification = (WidgetCustomInfoNeural) DialogSyariah.this.findCachedView(ViewIds.notif_syariah_offer);
                        if (notification != null) {
                            notification.setVisibility(View.VISIBLE);
                        }

                        WebView webView = (WebView) DialogSyariah.this.findCachedView(ViewIds.webview_syariah_offer);
                        if (webView != null) {
                            webView.setVisibility(View.GONE);
                        }

                        DialogSyariah.this.isSyariahAgreed = isChecked;
                        Button nextButton = (AppCompatButton) DialogSyariah.this.findCachedView(ViewIds.next_button);
                        if (nextButton != null) {
                            nextButton.setText(DialogSyariah.this.getString(R.string.skip_offering));
                        }

                    }
                }
            });
        }

        Button nextButton = (AppCompatButton) this.findCachedView(ViewIds.next_button);
        if (nextButton != null) {
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The flag is written into the intent that started this activity, and that
                    // same intent is returned as the result data. Any extras the caller sent
                    // therefore come back along with is_syariah_agree.
                    DialogSyariah.this.getIntent().putExtra("is_syariah_agree", DialogSyariah.this.isSyariahAgreed);
                    DialogSyariah dialog = DialogSyariah.this;
                    dialog.setResult(RESULT_OK, dialog.getIntent());
                    DialogSyariah.this.finish();
                }
            });
        }

        ImageView closeButton = (AppCompatImageView) this.findCachedView(ViewIds.close_blocking);
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // No choice extra is added.
                    DialogSyariah.this.setResult(RESULT_CANCELED);
                    DialogSyariah.this.finish();
                }
            });
        }

    }

    @Override
    public String getScreenName() {
        return this.dialogTitle;
    }

    /**
     * Looks up a view by id once and then reuses it. The map is created on first use, and a miss
     * calls findViewById and stores the result.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        // A null result is stored too, but get also returns null for it, so a missing view is
        // searched for again on every call.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public static final class Companion {

        private Companion() {
        }
    }

}
