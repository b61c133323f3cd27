/*
 * Shows transaction history as two tabs, pending at index 0 and completed at index 1, under a text
 * view that shows a month and opens a date picker when tapped. onViewCreated fills that text and
 * builds the tabs. onResume may load an action from the fragment arguments, and applyPendingAction
 * turns it into a tab choice and then resets it. Views are cached by id in viewCache, which
 * onDestroyView empties because the retained instance outlives its views.
 */
package com.cyrezo.mwallet.feature.transaction.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.custom.widget.WidgetCustomTabbar;
import com.cyrezo.mwallet.feature.picker.common.DialogCommonPicker;
import com.cyrezo.mwallet.model.ModelCommon;

import app.wallet.core.ViewIds;
import wallet.shared.core.adapter.pager.TabPagerAdapter;
import wallet.shared.core.ui.base.BaseDialog;
import com.cyrezo.mwallet.core.base.BaseFragment;
import app.wallet.core.util.extension.FragmentArgs;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class FragmentTransactionHistory extends BaseFragment implements DialogCommonPicker.PickerListener {

    /**
     * Id-to-View map filled by findViewCached; it may hold only views of the current root (see
     * onDestroyView).
     */
    private HashMap viewCache;

    private final int layoutId = R.layout.fragment_transaction_history;
    private boolean shouldRetainState = false;
    /**
     * Read in onResume and reset to "no action" by every applyPendingAction run, so an action picks a
     * tab at most once.
     */
    private String pendingAction = "";

    static {
        new FragmentTransactionHistory.Companion((DefaultConstructorMarker) null);
    }


    // Opens the tab requested by the pending action, then marks the action as handled
    private final Unit applyPendingAction() {
        // Example: "transaction_complete" selects page 1 without animation, stores "no action" and
        // returns Unit.INSTANCE. "abc" on a visible page selects page 1 with animation and returns
        // Unit.INSTANCE; on a hidden page it returns null.
        Unit result = null;
        String action = this.pendingAction;
        if (action != null) {
            // Each case narrows by hash first and equals then confirms the exact string, so a
            // string with a matching hash but different text breaks out to the fallback.
            switch (action.hashCode()) {
                case -102283978:
                    if (action.equals("transaction_pending")) {
                        ViewPager viewPager = (ViewPager) this.findViewCached(ViewIds.view_transaction_history_viewpager);
                        viewPager.setCurrentItem(0);
                        result = Unit.INSTANCE;
                        this.pendingAction = "no action";
                        return result;
                    }
                    break;
                case 210102650:
                    if (action.equals("transaction_complete")) {
                        ViewPager viewPager = (ViewPager) this.findViewCached(ViewIds.view_transaction_history_viewpager);
                        // Index 1 is the completed page because setupTabs adds it second; this
                        // jump is not animated, unlike the fallback below.
                        viewPager.setCurrentItem(1);
                        result = Unit.INSTANCE;
                        this.pendingAction = "no action";
                        return result;
                    }
            }
        }

        // A null or unmatched action ends up here; when the page is visible the completed tab is shown
        // with animation.
        if (this.isVisible()) {
            ViewPager viewPager = (ViewPager) this.findViewCached(ViewIds.view_transaction_history_viewpager);
            if (viewPager != null) {
                viewPager.setCurrentItem(1, true);
                result = Unit.INSTANCE;
            }
        }

        // Resetting here too means the next resume without a fresh action sees "no action", which
        // matches neither case and reaches the fallback again.
        this.pendingAction = "no action";
        // Unit.INSTANCE when a tab was set, null otherwise; onResume ignores the value.
        return result;
    }

    private final Fragment createCompletedFragment() {
        return TransactionFragmentFactory.INSTANCE.newInstance("action_transaction_complete", "COMPLETED");
    }

    private final void showCurrentMonth() {
        // Full month name and year. showDefaultDateRange first writes the abbreviated form to the
        // same text view, and this later write is the one that stays.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy");
        Date currentMonth = new Date();
        TextView descText = (AppCompatTextView) this.findViewCached(ViewIds.view_transaction_desc_textview);
        descText.setText(monthFormat.format(currentMonth));
    }

    private final Fragment createPendingFragment() {
        return TransactionFragmentFactory.INSTANCE.newInstance("action_transaction_progress", "PENDING");
    }

    private final void showDefaultDateRange() {
        SimpleDateFormat mutationMonthYear = new SimpleDateFormat("MMM yyyy");
        Calendar calendar = Calendar.getInstance();
        String mutationDate = mutationMonthYear.format(calendar.getTime());
        // Reuses onPicked to write the text, passing the formatted month for all three fields of
        // the item and an empty tag.
        this.onPicked("", new ModelCommon.Common(mutationDate, mutationDate, mutationDate));
    }

    private final void setupTabs() {
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        TabPagerAdapter adapter = new TabPagerAdapter(childFragmentManager);
        Fragment pendingFragment = this.createPendingFragment();
        String pending = this.getString(R.string.TCASH_MENU_PENDING);
        // Adding pending before completed fixes the indices 0 and 1 that applyPendingAction relies
        // on.
        adapter.addFragment(pendingFragment, pending);
        Fragment completedFragment = this.createCompletedFragment();
        String complete = this.getString(R.string.TCASH_MENU_FINISH);
        adapter.addFragment(completedFragment, complete);
        ViewPager viewPager = (ViewPager) this.findViewCached(ViewIds.view_transaction_history_viewpager);
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
        }

        WidgetCustomTabbar tabbar = (WidgetCustomTabbar) this.findViewCached(ViewIds.view_transaction_history_tablayout);
        if (tabbar != null) {
            tabbar.setupWithViewPager((ViewPager) this.findViewCached(ViewIds.view_transaction_history_viewpager));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The retained instance keeps this map across view recreation, so clearing it stops
        // findViewCached returning views from a destroyed root.
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = this.requireActivity();
        Intent intent = activity.getIntent();
        // Only an intent whose action is "History" loads a new action, and it is re-read on every
        // such resume. Otherwise the value left by the last run is used.
        if (Intrinsics.areEqual(intent.getAction(), "History")) {
            this.pendingAction = (String) FragmentArgs.argument(this, "argument_action").getValue();
        }

        this.applyPendingAction();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.showDefaultDateRange();
        this.setupTabs();
        this.showCurrentMonth();
    }

    @Override
    public void onPicked(String tag, ModelCommon.Common item) {
        TextView descText = (AppCompatTextView) this.findViewCached(ViewIds.view_transaction_desc_textview);
        // A null item sets null text, which a TextView shows as empty; the tag is not read.
        descText.setText(item != null ? item.getName() : null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Retaining the instance keeps fields such as pendingAction across configuration changes
        // while the view is rebuilt.
        this.setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected boolean getKeepAlive() {
        return this.shouldRetainState;
    }

    // Looks a view up in the fragment's root once and keeps it by id
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            // Before the view exists or after it is destroyed there is no root, so null is
            // returned without caching.
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null result is cached too, but it reads back as null, so a missing id is looked up
            // again next time.
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final class Companion {


        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @OnClick({R.id.view_transaction_desc_textview})
    protected final void onMutationRangeSelected() {
        // Passes this fragment, which implements PickerListener, with the tag
        // "action_picker_date". The dialog is shown only while the fragment has an activity.
        BaseDialog dialog = DialogCommonPicker.Companion.newInstance(this, "action_picker_date", "");
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                dialog.show(fragmentManager, "Dialog Common Picker");
            }
        }
    }
}
