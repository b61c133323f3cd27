/*
 * Binds the fragment_detail_generic_form layout, whose only required child is a DynamicView kept
 * in dynamicFormView beside the ConstraintLayout root. inflate creates the views and then hands
 * the layout root to bind. bind looks the child up by id and throws NullPointerException naming
 * dynamic_form_view if it is absent.
 */
package module.features.mojito.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.dynamicform.view.DynamicView;
import module.features.mojito.presentation.R;

public final class FragmentDetailGenericFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicView dynamicFormView;

  private FragmentDetailGenericFormBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDetailGenericFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailGenericFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given. The
    // parent only lends layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_detail_generic_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailGenericFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dynamic_form_view;
      DynamicView dynamicFormView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFormView == null) {
        break missingId;
      }

      // This line is reached only when the lookup succeeded. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new FragmentDetailGenericFormBinding((ConstraintLayout) rootView, dynamicFormView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
