/*
 * Binds the quantity-stepper layout. inflate builds R.layout.view_components_quantity, and bind
 * looks up the add image, the editable quantity field and the subtract image, in that order. A
 * NullPointerException names the first id not found. The returned binding only holds references;
 * no listeners or values are set here.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;

public final class ViewComponentsQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addQuantity;

  /**
   * The only editable view among the three; declared as AppCompatEditText, so a view of another
   * class under field_quantity fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText fieldQuantity;

  @NonNull
  public final AppCompatImageView subtractQuantity;

  /**
   * Private; bind creates instances only after all three views are found.
   */
  private ViewComponentsQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addQuantity, @NonNull AppCompatEditText fieldQuantity,
      @NonNull AppCompatImageView subtractQuantity) {
    this.rootView = rootView;
    this.addQuantity = addQuantity;
    this.fieldQuantity = fieldQuantity;
    this.subtractQuantity = subtractQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree by delegating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params from parent without
    // adding it; addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_components_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsQuantityBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported.
    int id;
    // If add_quantity is missing, the field and subtract views are never searched, and the error
    // names add_quantity.
    missingId: {
      id = R.id.add_quantity;
      AppCompatImageView addQuantity = ViewBindings.findChildViewById(rootView, id);
      if (addQuantity == null) {
        break missingId;
      }

      id = R.id.field_quantity;
      AppCompatEditText fieldQuantity = ViewBindings.findChildViewById(rootView, id);
      if (fieldQuantity == null) {
        break missingId;
      }

      id = R.id.subtract_quantity;
      AppCompatImageView subtractQuantity = ViewBindings.findChildViewById(rootView, id);
      if (subtractQuantity == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewComponentsQuantityBinding((ConstraintLayout) rootView, addQuantity,
          fieldQuantity, subtractQuantity);
    }
    // id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
