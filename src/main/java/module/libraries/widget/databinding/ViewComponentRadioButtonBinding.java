/*
 * Binds the view_component_radio_button layout: a LinearLayout root containing an error label, an
 * edit-text field, a ConstraintLayout field container and a material radio button. The inflate
 * methods build the view tree and pass it to bind. bind requires all four children by id and
 * throws a NullPointerException naming the first one that is absent.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import module.libraries.widget.R;
import module.libraries.widget.field.WidgetFieldEditText;
import module.libraries.widget.label.WidgetLabelBodySmall;

public final class ViewComponentRadioButtonBinding implements ViewBinding {
  /**
   * The root is exposed through getRoot as a LinearLayout. bind casts the root to that type, so
   * the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WidgetLabelBodySmall errorField;

  @NonNull
  public final WidgetFieldEditText inputText;

  @NonNull
  public final ConstraintLayout radioButtonField;

  @NonNull
  public final MaterialRadioButton radioButtonText;

  private ViewComponentRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetLabelBodySmall errorField, @NonNull WidgetFieldEditText inputText,
      @NonNull ConstraintLayout radioButtonField, @NonNull MaterialRadioButton radioButtonText) {
    this.rootView = rootView;
    this.errorField = errorField;
    this.inputText = inputText;
    this.radioButtonField = radioButtonField;
    this.radioButtonText = radioButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned root is this layout's root. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_component_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentRadioButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Lookups run error_field, input_text, radio_button_field, then radio_button_text. If
    // error_field is present but input_text is missing, input_text is reported even when later ids
    // are also absent.
    missingId: {
      id = R.id.error_field;
      WidgetLabelBodySmall errorField = ViewBindings.findChildViewById(rootView, id);
      if (errorField == null) {
        break missingId;
      }

      id = R.id.input_text;
      WidgetFieldEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.radio_button_field;
      ConstraintLayout radioButtonField = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonField == null) {
        break missingId;
      }

      id = R.id.radio_button_text;
      MaterialRadioButton radioButtonText = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonText == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the root has another type.
      return new ViewComponentRadioButtonBinding((LinearLayout) rootView, errorField, inputText,
          radioButtonField, radioButtonText);
    }
    // The resource name goes into the message so the missing view can be found by its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
