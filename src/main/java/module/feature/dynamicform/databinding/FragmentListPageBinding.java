/*
 * Binds the list-page fragment layout, whose ConstraintLayout root carries two nested bindings: a
 * ViewListPageBinding for the dynamic area and a ViewToolbarDynamicFormBinding for the toolbar.
 * bind resolves the area first and the toolbar second, finding each as a plain View and wrapping
 * it with its own bind. It throws naming the first missing ID. The root is stored twice, as
 * rootView and as dynamicListPage.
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

public final class FragmentListPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewListPageBinding dynamicArea;

  @NonNull
  public final ViewToolbarDynamicFormBinding dynamicFormToolbar;

  /**
   * This is the same object as rootView, so changes made through either field affect one view. It
   * needs no lookup and can never be the reported missing ID.
   */
  @NonNull
  public final ConstraintLayout dynamicListPage;

  private FragmentListPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewListPageBinding dynamicArea,
      @NonNull ViewToolbarDynamicFormBinding dynamicFormToolbar,
      @NonNull ConstraintLayout dynamicListPage) {
    this.rootView = rootView;
    this.dynamicArea = dynamicArea;
    this.dynamicFormToolbar = dynamicFormToolbar;
    this.dynamicListPage = dynamicListPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamic_area;
      View dynamicArea = ViewBindings.findChildViewById(rootView, id);
      if (dynamicArea == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so any exception from the nested bind surfaces
      // before the toolbar is searched for.
      ViewListPageBinding binding_dynamicArea = ViewListPageBinding.bind(dynamicArea);

      id = R.id.dynamic_form_toolbar;
      View dynamicFormToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFormToolbar == null) {
        break missingId;
      }
      ViewToolbarDynamicFormBinding binding_dynamicFormToolbar = ViewToolbarDynamicFormBinding.bind(dynamicFormToolbar);

      // The root layout itself is the list page container
      ConstraintLayout dynamicListPage = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout has already failed with ClassCastException at the
      // cast just above, after both nested bindings were built.
      return new FragmentListPageBinding((ConstraintLayout) rootView, binding_dynamicArea,
          binding_dynamicFormToolbar, dynamicListPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
