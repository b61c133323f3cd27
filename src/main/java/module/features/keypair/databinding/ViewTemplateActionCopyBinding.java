/*
 * Holds typed references to the three child views of the view_template_action_copy layout: a
 * Guideline, a key label and a value label under a ConstraintLayout root. inflate builds the view
 * tree, attaches it to the parent if asked, and delegates to bind. bind requires every child to be
 * found by id and throws a NullPointerException naming the first one that is missing, in the order
 * guideline, key, value.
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
import module.libraries.widget.label.WidgetLabelSubtitle;

/**
 * A view binding class for the layout file R.layout.view_template_action_copy.
 *
 * <p>Provides access to the views defined in the layout file.
 *
 * @see LayoutInflater
 */
public final class ViewTemplateActionCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Even though a Guideline shows no content, its id must still be in the layout, or binding
   * fails.
   */
  @NonNull
  public final Guideline formGuideline;

  @NonNull
  public final WidgetLabelBodySmall formKey;

  @NonNull
  public final WidgetLabelSubtitle formValue;

  private ViewTemplateActionCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline formGuideline, @NonNull WidgetLabelBodySmall formKey,
      @NonNull WidgetLabelSubtitle formValue) {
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
  public static ViewTemplateActionCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateActionCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always non-attaching; the optional parent only shapes the layout params, and
    // adding to the parent is done separately below.
    View root = inflater.inflate(R.layout.view_template_action_copy, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateActionCopyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Breaking out of this labeled block sends control to the error path with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.form_guideline;
      // Searches the views under rootView, not rootView itself.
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
      WidgetLabelSubtitle formValue = ViewBindings.findChildViewById(rootView, id);
      if (formValue == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; any other root throws ClassCastException here.
      return new ViewTemplateActionCopyBinding((ConstraintLayout) rootView, formGuideline, formKey,
          formValue);
    }
    // Converts the failing id into its full resource name for the exception message; an id unknown
    // to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
