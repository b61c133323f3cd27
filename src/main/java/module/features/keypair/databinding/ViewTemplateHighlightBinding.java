/*
 * Wraps the view_template_highlight layout and its three required children in one object: a
 * guideline and two small title labels, key and value. Both inflate overloads end in bind. bind
 * looks each child up by ID under the root and throws if any is absent, so every public field of a
 * returned binding is non-null. The root must be a ConstraintLayout, because bind casts it.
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
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class ViewTemplateHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline formGuideline;

  @NonNull
  public final WidgetLabelTitleSmall formKey;

  @NonNull
  public final WidgetLabelTitleSmall formValue;

  private ViewTemplateHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline formGuideline, @NonNull WidgetLabelTitleSmall formKey,
      @NonNull WidgetLabelTitleSmall formValue) {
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
  public static ViewTemplateHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params from
    // the parent without adding the view. Attaching happens only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.view_template_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateHighlightBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Children are checked in a fixed order: guideline, key, value. If form_key is missing, id
    // still holds form_key when the block is left, so the exception names that view and not one
    // checked later.
    missingId: {
      id = R.id.form_guideline;
      Guideline formGuideline = ViewBindings.findChildViewById(rootView, id);
      if (formGuideline == null) {
        break missingId;
      }

      id = R.id.form_key;
      WidgetLabelTitleSmall formKey = ViewBindings.findChildViewById(rootView, id);
      if (formKey == null) {
        break missingId;
      }

      id = R.id.form_value;
      WidgetLabelTitleSmall formValue = ViewBindings.findChildViewById(rootView, id);
      if (formValue == null) {
        break missingId;
      }

      return new ViewTemplateHighlightBinding((ConstraintLayout) rootView, formGuideline, formKey,
          formValue);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
