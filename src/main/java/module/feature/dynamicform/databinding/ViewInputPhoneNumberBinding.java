/*
 * Holds the inflated phone-number input layout and a typed reference to its one WidgetFieldPhone
 * child. Both inflate methods end in bind, which looks the child up by ID and throws if it is
 * absent, so a returned binding always has both fields set.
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
import module.libraries.widget.field.WidgetFieldPhone;

public final class ViewInputPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WidgetFieldPhone phoneNumberInput;

  private ViewInputPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetFieldPhone phoneNumberInput) {
    this.rootView = rootView;
    this.phoneNumberInput = phoneNumberInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachToRoot stays false and addView does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_input_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputPhoneNumberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.phone_number_input;
      WidgetFieldPhone phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ViewInputPhoneNumberBinding((RelativeLayout) rootView, phoneNumberInput);
    }
    // Reached only when the lookup fails; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
