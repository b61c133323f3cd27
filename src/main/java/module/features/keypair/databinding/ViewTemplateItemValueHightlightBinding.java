/*
 * Binds the view_template_item_value_hightlight layout: a guideline, a small body label for the
 * key and a title label for the value, in a ConstraintLayout root. inflate creates the view and
 * calls bind. bind resolves the three children by ID and either returns a fully populated binding
 * or throws, naming the first missing child. The value uses a larger label type than the key.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.keypair.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewTemplateItemValueHightlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline formGuideline;

  @NonNull
  public final WidgetLabelBodySmall formKey;

  /**
   * Value label, typed as WidgetLabelTitle while the key is WidgetLabelBodySmall.
   */
  @NonNull
  public final WidgetLabelTitle formValue;

  private ViewTemplateItemValueHightlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline formGuideline, @NonNull WidgetLabelBodySmall formKey,
      @NonNull WidgetLabelTitle formValue) {
    this.rootView = rootView;
    this.formGuideline = formGuideline;
    this.formKey = formKey;
    this.formValue = formValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateItemValueHightlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateItemValueHightlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only drives layout params. Attachment is a separate explicit step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_template_item_value_hightlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateItemValueHightlightBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Order is guideline, key, value. If form_value is absent but the others exist, the first two
    // lookups succeed, the third breaks, and id still holds form_value for the exception below.
    missingId: {
      id = R.id.form_guideline;
      Guideline formGuideline = ViewBindings.findChildViewById(rootView, id);
      if (formGuideline == null) {
        break missingId;
      }

      id = R.id.form_key;
      WidgetLabelBodySmall formKey = ViewBindings.findChildViewById(rootView, id);
      if (formKey == null) {
        break missingId;
      }

      id = R.id.form_value;
      WidgetLabelTitle formValue = ViewBindings.findChildViewById(rootView, id);
      if (formValue == null) {
        break missingId;
      }

      // Only reached once all three children are non-null. The ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new ViewTemplateItemValueHightlightBinding((ConstraintLayout) rootView, formGuideline,
          formKey, formValue);
    }
    // Converts the ID held at the break into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
