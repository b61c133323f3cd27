/*
 * Binds the detail-page fragment layout: a ConstraintLayout root holding a toolbar, exposed as a
 * nested ViewToolbarDynamicFormBinding, and a DynamicView. inflate resolves to bind, which finds
 * the toolbar view, wraps it through the nested binding's bind, and then finds the DynamicView. It
 * throws with the resource name of the first ID not found.
 */
package module.feature.dynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.dynamicform.R;
import module.feature.dynamicform.view.DynamicView;

public final class FragmentDetailPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewToolbarDynamicFormBinding dynamicFormToolbar;

  @NonNull
  public final DynamicView dynamicFormView;

  private FragmentDetailPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewToolbarDynamicFormBinding dynamicFormToolbar,
      @NonNull DynamicView dynamicFormView) {
    this.rootView = rootView;
    this.dynamicFormToolbar = dynamicFormToolbar;
    this.dynamicFormView = dynamicFormView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamic_form_toolbar;
      // The toolbar is fetched as a plain View and handed to the nested binding's bind. Any
      // exception from that call escapes before dynamic_form_view is ever looked up.
      View dynamicFormToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFormToolbar == null) {
        break missingId;
      }
      ViewToolbarDynamicFormBinding binding_dynamicFormToolbar = ViewToolbarDynamicFormBinding.bind(dynamicFormToolbar);

      id = R.id.dynamic_form_view;
      DynamicView dynamicFormView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFormView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, and only
      // after both lookups have succeeded.
      return new FragmentDetailPageBinding((ConstraintLayout) rootView, binding_dynamicFormToolbar,
          dynamicFormView);
    }
    // id holds whichever of the two IDs failed, because each break leaves it at the value just
    // assigned before the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
