/*
 * Wires the walkthrough activity's views to its handlers: two text views call the activity on a
 * debounced click, and the view pager reports each newly selected page index to it. The
 * constructor looks up all three views and attaches every listener at once, failing if root lacks
 * any of the required ids. unbind detaches those listeners and drops every reference, and it may
 * succeed only once per binding.
 */
package com.cyrezo.mwallet.feature.walktrough;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivityWalktrough_ViewBinding implements Unbinder {
    private ActivityWalktrough target;
    private View nextView;
    private View languageView;
    private View pagerView;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Utils.findRequiredView throws when the id is absent from root, naming the quoted method in
     * its message, so a layout missing any of the three views fails here at bind time rather than
     * on the first interaction.
     */
    public ActivityWalktrough_ViewBinding(final ActivityWalktrough activityWalktrough, View root) {
        this.target = activityWalktrough;
        View view = Utils.findRequiredView(root, R.id.view_walkthrough_action_next_textview, "method 'onWalktroughActionNextSelected'");
        this.nextView = view;
        // DebouncingOnClickListener collapses rapid repeated taps into a single doClick, so a
        // double tap on the next action calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityWalktrough.onWalktroughActionNextSelected();
            }
        });
        View view2 = Utils.findRequiredView(root, R.id.view_walkthrough_language_state_textview, "method 'onAppsLanguageChecked'");
        this.languageView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activityWalktrough.onAppsLanguageChecked();
            }
        });
        View view3 = Utils.findRequiredView(root, R.id.view_walktrough_paging_viewpager, "method 'onWalktroughContentChange'");
        this.pagerView = view3;
        // Only the selected position is forwarded to the activity. Scroll and state events are
        // ignored.
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                activityWalktrough.onWalktroughContentChange(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        // Kept so that unbind can hand the same listener instance to removeOnPageChangeListener.
        this.pageChangeListener = listener;
        ((ViewPager) view3).addOnPageChangeListener(listener);
    }

    @Override
    public void unbind() {
        ActivityWalktrough activityWalktrough = this.target;
        // target doubles as the bound flag: a second call finds it null and throws instead of
        // dereferencing views that were already cleared.
        if (activityWalktrough != null) {
            this.target = null;
            this.nextView.setOnClickListener(null);
            this.nextView = null;
            this.languageView.setOnClickListener(null);
            this.languageView = null;
            ((ViewPager) this.pagerView).removeOnPageChangeListener(this.pageChangeListener);
            this.pageChangeListener = null;
            this.pagerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
