/*
 * Binds the fragment_walkthrough_wrapper layout, which holds the same next-action and language
 * text views, bottom container and tab strip as the activity layout but pages with a ViewPager
 * instead of a ViewPager2 and has no divider. inflate creates the tree, and bind finds the five
 * required children or fails with an exception naming the first missing id, so a constructed
 * binding never holds a null view.
 */
package module.feature.walkthrough.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import module.feature.walkthrough.R;

/**
 * This class holds view bindings for the UI, as defined in the corresponding
 * layout.
 */
@SuppressWarnings("all")
public final class FragmentWalkthroughWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView viewWalkthroughActionNextTextview;

  @NonNull
  public final AppCompatTextView viewWalkthroughLanguageStateTextview;

  @NonNull
  public final View viewWalktroughBottomContainer;

  @NonNull
  public final TabLayout viewWalktroughPagingTablayout;

  /**
   * Typed as the older androidx ViewPager, which takes a PagerAdapter; code written for the
   * activity binding's ViewPager2 field cannot be reused against this one unchanged.
   */
  @NonNull
  public final ViewPager viewWalktroughPagingViewpager;

  private FragmentWalkthroughWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView viewWalkthroughActionNextTextview,
      @NonNull AppCompatTextView viewWalkthroughLanguageStateTextview,
      @NonNull View viewWalktroughBottomContainer, @NonNull TabLayout viewWalktroughPagingTablayout,
      @NonNull ViewPager viewWalktroughPagingViewpager) {
    this.rootView = rootView;
    this.viewWalkthroughActionNextTextview = viewWalkthroughActionNextTextview;
    this.viewWalkthroughLanguageStateTextview = viewWalkthroughLanguageStateTextview;
    this.viewWalktroughBottomContainer = viewWalktroughBottomContainer;
    this.viewWalktroughPagingTablayout = viewWalktroughPagingTablayout;
    this.viewWalktroughPagingViewpager = viewWalktroughPagingViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkthroughWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkthroughWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards keeps the returned root the layout's own
    // root; with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_walkthrough_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkthroughWrapperBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that after a break it names the view that was null;
    // when all five are found the block returns and the code after it never runs.
    missingId: {
      id = R.id.view_walkthrough_action_next_textview;
      AppCompatTextView viewWalkthroughActionNextTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewWalkthroughActionNextTextview == null) {
        break missingId;
      }

      id = R.id.view_walkthrough_language_state_textview;
      AppCompatTextView viewWalkthroughLanguageStateTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewWalkthroughLanguageStateTextview == null) {
        break missingId;
      }

      id = R.id.view_walktrough_bottom_container;
      View viewWalktroughBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewWalktroughBottomContainer == null) {
        break missingId;
      }

      id = R.id.view_walktrough_paging_tablayout;
      TabLayout viewWalktroughPagingTablayout = ViewBindings.findChildViewById(rootView, id);
      if (viewWalktroughPagingTablayout == null) {
        break missingId;
      }

      id = R.id.view_walktrough_paging_viewpager;
      // If the layout declared a ViewPager2 under this id, this assignment would throw
      // ClassCastException, since the generic lookup casts to ViewPager here.
      ViewPager viewWalktroughPagingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewWalktroughPagingViewpager == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentWalkthroughWrapperBinding((ConstraintLayout) rootView,
          viewWalkthroughActionNextTextview, viewWalkthroughLanguageStateTextview,
          viewWalktroughBottomContainer, viewWalktroughPagingTablayout,
          viewWalktroughPagingViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
