/*
 * Binds the view_template_item_custom layout: a small body label for an additional value, an icon,
 * a small title label for the key and a small body label for the value. inflate always delegates
 * to bind. bind checks the four children by ID in order and aborts with the first missing one. On
 * success, it casts the root to ConstraintLayout and returns a binding whose fields are all
 * non-null.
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
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class ViewTemplateItemCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Extra text label alongside formValue; it uses the same body-small label type.
   */
  @NonNull
  public final WidgetLabelBodySmall formAdditionalValue;

  @NonNull
  public final AppCompatImageView formIcon;

  @NonNull
  public final WidgetLabelTitleSmall formKey;

  @NonNull
  public final WidgetLabelBodySmall formValue;

  private ViewTemplateItemCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBodySmall formAdditionalValue, @NonNull AppCompatImageView formIcon,
      @NonNull WidgetLabelTitleSmall formKey, @NonNull WidgetLabelBodySmall formValue) {
    this.rootView = rootView;
    this.formAdditionalValue = formAdditionalValue;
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
  public static ViewTemplateItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only shapes layout params here. An explicit addView follows
    // when attachToParent is true, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.view_template_item_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateItemCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookups run additional value, icon, key, value, each after setting id. If both form_icon and
    // form_value are absent, the break after the icon lookup leaves id at form_icon, so only
    // form_icon is reported.
    missingId: {
      id = R.id.form_additional_value;
      WidgetLabelBodySmall formAdditionalValue = ViewBindings.findChildViewById(rootView, id);
      if (formAdditionalValue == null) {
        break missingId;
      }

      id = R.id.form_icon;
      AppCompatImageView formIcon = ViewBindings.findChildViewById(rootView, id);
      if (formIcon == null) {
        break missingId;
      }

      id = R.id.form_key;
      WidgetLabelTitleSmall formKey = ViewBindings.findChildViewById(rootView, id);
      if (formKey == null) {
        break missingId;
      }

      id = R.id.form_value;
      WidgetLabelBodySmall formValue = ViewBindings.findChildViewById(rootView, id);
      if (formValue == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The ConstraintLayout cast can still
      // throw for a root of another type.
      return new ViewTemplateItemCustomBinding((ConstraintLayout) rootView, formAdditionalValue,
          formIcon, formKey, formValue);
    }
    // Looks up the resource name for the ID left by the break, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
