/*
 * Wraps the walkthrough activity layout: inflate builds the view tree from activity_walkthrough
 * and passes its root to bind, which looks up six required child views by id and keeps them, with
 * the root, in final fields. bind fails fast with an exception naming the first missing id, so
 * every field of a built binding is non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import module.feature.walkthrough.R;

/**
 * This class holds view bindings for the UI, as defined in the corresponding
 * layout.
 */
@SuppressWarnings("all")
public final class ActivityWalkthroughBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a layout with another top view throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView viewWalkthroughActionNextTextview;

  @NonNull
  public final AppCompatTextView viewWalkthroughLanguageStateTextview;

  @NonNull
  public final View viewWalktroughBottomContainer;

  @NonNull
  public final TabLayout viewWalktroughPagingTablayout;

  @NonNull
  public final ViewPager2 viewWalktroughPagingViewpager;

  /**
   * Private so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityWalkthroughBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView viewWalkthroughActionNextTextview,
      @NonNull AppCompatTextView viewWalkthroughLanguageStateTextview,
      @NonNull View viewWalktroughBottomContainer, @NonNull TabLayout viewWalktroughPagingTablayout,
      @NonNull ViewPager2 viewWalktroughPagingViewpager) {
    this.rootView = rootView;
    this.divider = divider;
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
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the root is added to parent by hand below, so the return
    // value stays the layout's own root while parent still supplies its layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkthroughBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view in lookup
    // order; e.g. with divider found but the next-action text view absent, the exception names
    // view_walkthrough_action_next_textview.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_walkthrough_action_next_textview;
      // The generic lookup casts to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException rather than giving null.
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
      ViewPager2 viewWalktroughPagingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewWalktroughPagingViewpager == null) {
        break missingId;
      }

      return new ActivityWalkthroughBinding((ConstraintLayout) rootView, divider,
          viewWalkthroughActionNextTextview, viewWalkthroughLanguageStateTextview,
          viewWalktroughBottomContainer, viewWalktroughPagingTablayout,
          viewWalktroughPagingViewpager);
    }
    // Reached only after a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
