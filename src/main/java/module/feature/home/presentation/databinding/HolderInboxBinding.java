/*
 * Wraps the holder_inbox layout in an object that holds typed references to the six views an inbox
 * row uses: a divider, an inner container, date and description labels, an image and a title
 * label. Inflation and manual binding both pass through bind, which checks each id in a fixed
 * order. bind builds the object only when none of the ids is missing, so callers can use every
 * field without null checks.
 */
package module.feature.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.home.presentation.R;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

/**
 * The root is private and reached through getRoot. The children are public final fields set once
 * in the constructor.
 */
public final class HolderInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout nested under the root and distinct from it. It is found by id like the
   * other children.
   */
  @NonNull
  public final ConstraintLayout inboxContainer;

  @NonNull
  public final WidgetLabelBody inboxDateLabel;

  @NonNull
  public final WidgetLabelBody inboxDescLabel;

  /**
   * An AppCompatImageView, so AppCompat image features apply to it.
   */
  @NonNull
  public final AppCompatImageView inboxImageImageview;

  @NonNull
  public final WidgetLabelTitle inboxTitleLabel;

  private HolderInboxBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout inboxContainer, @NonNull WidgetLabelBody inboxDateLabel,
      @NonNull WidgetLabelBody inboxDescLabel, @NonNull AppCompatImageView inboxImageImageview,
      @NonNull WidgetLabelTitle inboxTitleLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.inboxContainer = inboxContainer;
    this.inboxDateLabel = inboxDateLabel;
    this.inboxDescLabel = inboxDescLabel;
    this.inboxImageImageview = inboxImageImageview;
    this.inboxTitleLabel = inboxTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's root rather than the parent. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.holder_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInboxBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the exact view that was
    // not found.
    missingId: {
      // The order of checks, from divider through inbox_title_label, decides which id is reported
      // when several are missing at once.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.inbox_container;
      ConstraintLayout inboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxContainer == null) {
        break missingId;
      }

      id = R.id.inbox_date_label;
      WidgetLabelBody inboxDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (inboxDateLabel == null) {
        break missingId;
      }

      id = R.id.inbox_desc_label;
      WidgetLabelBody inboxDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (inboxDescLabel == null) {
        break missingId;
      }

      id = R.id.inbox_image_imageview;
      AppCompatImageView inboxImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (inboxImageImageview == null) {
        break missingId;
      }

      id = R.id.inbox_title_label;
      WidgetLabelTitle inboxTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (inboxTitleLabel == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here. The cast happens only after every child is
      // found.
      return new HolderInboxBinding((ConstraintLayout) rootView, divider, inboxContainer,
          inboxDateLabel, inboxDescLabel, inboxImageImageview, inboxTitleLabel);
    }
    // For example, a layout that lacks inbox_date_label but has the divider and container stops at
    // the third lookup. The message then carries the name of R.id.inbox_date_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
