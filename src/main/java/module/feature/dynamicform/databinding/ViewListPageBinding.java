/*
 * Binds the list page layout: a ConstraintLayout holding an agreement checkbox, a subtitle label,
 * a solid button and a RecyclerView. inflate builds the tree and hands the root to bind, which
 * checks the four children in a fixed order and stops at the first missing one. A returned binding
 * therefore has every field non-null. A failed bind throws NullPointerException naming the missing
 * resource instead of letting a null field surface later.
 */
package module.feature.dynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.dynamicform.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.checkbox.WidgetCheckboxDefault;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class ViewListPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetCheckboxDefault agreementCheckBox;

  @NonNull
  public final WidgetLabelSubtitle descriptionTextView;

  @NonNull
  public final WidgetButtonSolid openDetailAction;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewListPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetCheckboxDefault agreementCheckBox,
      @NonNull WidgetLabelSubtitle descriptionTextView,
      @NonNull WidgetButtonSolid openDetailAction, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.descriptionTextView = descriptionTextView;
    this.openDetailAction = openDetailAction;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual addView keeps the inflated root as the
    // value bound, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListPageBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
    // Order is checkbox, description, button, list, and id tracks the current lookup. So with only
    // the RecyclerView absent, the message names recycler_view.
    missingId: {
      id = R.id.agreement_check_box;
      WidgetCheckboxDefault agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      WidgetLabelSubtitle descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.open_detail_action;
      WidgetButtonSolid openDetailAction = ViewBindings.findChildViewById(rootView, id);
      if (openDetailAction == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to that root type in the layout.
      return new ViewListPageBinding((ConstraintLayout) rootView, agreementCheckBox,
          descriptionTextView, openDetailAction, recyclerView);
    }
    // The numeric ID is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
