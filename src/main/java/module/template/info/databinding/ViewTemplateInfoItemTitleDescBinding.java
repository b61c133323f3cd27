/*
 * Wraps the title and description item layout, a ConstraintLayout root holding a title label and a
 * body label found by ID. Both inflate overloads end in bind, so a binding exists only when both
 * labels were found.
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
import module.libraries.widget.label.WidgetLabelTitle;
import module.template.info.R;

public final class ViewTemplateInfoItemTitleDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelBodySmall descItem;

  @NonNull
  public final WidgetLabelTitle titleItem;

  private ViewTemplateInfoItemTitleDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBodySmall descItem, @NonNull WidgetLabelTitle titleItem) {
    this.rootView = rootView;
    this.descItem = descItem;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateInfoItemTitleDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateInfoItemTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but not attached. addView attaches it
    // afterwards when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_template_info_item_title_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateInfoItemTitleDescBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // desc_item is checked before title_item, so if both are missing the exception names
      // desc_item.
      id = R.id.desc_item;
      WidgetLabelBodySmall descItem = ViewBindings.findChildViewById(rootView, id);
      if (descItem == null) {
        break missingId;
      }

      id = R.id.title_item;
      WidgetLabelTitle titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed, and the cast still throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ViewTemplateInfoItemTitleDescBinding((ConstraintLayout) rootView, descItem,
          titleItem);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
