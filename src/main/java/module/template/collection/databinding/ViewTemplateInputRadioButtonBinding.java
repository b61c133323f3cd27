/*
 * Binds the view_template_input_radio_button layout, whose root is a WidgetCustomRadioGroup
 * holding a title, two WidgetRadioButton options and an error label. inflate creates the tree and
 * passes its root to bind. bind looks up three children by ID and takes the option container from
 * the root itself. It throws, naming the first child it cannot find, when a lookup fails.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import module.libraries.widget.radio.WidgetCustomRadioGroup;
import module.libraries.widget.radio.WidgetRadioButton;
import module.template.collection.R;

public final class ViewTemplateInputRadioButtonBinding implements ViewBinding {
  @NonNull
  private final WidgetCustomRadioGroup rootView;

  @NonNull
  public final MaterialTextView errorLabel;

  @NonNull
  public final WidgetRadioButton optionA;

  @NonNull
  public final WidgetRadioButton optionB;

  /**
   * Same object as rootView: the container is the layout's root, so getRoot() and this field
   * return the same reference.
   */
  @NonNull
  public final WidgetCustomRadioGroup optionContainer;

  @NonNull
  public final AppCompatTextView radioButtonTitle;

  private ViewTemplateInputRadioButtonBinding(@NonNull WidgetCustomRadioGroup rootView,
      @NonNull MaterialTextView errorLabel, @NonNull WidgetRadioButton optionA,
      @NonNull WidgetRadioButton optionB, @NonNull WidgetCustomRadioGroup optionContainer,
      @NonNull AppCompatTextView radioButtonTitle) {
    this.rootView = rootView;
    this.errorLabel = errorLabel;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionContainer = optionContainer;
    this.radioButtonTitle = radioButtonTitle;
  }

  @Override
  @NonNull
  public WidgetCustomRadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateInputRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateInputRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_template_input_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateInputRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order error_label, option_A, option_B, radio_button_title. If option_B
      // is missing, id is R.id.option_B at the break and radio_button_title is never searched.
      id = R.id.error_label;
      MaterialTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.option_A;
      WidgetRadioButton optionA = ViewBindings.findChildViewById(rootView, id);
      if (optionA == null) {
        break missingId;
      }

      id = R.id.option_B;
      WidgetRadioButton optionB = ViewBindings.findChildViewById(rootView, id);
      if (optionB == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root cannot be found by ID and is
      // cast instead. This step never breaks out and leaves id unchanged.
      WidgetCustomRadioGroup optionContainer = (WidgetCustomRadioGroup) rootView;

      id = R.id.radio_button_title;
      AppCompatTextView radioButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTitle == null) {
        break missingId;
      }

      // rootView is cast twice, once above for optionContainer and once here for the root field,
      // and both casts yield the same reference.
      return new ViewTemplateInputRadioButtonBinding((WidgetCustomRadioGroup) rootView, errorLabel,
          optionA, optionB, optionContainer, radioButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
