/*
 * Binds the field-ID layout: a RelativeLayout root with one WidgetFieldId input. Both inflate
 * overloads finish in bind, which locates the input by its ID and pairs it with the root. If the
 * input cannot be found, bind throws a NullPointerException naming that ID's resource.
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
import module.libraries.widget.field.WidgetFieldId;

public final class ViewFieldIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WidgetFieldId fieldIdInputText;

  private ViewFieldIdBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetFieldId fieldIdInputText) {
    this.rootView = rootView;
    this.fieldIdInputText = fieldIdInputText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFieldIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFieldIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attachment waits for the flag check so the view is added
    // at most once, by addView.
    View root = inflater.inflate(R.layout.view_field_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFieldIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.field_id_input_text;
      WidgetFieldId fieldIdInputText = ViewBindings.findChildViewById(rootView, id);
      if (fieldIdInputText == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException after the lookup
      // succeeded.
      return new ViewFieldIdBinding((RelativeLayout) rootView, fieldIdInputText);
    }
    // Reached only via the break, so the message always names field_id_input_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
