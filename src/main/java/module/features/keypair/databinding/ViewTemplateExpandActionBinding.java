/*
 * Binds the view_template_expand_action layout, which holds an action image and a small title
 * label under a ConstraintLayout root. The inflate methods create the tree detached, attach it to
 * a parent only on request, and pass the root to bind. bind resolves form_action and then
 * form_key. It either returns a binding with both fields non-null or throws naming the first id
 * that could not be found.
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
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class ViewTemplateExpandActionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so other root types fail
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView formAction;

  @NonNull
  public final WidgetLabelTitleSmall formKey;

  private ViewTemplateExpandActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView formAction, @NonNull WidgetLabelTitleSmall formKey) {
    this.rootView = rootView;
    this.formAction = formAction;
    this.formKey = formKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateExpandActionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params apply and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateExpandActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the optional addView below does it instead. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_template_expand_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateExpandActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.form_action;
      // A null here skips the form_key lookup and jumps to the throw with id still set to
      // form_action.
      AppCompatImageView formAction = ViewBindings.findChildViewById(rootView, id);
      if (formAction == null) {
        break missingId;
      }

      id = R.id.form_key;
      WidgetLabelTitleSmall formKey = ViewBindings.findChildViewById(rootView, id);
      if (formKey == null) {
        break missingId;
      }

      return new ViewTemplateExpandActionBinding((ConstraintLayout) rootView, formAction, formKey);
    }
    // id names the first missing view in lookup order, and the exception message uses its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
