/*
 * Holds the inflated free-text input layout and its single WidgetFieldFreeText child. inflate
 * creates the views and calls bind. bind finds the text field by ID, and returns the binding or
 * throws NullPointerException with the field's resource name when it is missing.
 */
package module.feature.dynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.dynamicform.R;
import module.libraries.widget.field.WidgetFieldFreeText;

public final class ViewInputTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WidgetFieldFreeText freeInputText;

  private ViewInputTextBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetFieldFreeText freeInputText) {
    this.rootView = rootView;
    this.freeInputText = freeInputText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller adds it to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root rather than the parent, which
    // bind needs. addView attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.free_input_text;
      WidgetFieldFreeText freeInputText = ViewBindings.findChildViewById(rootView, id);
      if (freeInputText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ViewInputTextBinding((RelativeLayout) rootView, freeInputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
