/*
 * Runs the cardless withdrawal flow as one activity that swaps three fragments in a single content
 * container: a method screen first, then an inquiry screen for the chosen option, then a token
 * screen once the inquiry succeeds. The fragments report back through the InquiryListener and
 * SelectionListener callbacks implemented here. Each forward callback replaces the container's
 * fragment and pushes a back-stack entry. The app bar is hidden for the token screen and shown for
 * the others, so onBackPressed reads the tag of the fragment left on top to restore bar visibility
 * and title.
 */
package com.cyrezo.mwallet.feature.transaction.cardless;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar;
import com.cyrezo.mwallet.feature.blocking.ActivitySupportBlocking;
import com.cyrezo.mwallet.feature.transaction.cardless.inquiry.FragmentCardlessInquiry;
import com.cyrezo.mwallet.feature.transaction.cardless.method.FragmentCardlessMethod;
import com.cyrezo.mwallet.feature.transaction.cardless.token.FragmentCardlessToken;
import com.cyrezo.mwallet.feature.transaction.notification.ActivityTransactionPending;
import com.cyrezo.mwallet.model.ModelCardLess;
import com.cyrezo.mwallet.model.ModelDenom;

import app.wallet.core.ViewIds;
import com.cyrezo.mwallet.core.base.BaseActivity;
import app.wallet.core.util.extension.CurrencyFormatter;
import app.wallet.core.util.extension.NullUtils;

import java.util.HashMap;

public class ActivityCardlessTransaction extends BaseActivity implements FragmentCardlessInquiry.InquiryListener, FragmentCardlessMethod.SelectionListener {
    /**
     * Static entry point for launching this activity; Launcher's constructor is private, so this
     * is its only instance.
     */
    public static final Launcher companion = new Launcher();
    /**
     * Created lazily by findCachedView and keyed by boxed view id; it is a raw map, so entries are
     * cast back to View on read.
     */
    private HashMap viewCache;
    /**
     * Returned as-is by getScreenName, including the trailing space.
     */
    private String screenTitle = "Activity Card Less Transaction ";

    @Override
    protected Integer getLayoutId() {
        // The balance layout is reused here, so every view id used below comes from its
        // view_balance_* set.
        return Integer.valueOf(R.layout.activity_balance);
    }


    /**
     * Must run before any getSupportActionBar call, because the action bar stays null until this
     * toolbar is installed; onCreate calls it first.
     */
    private final void setupToolbar() {
        WidgetCenterToolbar widgetcentertoolbar = (WidgetCenterToolbar) findCachedView(ViewIds.view_balance_toolbar);
        setSupportActionBar(widgetcentertoolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.TCASH_TITLE_CARDLESS_WITHDRAWAL));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Shows the first step with the bar visible. Its entry is the bottom of the back stack, so
     * when it is the only entry, onBackPressed finishes the activity instead of popping to an
     * empty container.
     */
    private final void showMethodFragment() {
        AppBarLayout appbarlayout = (AppBarLayout) findCachedView(ViewIds.view_balance_appbar);
        if (appbarlayout != null) {
            appbarlayout.setVisibility(View.VISIBLE);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        FragmentCardlessMethod fragmentcardlessmethod = FragmentCardlessMethod.Companion.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FrameLayout framelayout = (FrameLayout) findCachedView(ViewIds.view_balance_content_container);
        // onBackPressed later matches this tag to restore the title.
        transaction.replace(framelayout.getId(), fragmentcardlessmethod, "Fragment Card Less Method");
        transaction.addToBackStack("Fragment Card Less Method");
        transaction.commit();
    }

    @Override
    public String getScreenName() {
        return screenTitle;
    }

    @Override
    public void onCardlessChosen(ModelDenom.Cardless cardless) {
        AppBarLayout appbarlayout = (AppBarLayout) findCachedView(ViewIds.view_balance_appbar);
        if (appbarlayout != null) {
            appbarlayout.setVisibility(View.VISIBLE);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        FragmentCardlessInquiry fragmentcardlessinquiry = FragmentCardlessInquiry.Factory.create(cardless);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FrameLayout framelayout = (FrameLayout) findCachedView(ViewIds.view_balance_content_container);
        transaction.replace(framelayout.getId(), fragmentcardlessinquiry, "Fragment Card Less Inquiry");
        transaction.addToBackStack("Fragment Card Less Inquiry");
        transaction.commit();
    }

    @Override
    public void onInquiryResult(Object result, boolean confirm) {
        ActivityTransactionPending.Companion.openProgress(this);
    }

    @Override
    public void onInquiryError(String message) {
        AppCompatTextView appcompattextview = (AppCompatTextView) findCachedView(ViewIds.view_balance_value_textview);
        if (appcompattextview != null) {
            appcompattextview.setText(CurrencyFormatter.formatText(NullUtils.orDefault(message, "-")));
        }
    }

    @Override
    public void onInquirySuccess(Object result) {
        AppBarLayout appbarlayout = (AppBarLayout) findCachedView(ViewIds.view_balance_appbar);
        if (appbarlayout != null) {
            appbarlayout.setVisibility(View.GONE);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The result is passed on only when it is a ModelCardLess.Confirm; a String result, for
        // example, fails the instanceof test, so newInstance(null) is called.
        FragmentCardlessToken fragmentcardlesstoken = FragmentCardlessToken.Companion.newInstance((ModelCardLess.Confirm) (!(result instanceof ModelCardLess.Confirm) ? null : result));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FrameLayout framelayout = (FrameLayout) findCachedView(ViewIds.view_balance_content_container);
        transaction.replace(framelayout.getId(), fragmentcardlesstoken, "Fragment Card Less Token");
        // onBackPressed matches on the fragment tag "Fragment Card Less Token", not on this
        // back-stack name.
        transaction.addToBackStack("Fragment Card Less Inquiry");
        // This commits even after state has been saved, where commit() would throw
        // IllegalStateException; a transaction committed that way can be lost when the activity is
        // restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Returns the view for an id and calls findViewById only on a cache miss.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        // A null lookup is stored too, but get returns null for it again, so a missing view is
        // searched for on every call.
        if (view == null) {
            view = findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onInquiryClosed() {
        ActivitySupportBlocking.Companion.startBlocking(this, -39L, "");
    }


    public static final class Launcher {
        private Launcher() {
        }

        public final void start(Context context){
            Intent intent = new Intent(context, ActivityCardlessTransaction.class);
            intent.setAction("action_cash_out_cardless");
            // Lets callers pass a non-Activity context, since Android rejects starting an activity
            // from such a context without this flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // One entry means only the method step remains.
        if (fragmentManager.getBackStackEntryCount() == 1) {
            finish();
        } else {
            // super pops the top back-stack entry; the container is then asked for the fragment
            // now shown.
            super.onBackPressed();
            FragmentManager currentManager = getSupportFragmentManager();
            FrameLayout framelayout = (FrameLayout) findCachedView(ViewIds.view_balance_content_container);
            Fragment fragment = currentManager.findFragmentById(framelayout.getId());
            String tag;
            if (fragment != null) {
                tag = fragment.getTag();
            } else {
                tag = null;
            }
            String currentTag;
            if (tag != null) {
                ActionBar inquiryActionBar;
                AppBarLayout appbarlayout;
                ActionBar actionBar;
                ActionBar titleActionBar;
                // Restore the app bar and title for the fragment now on top
                switch ((currentTag = tag).hashCode()) {
                    // The switch dispatches on the tag's hash and each case re-checks the string
                    // with equals, so an unrelated tag whose hash collides returns without
                    // touching the bar.
                    case -1839713806:
                        if (currentTag.equals("Fragment Card Less Token")) {
                            actionBar = getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.show();
                            }
                            AppBarLayout tokenAppbar = (AppBarLayout) findCachedView(ViewIds.view_balance_appbar);
                            if (tokenAppbar != null) {
                                tokenAppbar.setVisibility(View.VISIBLE);
                            }
                            titleActionBar = getSupportActionBar();
                            if (titleActionBar != null) {
                                // The token step gets the send-money title, not the withdrawal
                                // title.
                                titleActionBar.setTitle(getString(R.string.TCASH_TITLE_SEND_MONEY));
                            }
                            break;
                        }
                        return;
                    case -1405921272:
                        if (currentTag.equals("Fragment Card Less Method")) {
                            actionBar = getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.show();
                            }
                            AppBarLayout methodAppbar = (AppBarLayout) findCachedView(ViewIds.view_balance_appbar);
                            if (methodAppbar != null) {
                                methodAppbar.setVisibility(View.VISIBLE);
                            }
                            titleActionBar = getSupportActionBar();
                            if (titleActionBar != null) {
                                titleActionBar.setTitle(getString(R.string.TCASH_TITLE_CARDLESS_WITHDRAWAL));
                            }
                            break;
                        }
                        return;
                    case 366339968:
                        if (currentTag.equals("Fragment Card Less Inquiry")) {
                            inquiryActionBar = getSupportActionBar();
                            if (inquiryActionBar != null) {
                                inquiryActionBar.show();
                            }
                            appbarlayout = (AppBarLayout) findCachedView(ViewIds.view_balance_appbar);
                            if (appbarlayout != null) {
                                appbarlayout.setVisibility(View.VISIBLE);
                            }
                            titleActionBar = getSupportActionBar();
                            if (titleActionBar != null) {
                                titleActionBar.setTitle(getString(R.string.TCASH_TITLE_INQUIRY));
                            }
                            break;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupToolbar();
        // With a saved bundle the fragment manager restores the existing back stack, so adding the
        // method fragment again would duplicate it.
        if (bundle == null) {
            showMethodFragment();
        }
    }
}
