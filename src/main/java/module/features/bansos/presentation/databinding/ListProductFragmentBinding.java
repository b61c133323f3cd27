/*
 * Binds list_product_fragment, a ConstraintLayout with a title label and a RecyclerView, to typed
 * fields. Both inflate overloads end in bind, which requires both children and the
 * ConstraintLayout root. It throws naming the first missing id otherwise.
 */
package module.features.bansos.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.bansos.presentation.R;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ListProductFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelTitle labelTitle;

  @NonNull
  public final RecyclerView rvListProduct;

  /**
   * Only bind creates instances, after both lookups succeed.
   */
  private ListProductFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelTitle labelTitle, @NonNull RecyclerView rvListProduct) {
    this.rootView = rootView;
    this.labelTitle = labelTitle;
    this.rvListProduct = rvListProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProductFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // label_title is checked first, so if both children are absent the exception names
      // label_title, not rv_list_product.
      id = R.id.label_title;
      WidgetLabelTitle labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.rv_list_product;
      RecyclerView rvListProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvListProduct == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes both lookups but fails here with
      // ClassCastException.
      return new ListProductFragmentBinding((ConstraintLayout) rootView, labelTitle,
          rvListProduct);
    }
    // The message carries the full resource name of whichever of the two ids was left in id at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
