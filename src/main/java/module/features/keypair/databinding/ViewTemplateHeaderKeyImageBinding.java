/*
 * Binds the view_template_header_key_image layout, which must contain a subtitle label and an icon
 * under a ConstraintLayout root. Both inflate methods end in bind, which resolves form_key before
 * icon. If either is missing, bind throws with that view's resource name, so a returned binding
 * always holds both views.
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
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class ViewTemplateHeaderKeyImageBinding implements ViewBinding {
  /**
   * Given back by getRoot. bind's cast means the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelSubtitle formKey;

  @NonNull
  public final AppCompatImageView icon;

  private ViewTemplateHeaderKeyImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelSubtitle formKey, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.formKey = formKey;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateHeaderKeyImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller gets a detached root with no parent layout
    // params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateHeaderKeyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params, and attaching is done by addView below. A true
    // attachToParent with a null parent throws at that call.
    View root = inflater.inflate(R.layout.view_template_header_key_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateHeaderKeyImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.form_key;
      // form_key is looked up first. If both form_key and icon are missing, the message names
      // form_key.
      WidgetLabelSubtitle formKey = ViewBindings.findChildViewById(rootView, id);
      if (formKey == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ViewTemplateHeaderKeyImageBinding((ConstraintLayout) rootView, formKey, icon);
    }
    // id still names the lookup that returned null, and the message uses its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
