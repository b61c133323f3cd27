/*
 * Binds the item_template_cell_image layout: a ConstraintLayout root holding an image, a title
 * label, a small body label and a divider, each exposed as a public final field. The inflate
 * overloads produce the root and hand it to bind. bind resolves every child by id before building
 * an instance, so a binding either has all four children or is never created.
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

public final class ItemTemplateCellImageBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child fields are public so callers can reach the children directly, and bind guarantees
   * each one is non-null.
   */
  @NonNull
  public final WidgetLabelBodySmall descItem;

  @NonNull
  public final View dividerItemList;

  @NonNull
  public final AppCompatImageView imageItem;

  @NonNull
  public final WidgetLabelSubtitle titleItem;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private ItemTemplateCellImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBodySmall descItem, @NonNull View dividerItemList,
      @NonNull AppCompatImageView imageItem, @NonNull WidgetLabelSubtitle titleItem) {
    this.rootView = rootView;
    this.descItem = descItem;
    this.dividerItemList = dividerItemList;
    this.imageItem = imageItem;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the ConstraintLayout root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_template_cell_image, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellImageBinding bind(@NonNull View rootView) {
    // Looks up each required direct child in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves this block with id still holding the child that was not found. That skips
    // the return and reaches the throw below.
    missingId: {
      // The lookups run in a fixed order, so when several children are missing only the first in
      // this sequence is reported.
      id = R.id.desc_item;
      WidgetLabelBodySmall descItem = ViewBindings.findChildViewById(rootView, id);
      if (descItem == null) {
        break missingId;
      }

      id = R.id.divider_item_list;
      View dividerItemList = ViewBindings.findChildViewById(rootView, id);
      if (dividerItemList == null) {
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

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemTemplateCellImageBinding((ConstraintLayout) rootView, descItem,
          dividerItemList, imageItem, titleItem);
    }
    // For example, if divider_item_list is absent, id still holds R.id.divider_item_list, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
