/*
 * Binds the R.layout.view_components_information layout: an action image, action text,
 * description, indicator image and title, with the root itself serving as the container. inflate
 * creates the tree and passes it to bind. bind checks the five children by ID, stops at the first
 * one absent with an exception naming it, and otherwise builds the binding.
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

public final class ViewComponentsInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final AppCompatTextView actionInfo;

  /**
   * Holds the same object as rootView, because bind passes the root for this parameter instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout containerInfo;

  @NonNull
  public final AppCompatTextView descInfo;

  @NonNull
  public final AppCompatImageView indicatorInfo;

  @NonNull
  public final AppCompatTextView titleInfo;

  private ViewComponentsInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionImage, @NonNull AppCompatTextView actionInfo,
      @NonNull ConstraintLayout containerInfo, @NonNull AppCompatTextView descInfo,
      @NonNull AppCompatImageView indicatorInfo, @NonNull AppCompatTextView titleInfo) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.actionInfo = actionInfo;
    this.containerInfo = containerInfo;
    this.descInfo = descInfo;
    this.indicatorInfo = indicatorInfo;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container; the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the parent's layout
    // params while the flag decides attachment; parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.view_components_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The container needs no lookup, so it can never be the view reported missing.
    missingId: {
      id = R.id.action_image;
      AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.action_info;
      AppCompatTextView actionInfo = ViewBindings.findChildViewById(rootView, id);
      if (actionInfo == null) {
        break missingId;
      }

      id = R.id.desc_info;
      AppCompatTextView descInfo = ViewBindings.findChildViewById(rootView, id);
      if (descInfo == null) {
        break missingId;
      }

      id = R.id.indicator_info;
      AppCompatImageView indicatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorInfo == null) {
        break missingId;
      }

      id = R.id.title_info;
      AppCompatTextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once for containerInfo; both casts throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewComponentsInformationBinding((ConstraintLayout) rootView, actionImage,
          actionInfo, (ConstraintLayout) rootView, descInfo, indicatorInfo, titleInfo);
    }
    // For example, if title_info is the only child absent, the four earlier lookups pass and id
    // still holds R.id.title_info when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
