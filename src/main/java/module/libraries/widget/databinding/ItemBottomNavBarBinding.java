/*
 * Binds the item_bottom_nav_bar layout to typed references: a ConstraintLayout root and seven
 * required child views, two of them animation views and the rest text, image and card views. Both
 * inflate methods create the view tree and end in bind, and callers can also pass an existing view
 * straight to bind. bind finds each child by id in a fixed order and stops at the first one it
 * cannot find, so a binding is only built when every field holds a view.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import module.libraries.widget.R;
import module.libraries.widget.animation.AnimationAutoView;
import module.libraries.widget.animation.AnimationManualView;

public final class ItemBottomNavBarBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot. bind casts the root view to
   * ConstraintLayout only after all seven lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimationManualView animationIconNavBar;

  @NonNull
  public final MaterialCardView badgeNavIcon;

  @NonNull
  public final TextView contentMenu;

  @NonNull
  public final ImageView iconNavBar;

  @NonNull
  public final TextView labelBadgeBottomNav;

  @NonNull
  public final TextView navBarTitle;

  @NonNull
  public final AnimationAutoView notificationBadge;

  private ItemBottomNavBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimationManualView animationIconNavBar, @NonNull MaterialCardView badgeNavIcon,
      @NonNull TextView contentMenu, @NonNull ImageView iconNavBar,
      @NonNull TextView labelBadgeBottomNav, @NonNull TextView navBarTitle,
      @NonNull AnimationAutoView notificationBadge) {
    this.rootView = rootView;
    this.animationIconNavBar = animationIconNavBar;
    this.badgeNavIcon = badgeNavIcon;
    this.contentMenu = contentMenu;
    this.iconNavBar = iconNavBar;
    this.labelBadgeBottomNav = labelBadgeBottomNav;
    this.navBarTitle = navBarTitle;
    this.notificationBadge = notificationBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching, when asked for, happens through addView, so the returned root is always
    // this layout's own root. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_bottom_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomNavBarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Each step sets id before it searches, so a break leaves id on the child that failed. For
    // example, if badge_nav_icon is absent, id holds R.id.badge_nav_icon and the animation view
    // already found is discarded.
    missingId: {
      id = R.id.animation_icon_nav_bar;
      AnimationManualView animationIconNavBar = ViewBindings.findChildViewById(rootView, id);
      if (animationIconNavBar == null) {
        break missingId;
      }

      id = R.id.badge_nav_icon;
      MaterialCardView badgeNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeNavIcon == null) {
        break missingId;
      }

      id = R.id.content_menu;
      TextView contentMenu = ViewBindings.findChildViewById(rootView, id);
      if (contentMenu == null) {
        break missingId;
      }

      id = R.id.icon_nav_bar;
      ImageView iconNavBar = ViewBindings.findChildViewById(rootView, id);
      if (iconNavBar == null) {
        break missingId;
      }

      id = R.id.label_badge_bottom_nav;
      TextView labelBadgeBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (labelBadgeBottomNav == null) {
        break missingId;
      }

      id = R.id.nav_bar_title;
      TextView navBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (navBarTitle == null) {
        break missingId;
      }

      id = R.id.notification_badge;
      AnimationAutoView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The cast assumes the layout's root is
      // a ConstraintLayout and throws ClassCastException if it is not.
      return new ItemBottomNavBarBinding((ConstraintLayout) rootView, animationIconNavBar,
          badgeNavIcon, contentMenu, iconNavBar, labelBadgeBottomNav, navBarTitle,
          notificationBadge);
    }
    // The integer id becomes its resource name, so the exception message names the missing view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
