/*
 * Wraps the create_recurring_fragment layout, whose only required child is a DynamicView. inflate
 * builds the tree and passes its root to bind, and callers holding an inflated tree can call bind
 * directly. A returned binding always has both the root and the form view set.
 */
package module.features.recurring.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.dynamicform.view.DynamicView;
import module.features.recurring.presentation.R;

/**
 * A view binding for the create_recurring_fragment.xml layout file.
 */
public final class CreateRecurringFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicView dynamicFormView;

  private CreateRecurringFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicView dynamicFormView) {
    this.rootView = rootView;
    this.dynamicFormView = dynamicFormView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRecurringFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRecurringFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's root; when attachToParent is true
    // it is added to the parent afterwards, and that parent must then be non-null.
    View root = inflater.inflate(R.layout.create_recurring_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateRecurringFragmentBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // With only one lookup, reaching the code after this block means dynamic_form_view was not
    // found.
    missingId: {
      id = R.id.dynamic_form_view;
      DynamicView dynamicFormView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFormView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CreateRecurringFragmentBinding((ConstraintLayout) rootView, dynamicFormView);
    }
    // The id of the missing view is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
