/*
 * Inflates the view_components_action layout, or binds an existing tree of it, and exposes the
 * ConstraintLayout root plus four looked-up children and one more field that aliases the root.
 * bind resolves action_icon, desc_info, illustration_icon and title_info in that order. It throws
 * a NullPointerException naming the first one missing, otherwise it builds the binding through the
 * private constructor.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;

public final class ViewComponentsActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionIcon;

  /**
   * Holds the same object as the private root, because bind assigns the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout containerInfo;

  @NonNull
  public final AppCompatTextView descInfo;

  @NonNull
  public final AppCompatImageView illustrationIcon;

  @NonNull
  public final AppCompatTextView titleInfo;

  private ViewComponentsActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionIcon, @NonNull ConstraintLayout containerInfo,
      @NonNull AppCompatTextView descInfo, @NonNull AppCompatImageView illustrationIcon,
      @NonNull AppCompatTextView titleInfo) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.containerInfo = containerInfo;
    this.descInfo = descInfo;
    this.illustrationIcon = illustrationIcon;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must insert getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded. The view is attached manually below, so passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_components_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsActionBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named after the block.
    int id;
    missingId: {
      id = R.id.action_icon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // No lookup or null check. The root itself is reused, so this step cannot fail on a missing
      // ID, and a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout containerInfo = (ConstraintLayout) rootView;

      id = R.id.desc_info;
      AppCompatTextView descInfo = ViewBindings.findChildViewById(rootView, id);
      if (descInfo == null) {
        break missingId;
      }

      id = R.id.illustration_icon;
      AppCompatImageView illustrationIcon = ViewBindings.findChildViewById(rootView, id);
      if (illustrationIcon == null) {
        break missingId;
      }

      id = R.id.title_info;
      AppCompatTextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      return new ViewComponentsActionBinding((ConstraintLayout) rootView, actionIcon, containerInfo,
          descInfo, illustrationIcon, titleInfo);
    }
    // Only reached via break. Example: if action_icon and desc_info are found but
    // illustration_icon is not, id is R.id.illustration_icon and the message ends with its
    // package:id/illustration_icon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
