/*
 * Binds the view_template_image_action layout: an image view, a guideline and a small title label,
 * all required. The short inflate overload passes no parent, and both overloads hand the inflated
 * root to bind. bind resolves each child by ID, casts the root to ConstraintLayout and builds the
 * binding. If any child is missing, it throws with that child's name instead.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.keypair.R;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class ViewTemplateImageActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView formAction;

  @NonNull
  public final Guideline formGuideline;

  @NonNull
  public final WidgetLabelTitleSmall formKey;

  private ViewTemplateImageActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView formAction, @NonNull Guideline formGuideline,
      @NonNull WidgetLabelTitleSmall formKey) {
    this.rootView = rootView;
    this.formAction = formAction;
    this.formGuideline = formGuideline;
    this.formKey = formKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateImageActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent-based layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateImageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. The explicit addView below does the
    // attaching, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.view_template_image_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateImageActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookup order is action, guideline, key. id is reassigned before each lookup, so a break
    // leaves the ID of exactly the child that was null. For example, if form_action and form_key
    // are both missing, the exception names only form_action.
    missingId: {
      id = R.id.form_action;
      AppCompatImageView formAction = ViewBindings.findChildViewById(rootView, id);
      if (formAction == null) {
        break missingId;
      }

      id = R.id.form_guideline;
      Guideline formGuideline = ViewBindings.findChildViewById(rootView, id);
      if (formGuideline == null) {
        break missingId;
      }

      id = R.id.form_key;
      WidgetLabelTitleSmall formKey = ViewBindings.findChildViewById(rootView, id);
      if (formKey == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all three children were found.
      return new ViewTemplateImageActionBinding((ConstraintLayout) rootView, formAction,
          formGuideline, formKey);
    }
    // Reached only by a break. The resource name makes the exception name the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
