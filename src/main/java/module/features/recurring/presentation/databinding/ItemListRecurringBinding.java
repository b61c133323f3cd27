/*
 * Wraps an inflated item_list_recurring layout and keeps typed references to its five child views,
 * so callers avoid repeated lookups. inflate builds the view tree from the layout resource,
 * optionally attaches it to a parent, and then passes it to bind. bind looks up each child by ID
 * in a fixed order and builds the holder only when every lookup succeeds. The first ID that is not
 * found stops the lookups and raises a NullPointerException naming that resource.
 */
package module.features.recurring.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.recurring.presentation.R;
import module.libraries.widget.identifier.WidgetIdentifierInformation;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ItemListRecurringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerTitle;

  @NonNull
  public final WidgetIdentifierInformation identifier;

  @NonNull
  public final WidgetLabelBodySmall labelDate;

  @NonNull
  public final WidgetLabelBodySmall labelSubtitle;

  @NonNull
  public final WidgetLabelTitle labelTitle;

  private ItemListRecurringBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerTitle, @NonNull WidgetIdentifierInformation identifier,
      @NonNull WidgetLabelBodySmall labelDate, @NonNull WidgetLabelBodySmall labelSubtitle,
      @NonNull WidgetLabelTitle labelTitle) {
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.identifier = identifier;
    this.labelDate = labelDate;
    this.labelSubtitle = labelSubtitle;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRecurringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_list_recurring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRecurringBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id before searching, so a break leaves id holding the first
    // missing view's ID for the message below.
    missingId: {
      id = R.id.container_title;
      RelativeLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.identifier;
      WidgetIdentifierInformation identifier = ViewBindings.findChildViewById(rootView, id);
      if (identifier == null) {
        break missingId;
      }

      id = R.id.label_date;
      WidgetLabelBodySmall labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_subtitle;
      WidgetLabelBodySmall labelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtitle == null) {
        break missingId;
      }

      id = R.id.label_title;
      WidgetLabelTitle labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new ItemListRecurringBinding((ConstraintLayout) rootView, containerTitle, identifier,
          labelDate, labelSubtitle, labelTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
