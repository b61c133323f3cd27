/*
 * Wires three dashboard views to the fragment: the toolbar profile image, the toolbar contact
 * button and the favourite image in the profile badge. Each view is stored and given a debounced
 * click listener that calls one target method. unbind detaches the listeners once and throws if it
 * is called again.
 */
package com.cyrezo.mwallet.feature.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentDashboard_ViewBinding implements Unbinder {
  private FragmentDashboard target;

  private View profileImageView;

  private View contactButton;

  private View favoriteImageView;

  public FragmentDashboard_ViewBinding(final FragmentDashboard target, View source) {
    this.target = target;

    View view;
    // The lookup goes through the fragment's root view, so a layout that includes neither the
    // toolbar nor the profile badge fails here with an exception naming the handler.
    view = Utils.findRequiredView(source, R.id.view_toolbar_profile_imageview, "method 'onClickProfileImagesInDashboard'");
    profileImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickProfileImagesInDashboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_toolbar_contact_button, "method 'onProfileContactSelected'");
    contactButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfileContactSelected();
      }
    });
    // The favourite image lives in the profile badge layout, not the toolbar, but it is bound from
    // the same source as the other two.
    view = Utils.findRequiredView(source, R.id.view_profile_badge_action_favorite_imageview, "method 'onProfileFavoriteSelected'");
    favoriteImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfileFavoriteSelected();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the views, so the null check above is the only guard against a
    // second unbind.
    target = null;

    // After this step, clicks on these views no longer reach the fragment, even if the view
    // hierarchy is still on screen.
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    contactButton.setOnClickListener(null);
    contactButton = null;
    favoriteImageView.setOnClickListener(null);
    favoriteImageView = null;
  }
}
