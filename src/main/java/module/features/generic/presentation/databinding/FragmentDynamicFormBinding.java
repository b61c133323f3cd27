/*
 * Binds the dynamic form fragment layout, whose only required child is the DynamicView with id
 * rv_dynamic_form. Both inflate overloads end in bind, which returns the binding once that view is
 * found and otherwise throws with the id's resource name.
 */
package module.features.generic.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.dynamicform.view.DynamicView;
import module.features.generic.presentation.R;

public final class FragmentDynamicFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicView rvDynamicForm;

  private FragmentDynamicFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicView rvDynamicForm) {
    this.rootView = rootView;
    this.rvDynamicForm = rvDynamicForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only provides layout params. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_dynamic_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicFormBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is absent.
    int id;
    missingId: {
      id = R.id.rv_dynamic_form;
      DynamicView rvDynamicForm = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicForm == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookup succeeds, so a root of the
      // wrong type surfaces as a ClassCastException, not as the missing-view error.
      return new FragmentDynamicFormBinding((ConstraintLayout) rootView, rvDynamicForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
