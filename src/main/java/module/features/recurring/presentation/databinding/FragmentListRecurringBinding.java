/*
 * Wraps the fragment_list_recurring layout: a create button and a RecyclerView are found under the
 * root and kept with it in final fields. inflate builds the tree and passes its root to bind,
 * which callers may also use directly on a tree they already have. bind throws when either view is
 * missing, so a returned binding always holds both.
 */
package module.features.recurring.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.recurring.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;

/**
 * A view binding for the fragment_list_recurring.xml layout file.
 */
public final class FragmentListRecurringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid buttonCreate;

  @NonNull
  public final RecyclerView rvListRecurring;

  private FragmentListRecurringBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid buttonCreate, @NonNull RecyclerView rvListRecurring) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
    this.rvListRecurring = rvListRecurring;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListRecurringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root for bind; when attachToParent is true the
    // view is added to the parent afterwards, and that parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_list_recurring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRecurringBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // button_create is checked before rv_list_recurring; if both are missing, only button_create
    // is named in the error.
    missingId: {
      id = R.id.button_create;
      WidgetButtonSolid buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.rv_list_recurring;
      RecyclerView rvListRecurring = ViewBindings.findChildViewById(rootView, id);
      if (rvListRecurring == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new FragmentListRecurringBinding((ConstraintLayout) rootView, buttonCreate,
          rvListRecurring);
    }
    // The missing id is reported by its resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
