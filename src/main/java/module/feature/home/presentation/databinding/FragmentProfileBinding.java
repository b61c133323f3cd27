/*
 * Gives typed access to the fragment_profile layout, whose root is a NestedScrollView holding
 * eight required children: labels, an avatar, an image, a container and a menu RecyclerView.
 * Callers get an instance from either inflate overload, or from bind on a view that is already
 * inflated. Every path runs the same id lookups in bind, so a layout edit that drops one of these
 * ids fails there at runtime rather than later at a field access.
 */
package module.feature.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.home.presentation.R;
import module.libraries.widget.image.WidgetAvatarView;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and non-null once bind returns, so callers can use them without
   * null checks.
   */
  @NonNull
  public final WidgetLabelTitle buttonLogout;

  @NonNull
  public final ConstraintLayout containerProfile;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final RecyclerView recycleMenuProfile;

  @NonNull
  public final WidgetLabelTitleSmall textAppVersion;

  @NonNull
  public final WidgetLabelBodySmall textPhoneNumber;

  @NonNull
  public final WidgetLabelTitle textUsername;

  @NonNull
  public final WidgetAvatarView viewAvatar;

  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull WidgetLabelTitle buttonLogout, @NonNull ConstraintLayout containerProfile,
      @NonNull AppCompatImageView imgCamera, @NonNull RecyclerView recycleMenuProfile,
      @NonNull WidgetLabelTitleSmall textAppVersion,
      @NonNull WidgetLabelBodySmall textPhoneNumber, @NonNull WidgetLabelTitle textUsername,
      @NonNull WidgetAvatarView viewAvatar) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.containerProfile = containerProfile;
    this.imgCamera = imgCamera;
    this.recycleMenuProfile = recycleMenuProfile;
    this.textAppVersion = textAppVersion;
    this.textPhoneNumber = textPhoneNumber;
    this.textUsername = textUsername;
    this.viewAvatar = viewAvatar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the NestedScrollView root carries no layout params from a
    // container. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout params. attachToParent is
    // applied by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are gone the exception names only
      // the first. For example, with both text_username and view_avatar missing, it reports
      // text_username.
      id = R.id.button_logout;
      WidgetLabelTitle buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.container_profile;
      ConstraintLayout containerProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.img_camera;
      AppCompatImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.recycle_menu_profile;
      RecyclerView recycleMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (recycleMenuProfile == null) {
        break missingId;
      }

      id = R.id.text_app_version;
      WidgetLabelTitleSmall textAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textAppVersion == null) {
        break missingId;
      }

      id = R.id.text_phone_number;
      WidgetLabelBodySmall textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_username;
      WidgetLabelTitle textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      WidgetAvatarView viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      // Only the root is cast directly. If it is not a NestedScrollView, this throws
      // ClassCastException after all eight lookups have already succeeded.
      return new FragmentProfileBinding((NestedScrollView) rootView, buttonLogout, containerProfile,
          imgCamera, recycleMenuProfile, textAppVersion, textPhoneNumber, textUsername, viewAvatar);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/button_logout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
