/*
 * Binds the view_template_image_with_toggle layout, which holds an icon, a medium title label for
 * the key, a small body label for the value and a toggle widget. Inflation always goes through
 * bind. bind looks up the four children by ID in a fixed order and stops at the first one that is
 * missing. Only when all are found does it cast the root to ConstraintLayout and return a binding
 * whose public fields are all non-null.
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
import module.libraries.widget.label.WidgetLabelTitleMedium;
import module.libraries.widget.toggle.WidgetToggle;

public final class ViewTemplateImageWithToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView formIcon;

  @NonNull
  public final WidgetLabelTitleMedium formKey;

  @NonNull
  public final WidgetLabelBodySmall formValue;

  /**
   * The toggle widget, exposed so callers can read or change its state.
   */
  @NonNull
  public final WidgetToggle primarySwitch;

  private ViewTemplateImageWithToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView formIcon, @NonNull WidgetLabelTitleMedium formKey,
      @NonNull WidgetLabelBodySmall formValue, @NonNull WidgetToggle primarySwitch) {
    this.rootView = rootView;
    this.formIcon = formIcon;
    this.formKey = formKey;
    this.formValue = formValue;
    this.primarySwitch = primarySwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateImageWithToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching, giving a root with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateImageWithToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added to the
    // parent on the next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_template_image_with_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateImageWithToggleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Four lookups run in order: icon, key, value, switch. Each assigns id first, so a break
    // carries the ID of the first absent child. If only primary_switch is missing, the first three
    // lookups succeed and the exception names primary_switch.
    missingId: {
      id = R.id.form_icon;
      AppCompatImageView formIcon = ViewBindings.findChildViewById(rootView, id);
      if (formIcon == null) {
        break missingId;
      }

      id = R.id.form_key;
      WidgetLabelTitleMedium formKey = ViewBindings.findChildViewById(rootView, id);
      if (formKey == null) {
        break missingId;
      }

      id = R.id.form_value;
      WidgetLabelBodySmall formValue = ViewBindings.findChildViewById(rootView, id);
      if (formValue == null) {
        break missingId;
      }

      id = R.id.primary_switch;
      WidgetToggle primarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (primarySwitch == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all four children are found. A root
      // of another type still throws, with a ClassCastException.
      return new ViewTemplateImageWithToggleBinding((ConstraintLayout) rootView, formIcon, formKey,
          formValue, primarySwitch);
    }
    // Converts the held ID to its resource name so the NullPointerException message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
