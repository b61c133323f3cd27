/*
 * Binds the view_template_item layout: a guideline and two small body labels, key and value,
 * inside a ConstraintLayout root. The inflate overloads inflate the layout and call bind. bind
 * finds each child by ID and builds the binding only if every one exists; otherwise it throws,
 * naming the first absent child. Every public field of a returned binding is therefore non-null.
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

public final class ViewTemplateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline formGuideline;

  @NonNull
  public final WidgetLabelBodySmall formKey;

  @NonNull
  public final WidgetLabelBodySmall formValue;

  private ViewTemplateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline formGuideline, @NonNull WidgetLabelBodySmall formKey,
      @NonNull WidgetLabelBodySmall formValue) {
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
  public static ViewTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result carries no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment, if requested, happens next and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Order is guideline, key, value, and id is set before each lookup. If form_guideline is
    // missing, the block is left at once and the key and value lookups never run, so the message
    // names form_guideline.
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
      WidgetLabelBodySmall formValue = ViewBindings.findChildViewById(rootView, id);
      if (formValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. A different root
      // type throws ClassCastException.
      return new ViewTemplateItemBinding((ConstraintLayout) rootView, formGuideline, formKey,
          formValue);
    }
    // The resource name turns the numeric ID into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
