/*
 * Binds the view_template_header layout, which holds a guideline and two subtitle labels under a
 * ConstraintLayout root. The inflate overloads inflate the layout detached, attach it to a parent
 * only when asked, and pass the root to bind. bind resolves form_guideline, form_key and
 * form_value in that order. It either returns a binding with three non-null fields or throws
 * naming the first id that was absent.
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
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class ViewTemplateHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from bind's cast, which fails with ClassCastException for a root
   * that is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline formGuideline;

  @NonNull
  public final WidgetLabelSubtitle formKey;

  @NonNull
  public final WidgetLabelSubtitle formValue;

  private ViewTemplateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline formGuideline, @NonNull WidgetLabelSubtitle formKey,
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
  public static ViewTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The addView below does so when requested and requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.view_template_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.form_guideline;
      // Each lookup that returns null breaks straight to the throw, so later ids are not checked.
      // With form_guideline missing, neither label is looked up.
      Guideline formGuideline = ViewBindings.findChildViewById(rootView, id);
      if (formGuideline == null) {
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

      return new ViewTemplateHeaderBinding((ConstraintLayout) rootView, formGuideline, formKey,
          formValue);
    }
    // Only reached through a break, and id then holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
