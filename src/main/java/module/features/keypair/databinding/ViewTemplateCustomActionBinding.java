/*
 * Holds typed references to the three child views of the view_template_custom_action layout: an
 * icon, a subtitle key label and a small body value label under a ConstraintLayout root. inflate
 * builds the view tree, attaches it to the parent if asked, then calls bind. bind finds each child
 * by id in the order icon, key, value, and the first one it cannot find aborts binding with a
 * NullPointerException that names its resource.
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
import module.libraries.widget.label.WidgetLabelSubtitle;

/**
 * A view binding class for the layout file R.layout.view_template_custom_action.
 *
 * <p>Provides access to the views defined in the layout file.
 *
 * @see LayoutInflater
 */
public final class ViewTemplateCustomActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView formIcon;

  /**
   * Here the key is a subtitle label and the value a small body label, the reverse of the widget
   * types in the action copy binding, so the layout's widget types must match these fields.
   */
  @NonNull
  public final WidgetLabelSubtitle formKey;

  @NonNull
  public final WidgetLabelBodySmall formValue;

  private ViewTemplateCustomActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView formIcon, @NonNull WidgetLabelSubtitle formKey,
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
  public static ViewTemplateCustomActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateCustomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the parent, if given, only supplies layout
    // params, and attaching follows below.
    View root = inflater.inflate(R.layout.view_template_custom_action, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateCustomActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks here with id holding the missing child's id.
    missingId: {
      id = R.id.form_icon;
      // Only the descendants of rootView are searched, never the root view itself.
      AppCompatImageView formIcon = ViewBindings.findChildViewById(rootView, id);
      if (formIcon == null) {
        break missingId;
      }

      id = R.id.form_key;
      WidgetLabelSubtitle formKey = ViewBindings.findChildViewById(rootView, id);
      if (formKey == null) {
        break missingId;
      }

      id = R.id.form_value;
      WidgetLabelBodySmall formValue = ViewBindings.findChildViewById(rootView, id);
      if (formValue == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException even though all
      // three children were found.
      return new ViewTemplateCustomActionBinding((ConstraintLayout) rootView, formIcon, formKey,
          formValue);
    }
    // Only the first missing id in lookup order is reported, for example form_icon ahead of
    // form_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
