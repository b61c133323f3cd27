/*
 * Binds the view_template_custom_label_image layout and exposes its icon and its small body label
 * as non-null fields. Its fields, ids and lookup order match the custom info binding, but it
 * inflates its own layout resource. inflate builds the tree detached and attaches it only on
 * request, and bind checks both children before constructing the binding. A missing child ends in
 * a NullPointerException that carries its resource name.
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

public final class ViewTemplateCustomLabelImageBinding implements ViewBinding {
  /**
   * The layout root given back by getRoot. bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView formIcon;

  @NonNull
  public final WidgetLabelBodySmall formValue;

  private ViewTemplateCustomLabelImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView formIcon, @NonNull WidgetLabelBodySmall formValue) {
    this.rootView = rootView;
    this.formIcon = formIcon;
    this.formValue = formValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateCustomLabelImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller receives a root that is not yet
    // in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateCustomLabelImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment is left to the explicit addView.
    // Calling with attachToParent true and a null parent fails at that call.
    View root = inflater.inflate(R.layout.view_template_custom_label_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateCustomLabelImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.form_icon;
      // form_icon is checked before form_value. If both are missing, the exception names
      // form_icon.
      AppCompatImageView formIcon = ViewBindings.findChildViewById(rootView, id);
      if (formIcon == null) {
        break missingId;
      }

      id = R.id.form_value;
      WidgetLabelBodySmall formValue = ViewBindings.findChildViewById(rootView, id);
      if (formValue == null) {
        break missingId;
      }

      return new ViewTemplateCustomLabelImageBinding((ConstraintLayout) rootView, formIcon,
          formValue);
    }
    // Only a break reaches here, so id identifies the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
