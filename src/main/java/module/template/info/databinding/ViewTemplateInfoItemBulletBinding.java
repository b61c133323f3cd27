/*
 * Wraps the bullet item layout by inflating it or accepting an existing view tree, then finding
 * its two label children by ID and exposing them as final fields. Both inflate overloads end in
 * bind, so an instance exists only when both children were found.
 */
package module.template.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.label.WidgetLabelBodySmall;
import module.template.info.R;

public final class ViewTemplateInfoItemBulletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelBodySmall bodyItem;

  @NonNull
  public final WidgetLabelBodySmall bulletItem;

  private ViewTemplateInfoItemBulletBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBodySmall bodyItem, @NonNull WidgetLabelBodySmall bulletItem) {
    this.rootView = rootView;
    this.bodyItem = bodyItem;
    this.bulletItem = bulletItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateInfoItemBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateInfoItemBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it, but attaching is left
    // false here and done by addView below. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_template_info_item_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateInfoItemBulletBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run body_item first, then bullet_item, so if both are absent the error names
    // body_item. The variable id holds the last ID tried, and the code after the block reports it.
    missingId: {
      id = R.id.body_item;
      WidgetLabelBodySmall bodyItem = ViewBindings.findChildViewById(rootView, id);
      if (bodyItem == null) {
        break missingId;
      }

      id = R.id.bullet_item;
      WidgetLabelBodySmall bulletItem = ViewBindings.findChildViewById(rootView, id);
      if (bulletItem == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewTemplateInfoItemBulletBinding((ConstraintLayout) rootView, bodyItem,
          bulletItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
