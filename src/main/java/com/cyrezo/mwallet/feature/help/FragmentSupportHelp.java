/*
 * A tabbed help screen with three FragmentDynamic pages (FAQ, terms, privacy policy) in a
 * ViewPager linked to a TabLayout, plus a call button that opens DialogFaqHelper. setupViewPager
 * runs from onViewCreated because it needs the inflated views, which it fetches through
 * findViewByIdCached. That cache is cleared in onDestroyView, so a later view hierarchy never gets
 * views cached from an earlier one. An optional "argument_position" argument picks the opening
 * tab.
 */
package com.cyrezo.mwallet.feature.help;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.feature.dynamic.FragmentDynamic;

import app.wallet.core.ViewIds;
import wallet.shared.core.adapter.pager.TabPagerAdapter;
import wallet.shared.core.ui.base.BaseDialog;
import com.cyrezo.mwallet.core.base.BaseFragment;
import app.wallet.core.util.extension.FragmentArgs;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public class FragmentSupportHelp extends BaseFragment {
    private HashMap viewCache;
    /**
     * Holds the property reference for position, at index 0, which getPosition reads.
     */
    static final KProperty[] delegatedProperties = new KProperty[] {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FragmentSupportHelp.class), "position", "getPosition()Ljava/lang/Integer;"))};

    static {
        new Companion(null);
    }

    private final Fragment createFaqFragment() {
        FragmentDynamic fragment = new FragmentDynamic();
        // All three pages share the same origin and differ only in the "argument_action" value.
        FragmentArgs.withArguments(fragment, new Pair[]{TuplesKt.to("argument_origin", "Fragment Support Help"), TuplesKt.to("argument_action", "action_faq")});
        return fragment;
    }

    private final Fragment createPrivacyPolicyFragment() {
        FragmentDynamic fragment = new FragmentDynamic();
        FragmentArgs.withArguments(fragment, new Pair[]{TuplesKt.to("argument_origin", "Fragment Support Help"), TuplesKt.to("argument_action", "action_privacy_policy")});
        return fragment;
    }

    private final Fragment createTermConditionFragment() {
        FragmentDynamic fragment = new FragmentDynamic();
        FragmentArgs.withArguments(fragment, new Pair[]{TuplesKt.to("argument_origin", "Fragment Support Help"), TuplesKt.to("argument_action", "action_term_condition")});
        return fragment;
    }

    private final void setupViewPager() {
        // Pages go to this fragment's own FragmentManager, not a child manager.
        FragmentManager manager = this.requireFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(manager, "requireFragmentManager()");
        TabPagerAdapter adapter = new TabPagerAdapter(manager);

        // The order of addFragment calls sets the tab indexes: FAQ is 0, terms is 1 and privacy
        // policy is 2. So a position argument of 2 opens the privacy policy.
        Fragment faqFragment = this.createFaqFragment();
        String title = this.getString(R.string.TCASH_MENU_FAQ);
        Intrinsics.checkExpressionValueIsNotNull((Object)title, "getString(R.string.TCASH_MENU_FAQ)");
        adapter.addFragment(faqFragment, title);

        Fragment termConditionFragment = this.createTermConditionFragment();
        title = this.getString(R.string.TCASH_MENU_TERM_CONDITION);
        Intrinsics.checkExpressionValueIsNotNull((Object)title, "getString(R.string.TCASH_MENU_TERM_CONDITION)");
        adapter.addFragment(termConditionFragment, title);

        Fragment privacyPolicyFragment = this.createPrivacyPolicyFragment();
        title = this.getString(R.string.TCASH_MENU_PRIVACY_POLICY);
        Intrinsics.checkExpressionValueIsNotNull((Object)title, "getString(R.string.TCASH_MENU_PRIVACY_POLICY)");
        adapter.addFragment(privacyPolicyFragment, title);

        ViewPager pager = (ViewPager)this.findViewByIdCached(ViewIds.view_support_helper_viewpager);
        // A missing pager throws here, whereas a missing TabLayout below is simply skipped.
        Intrinsics.checkExpressionValueIsNotNull((Object)pager, "view_support_helper_viewpager");
        pager.setAdapter(adapter);

        // When no position is given, setCurrentItem is not called and the pager stays on its first
        // page.
        Integer position = this.getPosition();
        if (position != null) {
            int pos = position.intValue();
            pager = (ViewPager)this.findViewByIdCached(ViewIds.view_support_helper_viewpager);
            Intrinsics.checkExpressionValueIsNotNull((Object)pager, "view_support_helper_viewpager");
            pager.setCurrentItem(pos);
        }
        TabLayout tabLayout = (TabLayout)this.findViewByIdCached(ViewIds.view_support_helper_tablayout);
        if (tabLayout != null)
            tabLayout.setupWithViewPager((ViewPager)this.findViewByIdCached(ViewIds.view_support_helper_viewpager));
    }

    private final Integer getPosition() {
        Lazy delegate = this.position$delegate;
        KProperty property = delegatedProperties[0];

        return (Integer)delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared here so cached views from this view hierarchy are not returned
        // after it is destroyed.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (this.viewCache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This runs after super so that getView, used by findViewByIdCached, returns the new root.
        setupViewPager();
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected boolean isBackEnabled() {
        return this.backEnabled;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @OnClick({R.id.view_support_helper_action_call_fab})
    protected final void onActionCallSelected() {
        // This origin is the one handleOriginAction matches, so the dialog tracks "Help And
        // Support" when it resumes.
        BaseDialog dialog = DialogFaqHelper.Companion.newInstance(this, "Fragment Support Help", "action_pin_reset_ussd");
        FragmentActivity activity = this.getActivity();
        FragmentManager fragmentManager;
        // If no activity is attached, the tap does nothing.
        if (activity != null
                && (fragmentManager = activity.getSupportFragmentManager()) != null) {
            Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "it");
            dialog.show(fragmentManager, "Dialog Faq And Helper");
        }

    }

    private final int layoutId = R.layout.fragment_support_help;
    /**
     * Nothing in this class assigns it, so isBackEnabled returns false.
     */
    private boolean backEnabled;
    /**
     * The delegate is created at construction, but the argument is read on the first getPosition
     * call.
     */
    private final Lazy position$delegate = FragmentArgs.argument(this, "argument_position");

    /**
     * Creates the cache on first use. Returns null without caching when getView gives no root. A null
     * lookup result is stored, but get returns null for it, so it is looked up again next time.
     */
    public View findViewByIdCached(int id) {
        if(this.viewCache == null)
            this.viewCache = new HashMap();

        // The int id is boxed to an Integer to serve as the map key.
        View val = (View)this.viewCache.get(id);
        if(val == null) {
            View root = this.getView();
            if(root == null)
                return null;

            val = root.findViewById(id);
            this.viewCache.put(id, val);
        }

        return val;
    }
}
