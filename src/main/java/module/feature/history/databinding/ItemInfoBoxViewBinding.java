/*
 * Holds typed references to the views of the item_info_box_view layout: the root ConstraintLayout,
 * reused as containerInfo, and two labels for key and value text. inflate routes into bind, which
 * finds the two labels by id and throws a NullPointerException naming any that is missing.
 */
package module.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.history.R;
import module.libraries.widget.label.WidgetLabelBodySmall;

public final class ItemInfoBoxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind fills it from the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerInfo;

  @NonNull
  public final WidgetLabelBodySmall textKey;

  @NonNull
  public final WidgetLabelBodySmall textValue;

  private ItemInfoBoxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerInfo, @NonNull WidgetLabelBodySmall textKey,
      @NonNull WidgetLabelBodySmall textValue) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.textKey = textKey;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the layout root, not the parent, is returned, then
    // attaches by hand when asked. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_info_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBoxViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No lookup is done for the container, so it can never be reported missing. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout containerInfo = (ConstraintLayout) rootView;

      // If both labels are absent, text_key is reported because it is checked first.
      id = R.id.text_key;
      WidgetLabelBodySmall textKey = ViewBindings.findChildViewById(rootView, id);
      if (textKey == null) {
        break missingId;
      }

      id = R.id.text_value;
      WidgetLabelBodySmall textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new ItemInfoBoxViewBinding((ConstraintLayout) rootView, containerInfo, textKey,
          textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
