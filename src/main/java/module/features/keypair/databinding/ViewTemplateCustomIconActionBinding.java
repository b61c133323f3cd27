/*
 * Binds the view tree of the view_template_custom_icon_action layout and exposes its four required
 * child views as final fields. Both inflate methods end in bind, and a caller that already holds
 * an inflated root can call bind directly. bind looks up the chevron, description, image and title
 * views in a fixed order. It either builds the binding or throws an exception that names the first
 * id it could not find, so every instance it returns holds four non-null views.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.keypair.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class ViewTemplateCustomIconActionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to ConstraintLayout, so a layout whose root
   * is any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevronItem;

  @NonNull
  public final WidgetLabelBodySmall descItem;

  @NonNull
  public final AppCompatImageView imageItem;

  @NonNull
  public final WidgetLabelSubtitle titleItem;

  private ViewTemplateCustomIconActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chevronItem, @NonNull WidgetLabelBodySmall descItem,
      @NonNull AppCompatImageView imageItem, @NonNull WidgetLabelSubtitle titleItem) {
    this.rootView = rootView;
    this.chevronItem = chevronItem;
    this.descItem = descItem;
    this.imageItem = imageItem;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateCustomIconActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is built without any parent's layout params
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateCustomIconActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params and attaching
    // is done by addView below. An attachToParent of true with a null parent fails at that addView
    // call.
    View root = inflater.inflate(R.layout.view_template_custom_icon_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateCustomIconActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chevron_item;
      // A null from any lookup breaks out of the block while id still holds that lookup's id. For
      // example, if both desc_item and title_item are absent, the message names desc_item because
      // it is checked first.
      AppCompatImageView chevronItem = ViewBindings.findChildViewById(rootView, id);
      if (chevronItem == null) {
        break missingId;
      }

      id = R.id.desc_item;
      WidgetLabelBodySmall descItem = ViewBindings.findChildViewById(rootView, id);
      if (descItem == null) {
        break missingId;
      }

      id = R.id.image_item;
      AppCompatImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.title_item;
      WidgetLabelSubtitle titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      return new ViewTemplateCustomIconActionBinding((ConstraintLayout) rootView, chevronItem,
          descItem, imageItem, titleItem);
    }
    // Reached only through a break, so id is the id of the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
