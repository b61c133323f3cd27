/*
 * Binds a data row layout: a ConstraintLayout root with an action image, a small description
 * label, a LinearLayout detail container, an icon image, a subtitle name label and a
 * success-status image. inflate always leads to bind, which checks the six children in a fixed
 * order and builds the holder only when all are present. The first absent child stops the search,
 * and its resource name goes into the thrown NullPointerException, so later IDs are never checked.
 */
package module.feature.dynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.dynamicform.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class ViewDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionImageView;

  @NonNull
  public final WidgetLabelBodySmall descriptionTextView;

  /**
   * Held only as a container view; its own children are not exposed by this binding.
   */
  @NonNull
  public final LinearLayout detailInfo;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final WidgetLabelSubtitle nameTextView;

  /**
   * Bound like the other images. This class never changes its visibility or content, so that is
   * left to callers.
   */
  @NonNull
  public final AppCompatImageView successStatus;

  private ViewDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionImageView,
      @NonNull WidgetLabelBodySmall descriptionTextView, @NonNull LinearLayout detailInfo,
      @NonNull AppCompatImageView iconImageView, @NonNull WidgetLabelSubtitle nameTextView,
      @NonNull AppCompatImageView successStatus) {
    this.rootView = rootView;
    this.actionImageView = actionImageView;
    this.descriptionTextView = descriptionTextView;
    this.detailInfo = detailInfo;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
    this.successStatus = successStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation. Attachment is decided by the flag
    // and done by addView before binding.
    View root = inflater.inflate(R.layout.view_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on any break it names the view that was missing.
    // For example, with every view present except name_text_view, four lookups succeed, the
    // message names name_text_view, and success_status is left unchecked.
    missingId: {
      id = R.id.action_image_view;
      AppCompatImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      WidgetLabelBodySmall descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.detail_info;
      LinearLayout detailInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      WidgetLabelSubtitle nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.success_status;
      AppCompatImageView successStatus = ViewBindings.findChildViewById(rootView, id);
      if (successStatus == null) {
        break missingId;
      }

      // Children are passed in field order after the root cast, which throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewDataBinding((ConstraintLayout) rootView, actionImageView, descriptionTextView,
          detailInfo, iconImageView, nameTextView, successStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
