/*
 * Binds the view_template_item_fixed_key layout: an icon and two small body labels, key and value,
 * in a ConstraintLayout. Both inflate overloads end in bind. bind requires all three children,
 * found by ID, and throws naming the first one that is missing. A returned binding therefore has
 * every public field set.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.keypair.R;
import module.libraries.widget.label.WidgetLabelBodySmall;

public final class ViewTemplateItemFixedKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView formIcon;

  @NonNull
  public final WidgetLabelBodySmall formKey;

  @NonNull
  public final WidgetLabelBodySmall formValue;

  private ViewTemplateItemFixedKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView formIcon, @NonNull WidgetLabelBodySmall formKey,
      @NonNull WidgetLabelBodySmall formValue) {
    this.rootView = rootView;
    this.formIcon = formIcon;
    this.formKey = formKey;
    this.formValue = formValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateItemFixedKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateItemFixedKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent define layout params. The
    // view is added below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_template_item_fixed_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateItemFixedKeyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Checked in the order icon, key, value. Because id is reassigned before each lookup, a
    // missing form_value after a found icon and key leaves id at form_value for the message.
    missingId: {
      id = R.id.form_icon;
      AppCompatImageView formIcon = ViewBindings.findChildViewById(rootView, id);
      if (formIcon == null) {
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

      // The cast to ConstraintLayout happens last, after all children exist. A different root type
      // throws ClassCastException here.
      return new ViewTemplateItemFixedKeyBinding((ConstraintLayout) rootView, formIcon, formKey,
          formValue);
    }
    // Maps the ID to its resource name so the NullPointerException says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
