/*
 * Shows the user's favorite transactions on a screen with a centered toolbar and a tab pager that
 * holds one page. onCreate sets up the toolbar and then the pager, and both read their views
 * through findViewCached. onResume reports the screen to the tracker each time it returns to the
 * foreground. Callers open the screen through the static Companion's start method.
 */
package com.cyrezo.mwallet.feature.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar;

import app.wallet.core.ViewIds;
import com.cyrezo.mwallet.core.base.BaseActivity;
import wallet.shared.core.adapter.pager.TabPagerAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public class ActivityTransactionFavorite extends BaseActivity {

    /**
     * Raw map from view id to the View found for it, created on first use by findViewCached.
     */
    private HashMap viewCache;
    public static final ActivityTransactionFavorite.Companion Companion = new ActivityTransactionFavorite.Companion((DefaultConstructorMarker) null);

    /**
     * Returned by getScreenName, while onResume reports a different name, "Favorite List", to the
     * tracker.
     */
    private String screenTitle = "Fragment Transaction Favorite";


    private final Fragment createFragment(String action, String title) {
        return TransactionFragmentFactory.INSTANCE.newInstance(action, title);
    }

    private final void setupToolbar() {
        this.setSupportActionBar((WidgetCenterToolbar) findViewCached(ViewIds.view_support_favorite_toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // The null check skips the title and up navigation when no action bar is set.
            actionBar.setTitle(getString(R.string.TCASH_TITLE_TRANSACTION_FAVORITE));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

    }

    private final void setupViewPager() {
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        TabPagerAdapter adapter = new TabPagerAdapter(supportFragmentManager);
        // The page gets the favorite action and the title "FAVORITE", while the tab label comes
        // from a string resource.
        Fragment fragment = createFragment("action_transaction_favorite", "FAVORITE");
        String favorite = this.getString(R.string.TCASH_MENU_FAVORITE);
        adapter.addFragment(fragment, favorite);
        ViewPager viewPager = (ViewPager) findViewCached(ViewIds.view_transaction_history_viewpager);
        // When the pager is absent from the layout, the adapter is left unattached.
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
        }

        TabLayout tabLayout = (TabLayout) findViewCached(ViewIds.view_transaction_history_tablayout);
        if (tabLayout != null) {
            tabLayout.setupWithViewPager((ViewPager) findViewCached(ViewIds.view_transaction_history_viewpager));
        }

    }

    @Override
    public String getScreenName() {
        return this.screenTitle;
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_transaction_favorite;
    }


    // Looks a view up once and keeps it by id for later calls
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A null lookup is stored too, but get returns null for it, so a missing view is searched
        // for again on each call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final void trackFavoriteScreen() {
        this.getScreenTracker().trackScreen(this, "Favorite List");
    }
    public static final class Companion {

        /**
         * Opens this screen with an explicit intent whose "argument_action" extra is
         * "action_transaction_favorite", the same action its single page is built with.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, ActivityTransactionFavorite.class);
            intent.putExtra("argument_action", "action_transaction_favorite");
            context.startActivity(intent);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Toolbar first, then pager; both run after super.onCreate and look their views up through
        // the cache.
        this.setupToolbar();
        this.setupViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackFavoriteScreen();
    }


}
