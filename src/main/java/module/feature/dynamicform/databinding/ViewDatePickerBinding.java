/*
 * Binds the date picker layout: a RelativeLayout root around one WidgetFieldDate input. Either
 * inflate overload ends in bind, which finds the input by ID and pairs it with the root. When the
 * input is absent, bind throws a NullPointerException with the ID's resource name.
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
import module.libraries.widget.field.WidgetFieldDate;

public final class ViewDatePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WidgetFieldDate datePickerInput;

  private ViewDatePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetFieldDate datePickerInput) {
    this.rootView = rootView;
    this.datePickerInput = datePickerInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the view the parent's layout params.
    // The addView below performs the optional attach.
    View root = inflater.inflate(R.layout.view_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_picker_input;
      WidgetFieldDate datePickerInput = ViewBindings.findChildViewById(rootView, id);
      if (datePickerInput == null) {
        break missingId;
      }

      // Any root other than a RelativeLayout makes this cast throw ClassCastException.
      return new ViewDatePickerBinding((RelativeLayout) rootView, datePickerInput);
    }
    // Only the single date_picker_input lookup can break here, so that is the ID reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
