/*
 * Binds the view_template_expand_header layout and exposes a guideline, a FormKeyValueView and two
 * subtitle labels, all required. Both inflate overloads end in bind. bind resolves the four ids in
 * a fixed order: guideline, items, key, value. It stops at the first missing one and throws with
 * that id's resource name, so a returned binding never holds a null field. The root must be a
 * ConstraintLayout because bind casts it.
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
import module.features.keypair.view.FormKeyValueView;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class ViewTemplateExpandHeaderBinding implements ViewBinding {
  /**
   * Handed back by getRoot. Only bind sets it, after all four children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline formGuideline;

  @NonNull
  public final FormKeyValueView formItems;

  @NonNull
  public final WidgetLabelSubtitle formKey;

  @NonNull
  public final WidgetLabelSubtitle formValue;

  private ViewTemplateExpandHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline formGuideline, @NonNull FormKeyValueView formItems,
      @NonNull WidgetLabelSubtitle formKey, @NonNull WidgetLabelSubtitle formValue) {
    this.rootView = rootView;
    this.formGuideline = formGuideline;
    this.formItems = formItems;
    this.formKey = formKey;
    this.formValue = formValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateExpandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the resulting root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateExpandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The explicit addView attaches when asked and
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_template_expand_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateExpandHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.form_guideline;
      // The guideline is required like the other views, so a layout without form_guideline cannot
      // be bound even though the labels exist.
      Guideline formGuideline = ViewBindings.findChildViewById(rootView, id);
      if (formGuideline == null) {
        break missingId;
      }

      id = R.id.form_items;
      // form_items is checked second. If it and form_value are both absent, the exception names
      // form_items.
      FormKeyValueView formItems = ViewBindings.findChildViewById(rootView, id);
      if (formItems == null) {
        break missingId;
      }

      id = R.id.form_key;
      WidgetLabelSubtitle formKey = ViewBindings.findChildViewById(rootView, id);
      if (formKey == null) {
        break missingId;
      }

      id = R.id.form_value;
      WidgetLabelSubtitle formValue = ViewBindings.findChildViewById(rootView, id);
      if (formValue == null) {
        break missingId;
      }

      return new ViewTemplateExpandHeaderBinding((ConstraintLayout) rootView, formGuideline,
          formItems, formKey, formValue);
    }
    // id is the value set just before the failed lookup, and its resource name becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
