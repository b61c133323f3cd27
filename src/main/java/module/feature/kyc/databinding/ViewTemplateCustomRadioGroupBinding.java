/*
 * Binds view_template_custom_radio_group, rooted in a WidgetCustomRadioGroup, to typed fields for
 * an error label, three radio options and a title text view. bind looks up the children in a fixed
 * order and uses the root itself as optionContainer. The first missing ID ends in a
 * NullPointerException that names it. getRoot and optionContainer return the same object.
 */
package module.feature.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import module.feature.kyc.R;
import module.libraries.widget.radio.WidgetCustomRadioGroup;
import module.libraries.widget.radio.WidgetRadioButton;

public final class ViewTemplateCustomRadioGroupBinding implements ViewBinding {
  @NonNull
  private final WidgetCustomRadioGroup rootView;

  @NonNull
  public final MaterialTextView errorLabel;

  @NonNull
  public final WidgetRadioButton optionA;

  @NonNull
  public final WidgetRadioButton optionB;

  @NonNull
  public final WidgetRadioButton optionC;

  @NonNull
  public final WidgetCustomRadioGroup optionContainer;

  @NonNull
  public final AppCompatTextView radioButtonTitle;

  /**
   * Private, so only bind creates instances, each after all five child lookups have succeeded.
   */
  private ViewTemplateCustomRadioGroupBinding(@NonNull WidgetCustomRadioGroup rootView,
      @NonNull MaterialTextView errorLabel, @NonNull WidgetRadioButton optionA,
      @NonNull WidgetRadioButton optionB, @NonNull WidgetRadioButton optionC,
      @NonNull WidgetCustomRadioGroup optionContainer, @NonNull AppCompatTextView radioButtonTitle) {
    this.rootView = rootView;
    this.errorLabel = errorLabel;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionContainer = optionContainer;
    this.radioButtonTitle = radioButtonTitle;
  }

  @Override
  @NonNull
  public WidgetCustomRadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateCustomRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateCustomRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. Attachment happens through addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_template_custom_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateCustomRadioGroupBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookups run as error_label, option_A, option_B, option_C, radio_button_title. If option_B is
    // missing, the error names option_B even when radio_button_title is absent too, because the
    // block exits at the first null.
    missingId: {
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

      id = R.id.option_C;
      WidgetRadioButton optionC = ViewBindings.findChildViewById(rootView, id);
      if (optionC == null) {
        break missingId;
      }

      // optionContainer is the root itself, not a child. This cast comes after the three option
      // lookups, so a missing option is reported before a wrong root type would raise
      // ClassCastException.
      WidgetCustomRadioGroup optionContainer = (WidgetCustomRadioGroup) rootView;

      id = R.id.radio_button_title;
      AppCompatTextView radioButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as optionContainer, which keeps getRoot and the
      // public field identical.
      return new ViewTemplateCustomRadioGroupBinding((WidgetCustomRadioGroup) rootView, errorLabel,
          optionA, optionB, optionC, optionContainer, radioButtonTitle);
    }
    // id names whichever lookup broke the block, giving its resource name in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
