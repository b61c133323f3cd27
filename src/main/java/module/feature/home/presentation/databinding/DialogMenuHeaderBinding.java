/*
 * Wraps the dialog_menu_header layout. inflate builds the views and passes the root to bind, which
 * finds the RecyclerView by id and pairs it with the ConstraintLayout root. If the RecyclerView is
 * absent, bind throws.
 */
package module.feature.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.home.presentation.R;

public final class DialogMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerMenuHeader;

  private DialogMenuHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerMenuHeader) {
    this.rootView = rootView;
    this.recyclerMenuHeader = recyclerMenuHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params suited
    // to parent without adding it. addView then attaches the root only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_menu_header;
      RecyclerView recyclerMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenuHeader == null) {
        // Leaves the block with id still holding the missing view's resource id. The exception
        // below names it, for example with a message ending in id/recycler_menu_header.
        break missingId;
      }

      return new DialogMenuHeaderBinding((ConstraintLayout) rootView, recyclerMenuHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
