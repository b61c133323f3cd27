/*
 * Shows one gift card's detail screen: the activity sets a toolbar titled with the gift card
 * string, with home-as-up enabled, and then places a detail fragment into its content container.
 * The card arrives as the "argument_gift_card" intent extra. Companion.launch writes that extra
 * and showGiftCardDetail reads it back through FragmentArgs.argument, so the two keys must stay
 * identical. Views are looked up through getCachedView and kept in a map for the life of the
 * activity.
 */
package com.cyrezo.mwallet.feature.transaction.giftcard.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar;
import com.cyrezo.mwallet.model.ModelGift;

import app.wallet.core.ViewIds;
import com.cyrezo.mwallet.core.base.BaseActivity;
import app.wallet.core.util.extension.FragmentArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public class ActivityGiftCardDetail extends BaseActivity {

    public static final Companion companion = new Companion(null);
    private HashMap viewCache;
    /**
     * Returned unchanged as the screen name, including its trailing space.
     */
    private String title = "Activity Gift Card Detail ";

    @Override
    public String getScreenName() {
        return title;
    }

    private final void setupToolbar() {
        setSupportActionBar((WidgetCenterToolbar) getCachedView(ViewIds.view_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.TCASH_TITLE_GIFT_CARD));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    private final void showGiftCardDetail() {
        // Reads the card from the intent under the same key launch uses and casts it to
        // GiftCardDetail; an extra of another type would fail the cast here.
        FragmentGiftCardDetail fragmentGiftCardDetail = FragmentGiftCardDetail.companion.create((ModelGift.GiftCardDetail) FragmentArgs.argument(this, "argument_gift_card").getValue());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) getCachedView(ViewIds.view_content_container);
        // Because this uses replace rather than add, a second call from onNewIntent swaps out the
        // previous fragment instead of stacking another one under the same tag.
        transaction.replace(frameLayout.getId(), fragmentGiftCardDetail, "Fragment Gift Card Detail");
        transaction.commit();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    /**
     * Looks the id up in the map first and falls back to findViewById, storing the result; a null
     * result is stored too, so that id is searched for again on the next call.
     */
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
        setupToolbar();
        showGiftCardDetail();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showGiftCardDetail();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void launch(Context context, ModelGift.GiftCardDetail detail) {
            Intent intent = new Intent(context, ActivityGiftCardDetail.class);
            intent.putExtra("argument_gift_card", detail);
            context.startActivity(intent);
        }
    }
}
