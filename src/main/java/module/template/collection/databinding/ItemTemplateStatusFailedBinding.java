/*
 * Gives typed access to the views of the item_template_status_failed layout: two
 * AppCompatImageViews, a small body label and a subtitle label under a ConstraintLayout root. Both
 * inflate overloads delegate to bind. bind resolves the four children by id in the order
 * action_icon, desc_item, icon_item, title_item, and constructs the binding only when all of them
 * are found. The first child not found ends bind with a NullPointerException that carries that
 * id's resource name.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.template.collection.R;

public final class ItemTemplateStatusFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final WidgetLabelBodySmall descItem;

  @NonNull
  public final AppCompatImageView iconItem;

  @NonNull
  public final WidgetLabelSubtitle titleItem;

  private ItemTemplateStatusFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionIcon, @NonNull WidgetLabelBodySmall descItem,
      @NonNull AppCompatImageView iconItem, @NonNull WidgetLabelSubtitle titleItem) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.descItem = descItem;
    this.iconItem = iconItem;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateStatusFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateStatusFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the view; the explicit addView below does that.
    // It requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_template_status_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateStatusFailedBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.action_icon;
      // The generic lookup is cast to AppCompatImageView at assignment. A differently typed view
      // with this id therefore throws ClassCastException rather than breaking out.
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.desc_item;
      WidgetLabelBodySmall descItem = ViewBindings.findChildViewById(rootView, id);
      if (descItem == null) {
        break missingId;
      }

      id = R.id.icon_item;
      AppCompatImageView iconItem = ViewBindings.findChildViewById(rootView, id);
      if (iconItem == null) {
        break missingId;
      }

      id = R.id.title_item;
      WidgetLabelSubtitle titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all four children were found.
      return new ItemTemplateStatusFailedBinding((ConstraintLayout) rootView, actionIcon, descItem,
          iconItem, titleItem);
    }
    // Example: if action_icon is missing, bind stops at the first check with id still set to
    // R.id.action_icon, so no later child is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
