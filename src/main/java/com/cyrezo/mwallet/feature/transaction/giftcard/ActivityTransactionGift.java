/*
 * Runs a three-step gift card flow inside one fragment container: a select screen, then a form for
 * the chosen card, then an inquiry screen. Each step replaces the container's fragment and pushes
 * a back stack entry named by its tag. The listener callbacks from those fragments drive each move
 * forward. The balance row is shown for select and form and hidden for inquiry, and onBackPressed
 * restores that state and the title from the tag left on top. Results go to other screens as local
 * broadcasts, and every view lookup goes through findViewCached.
 */
package com.cyrezo.mwallet.feature.transaction.giftcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar;
import com.cyrezo.mwallet.custom.widget.WidgetTextCurrency;
import com.cyrezo.mwallet.feature.transaction.giftcard.form.FragmentGiftForm;
import com.cyrezo.mwallet.feature.transaction.giftcard.inquiry.FragmentGiftInquiry;
import com.cyrezo.mwallet.feature.transaction.giftcard.select.FragmentGiftSelect;
import com.cyrezo.mwallet.feature.transaction.notification.ActivityTransactionPending;
import com.cyrezo.mwallet.model.ModelDenom;
import com.cyrezo.mwallet.model.ModelTransaction;

import app.wallet.core.ViewIds;
import com.cyrezo.mwallet.core.base.BaseActivity;
import app.wallet.core.util.extension.CurrencyFormatter;
import app.wallet.core.util.extension.ListUtils;
import app.wallet.core.util.extension.NullUtils;
import app.wallet.core.util.extension.ViewUtils;

import java.util.HashMap;

public class ActivityTransactionGift extends BaseActivity implements FragmentGiftSelect.GiftCardListener, FragmentGiftForm.InquiryListener, FragmentGiftInquiry.Listener {

    /**
     * A raw map from view id to the View found for it; findViewCached creates it on first use.
     */
    private HashMap viewCache;

    /**
     * The single shared launcher; the private Navigator constructor keeps other instances from
     * being made.
     */
    public static final ActivityTransactionGift.Navigator navigator = new ActivityTransactionGift.Navigator();

    private String title = "Activity Gift Card Transaction ";

    @Override
    public String getScreenName() {
        return this.title;
    }

    @Override
    protected Integer getLayoutId() {
        // findViewCached looks ids up in this layout, so the toolbar, balance row and fragment
        // container must all be in it.
        return R.layout.activity_generic_balance;
    }

    private void setupToolbar() {
        WidgetCenterToolbar view = (WidgetCenterToolbar) this.findViewCached(ViewIds.view_balance_toolbar);
        this.setSupportActionBar(view);
        ActionBar action = this.getSupportActionBar();
        if (action != null) {
            action.setTitle(this.getString(R.string.TCASH_TITLE_GIFT_CARD));
            action.setDisplayHomeAsUpEnabled(true);
            action.setDisplayShowHomeEnabled(true);
        }

    }

    /**
     * Called by the select fragment with the chosen card. It resets the gift card title, shows the
     * balance row and pushes the form fragment built for that card. The same string serves as
     * fragment tag and back stack name, and onBackPressed matches on it.
     */
    @Override
    public void onGiftCardChosen(ModelDenom.GiftCard giftCard) {
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(this.getString(R.string.TCASH_TITLE_GIFT_CARD));
        }

        View view = this.findViewCached(ViewIds.toolbar_balance_root);
        LinearLayoutCompat toolbar = (LinearLayoutCompat) view;
        if (toolbar != null) {
            ViewUtils.show(toolbar);
        }

        Fragment fragment = FragmentGiftForm.Companion.newInstance(giftCard);
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();

        view = this.findViewCached(ViewIds.view_fragment_container);
        FrameLayout frameLayout = (FrameLayout) view;
        fragmentTransaction.replace(frameLayout.getId(), fragment, "Fragment Gift Form").addToBackStack("Fragment Gift Form").commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setupToolbar();
        // On recreation the fragment manager restores the existing back stack, so adding the
        // select fragment again would put a second one on top.
        if (savedInstanceState == null) {
            this.openGiftSelect();
        }
    }

    /**
     * onCreate calls this only on a fresh start, not when the activity is recreated with saved
     * state.
     */
    private void openGiftSelect() {
        // The first fragment is also added to the back stack, so a fresh flow starts with one
        // entry, the count at which onBackPressed finishes.
        View view = this.findViewCached(ViewIds.toolbar_balance_root);
        LinearLayoutCompat toolbar = (LinearLayoutCompat) view;
        ViewUtils.show(toolbar);
        Fragment fragment = FragmentGiftSelect.Companion.newInstance();
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();

        view = this.findViewCached(ViewIds.view_fragment_container);
        FrameLayout frameLayout = (FrameLayout) view;
        fragmentTransaction.replace(frameLayout.getId(), fragment, "Fragment Gift Select").addToBackStack("Fragment Gift Select").commit();
    }

    /**
     * Formats the balance into the balance text view; a null message becomes "-" before
     * formatting. Nothing happens if the view is not found.
     */
    @Override
    public void showBalance(String message) {
        View view = this.findViewCached(ViewIds.view_profile_balance_textview);
        WidgetTextCurrency balance = (WidgetTextCurrency) view;

        if (balance != null) {
            String formatted = CurrencyFormatter.formatText(NullUtils.orDefault(message, "-"));
            balance.setText(formatted);
        }
    }

    /**
     * Writes the message into the bonus text view, with null shown as "0".
     */
    @Override
    public void showError(String message) {
        View view = this.findViewCached(ViewIds.view_profile_bonus_textview);
        AppCompatTextView bonus = (AppCompatTextView) view;
        if (bonus != null) {
            String text = NullUtils.orDefault(message, "0");
            bonus.setText(text);
        }
    }

    /**
     * Called by the form with the inquiry result. It sets the inquiry title, hides the balance row
     * and pushes the inquiry fragment as the third back stack entry after select and form.
     */
    @Override
    public void onInquiryReady(ModelTransaction.Inquiry inquiry) {
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(this.getString(R.string.TCASH_TITLE_INQUIRY));
        }

        View view = this.findViewCached(ViewIds.toolbar_balance_root);
        LinearLayoutCompat toolbar = (LinearLayoutCompat) view;
        if (toolbar != null) {
            ViewUtils.hide(toolbar);
        }
        Fragment fragment = FragmentGiftInquiry.Companion.newInstance(inquiry);
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();

        view = this.findViewCached(ViewIds.view_fragment_container);
        FrameLayout frameLayout = (FrameLayout) view;
        fragmentTransaction.replace(frameLayout.getId(), fragment, "Fragment Gift Inquiry").addToBackStack("Fragment Gift Inquiry").commit();
    }

    /**
     * With result true, openAsync is called and this activity finishes; otherwise openProgress is
     * called and this activity stays behind it.
     */
    @Override
    public void showConfirmDialog(ModelTransaction.Confirm inquiry, boolean result) {
        ActivityTransactionPending.Companion launcher = ActivityTransactionPending.Companion;
        if (result) {
            launcher.openAsync(this);
            this.finish();
        } else {
            launcher.openProgress(this);
        }

    }

    /**
     * Sends the confirmation object to action_notification receivers in this process, typed as a
     * successful transaction.
     */
    @Override
    public void showConfirm(ModelTransaction.Confirm node) {
        Intent intent = new Intent("action_notification");
        intent.putExtra("argument_inquiry", node);
        intent.putExtra("argument_type", "TRANSACTION_SUCCESS");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Broadcasts the same action with only a failed-sync type and no argument_inquiry extra.
     */
    @Override
    public void finishFlow() {
        Intent intent = new Intent("action_notification");
        intent.putExtra("argument_type", "TRANSACTION_FAILED_SYNC");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onBackPressed() {
        // Example: choosing a card from select gives two entries. Back pops form, leaving select
        // on top, and the switch below shows the balance row. Back again sees one entry and
        // finishes rather than popping to an empty container.
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // When fragmentManager.getBackStackEntryCount() reports 1, the activity finishes directly. Any other value
        // falls through to default back handling and a toolbar refresh.
        if (fragmentManager.getBackStackEntryCount() == 1) {
            this.finish();
        } else {
            super.onBackPressed();
            // This lookup comes after the default handling, so findFragmentById reports the
            // fragment left after the pop.
            fragmentManager = this.getSupportFragmentManager();
            View view = this.findViewCached(ViewIds.view_fragment_container);
            FrameLayout frameLayout = (FrameLayout) view;
            Fragment fragment = fragmentManager.findFragmentById(frameLayout.getId());
            String tag;
            if (fragment != null) {
                tag = fragment.getTag();
            } else {
                tag = null;
            }

            // Restore the toolbar state for the fragment now on top
            if (tag != null) {
                // Tags are matched by hash code and then by equals, since different strings can
                // share a hash. A hash hit with a different tag, or an unknown tag, returns with
                // no change.
                switch(tag.hashCode()) {
                    case 1146149948:
                        if (!tag.equals("Fragment Gift Select")) {
                            return;
                        }
                        break;
                    case 1148570247:
                        if (!tag.equals("Fragment Gift Inquiry")) {
                            return;
                        }

                        // With inquiry on top, the balance row stays hidden and the inquiry title
                        // is set, matching onInquiryReady.
                        view = this.findViewCached(ViewIds.toolbar_balance_root);
                        LinearLayoutCompat toolbar = (LinearLayoutCompat) view;
                        if (toolbar != null) {
                            ViewUtils.hide(toolbar);
                        }
                        ActionBar supportActionBar = this.getSupportActionBar();
                        if (supportActionBar != null) {
                            supportActionBar.setTitle(this.getString(R.string.TCASH_TITLE_INQUIRY));
                        }
                        return;
                    case 1967293444:
                        if (!tag.equals("Fragment Gift Form")) {
                            return;
                        }
                        break;
                    default:
                        return;
                }

                // Select and form both break out of the switch to here. The balance row is shown
                // and the gift card title set, as when they were first opened.
                view = this.findViewCached(ViewIds.toolbar_balance_root);
                LinearLayoutCompat toolbar = (LinearLayoutCompat) view;
                if (toolbar != null) {
                    ViewUtils.show(toolbar);
                }
                ActionBar supportActionBar = this.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setTitle(this.getString(R.string.TCASH_TITLE_GIFT_CARD));
                }
            }
        }

    }

    // Looks up a view by id once and caches it
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A cached null counts as a miss, so an id not found before is searched again on each
        // call. A found view is returned without another findViewById.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final class Navigator {
        /**
         * Starts this activity from any context, with argument_action set to the gift card action.
         */
        public final void launch(Context context) {
            Intent intent = new Intent(context, ActivityTransactionGift.class);
            intent.putExtra("argument_action", "action_transaction_gift_card");
            context.startActivity(intent);
        }

        private Navigator() {
        }
    }

}
