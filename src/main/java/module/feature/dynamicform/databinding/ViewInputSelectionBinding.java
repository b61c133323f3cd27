/*
 * Holds the inflated selection input layout with its single WidgetFieldMenu dropdown. inflate
 * builds the view tree and passes the root to bind. bind finds the dropdown by ID and returns the
 * binding, or throws NullPointerException naming the ID when the dropdown is not in the tree.
 */
package module.feature.dynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.dynamicform.R;
import module.libraries.widget.field.WidgetFieldMenu;

public final class ViewInputSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WidgetFieldMenu dropdownMenu;

  private ViewInputSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetFieldMenu dropdownMenu) {
    this.rootView = rootView;
    this.dropdownMenu = dropdownMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params.
    // Attaching happens next only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_input_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputSelectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.dropdown_menu;
      WidgetFieldMenu dropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
        break missingId;
      }

      // Cast to RelativeLayout; the layout's root must keep that type or bind throws
      // ClassCastException.
      return new ViewInputSelectionBinding((RelativeLayout) rootView, dropdownMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
