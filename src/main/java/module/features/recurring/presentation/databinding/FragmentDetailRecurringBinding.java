/*
 * Wraps the fragment_detail_recurring layout: six child views, two images, two labels, a key-value
 * form and a ConstraintLayout, are found under the root and kept in final fields. inflate builds
 * the tree and passes it to bind; bind can also be given a tree inflated elsewhere. The views are
 * looked up one by one, and the first one missing stops the search and raises an exception, so a
 * returned binding never holds a null view.
 */
package module.features.recurring.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.keypair.view.FormKeyValueView;
import module.features.recurring.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;

/**
 * A view binding for the fragment_detail_recurring.xml layout file.
 */
public final class FragmentDetailRecurringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevronItem;

  @NonNull
  public final WidgetLabelBodySmall descItem;

  @NonNull
  public final FormKeyValueView formKeyValue;

  @NonNull
  public final AppCompatImageView imageItem;

  /**
   * This is a nested container found under the root; it is a separate ConstraintLayout from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout infoDelete;

  @NonNull
  public final WidgetLabelSubtitle titleItem;

  private FragmentDetailRecurringBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chevronItem, @NonNull WidgetLabelBodySmall descItem,
      @NonNull FormKeyValueView formKeyValue, @NonNull AppCompatImageView imageItem,
      @NonNull ConstraintLayout infoDelete, @NonNull WidgetLabelSubtitle titleItem) {
    this.rootView = rootView;
    this.chevronItem = chevronItem;
    this.descItem = descItem;
    this.formKeyValue = formKeyValue;
    this.imageItem = imageItem;
    this.infoDelete = infoDelete;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailRecurringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than the parent, which bind
    // needs. The view is added to the parent only when attachToParent is true, and the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_detail_recurring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailRecurringBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // The lookups run in the order chevron_item, desc_item, form_key_value, image_item,
    // info_delete, title_item. If both image_item and title_item are missing, only image_item is
    // reported, because it comes first.
    missingId: {
      id = R.id.chevron_item;
      AppCompatImageView chevronItem = ViewBindings.findChildViewById(rootView, id);
      if (chevronItem == null) {
        break missingId;
      }

      id = R.id.desc_item;
      WidgetLabelBodySmall descItem = ViewBindings.findChildViewById(rootView, id);
      if (descItem == null) {
        break missingId;
      }

      id = R.id.form_key_value;
      FormKeyValueView formKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (formKeyValue == null) {
        break missingId;
      }

      id = R.id.image_item;
      AppCompatImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.info_delete;
      // The view found under info_delete must be a ConstraintLayout; a view of another type fails
      // when the result is assigned.
      ConstraintLayout infoDelete = ViewBindings.findChildViewById(rootView, id);
      if (infoDelete == null) {
        break missingId;
      }

      id = R.id.title_item;
      WidgetLabelSubtitle titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentDetailRecurringBinding((ConstraintLayout) rootView, chevronItem, descItem,
          formKeyValue, imageItem, infoDelete, titleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by its resource name inside a NullPointerException, not by
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
