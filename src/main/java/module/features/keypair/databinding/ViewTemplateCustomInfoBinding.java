/*
 * Binds the view_template_custom_info layout, which must contain an icon view and a small body
 * label under a ConstraintLayout root. The inflate overloads inflate the layout without attaching
 * it, optionally add it to a parent, and then hand the root to bind. bind resolves form_icon first
 * and form_value second. When one is missing, it throws with that view's resource name instead of
 * returning a partly filled binding.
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

public final class ViewTemplateCustomInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set only through bind, which casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView formIcon;

  @NonNull
  public final WidgetLabelBodySmall formValue;

  private ViewTemplateCustomInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewTemplateCustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching happens through addView below. A true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.view_template_custom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateCustomInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.form_icon;
      // On a null result, control breaks to the throw with id still naming form_icon. form_value
      // is then never looked up, so only the first missing view is reported.
      AppCompatImageView formIcon = ViewBindings.findChildViewById(rootView, id);
      if (formIcon == null) {
        break missingId;
      }

      id = R.id.form_value;
      WidgetLabelBodySmall formValue = ViewBindings.findChildViewById(rootView, id);
      if (formValue == null) {
        break missingId;
      }

      return new ViewTemplateCustomInfoBinding((ConstraintLayout) rootView, formIcon, formValue);
    }
    // The id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
