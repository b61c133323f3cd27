/*
 * Gives typed access to the views of the dialog_payment_method layout: a header image button, a
 * RecyclerView and a header text. inflate creates the layout unattached, optionally adds it to the
 * given parent, and hands the layout root to bind. bind finds the three children by ID and wraps
 * them with the root, or throws NullPointerException naming the first absent ID.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.payment.presentation.R;

public final class DialogPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imgHeaderSof;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvHeader;

  private DialogPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imgHeaderSof, @NonNull RecyclerView rvPaymentMethod,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.imgHeaderSof = imgHeaderSof;
    this.rvPaymentMethod = rvPaymentMethod;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout itself; passing parent still lets
    // its layout params be used.
    View root = inflater.inflate(R.layout.dialog_payment_method, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentMethodBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports that view's ID.
    int id;
    missingId: {
      id = R.id.img_header_sof;
      // A view with this ID but of another class is not treated as missing; the assignment throws
      // ClassCastException instead.
      AppCompatImageButton imgHeaderSof = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderSof == null) {
        break missingId;
      }

      id = R.id.rv_payment_method;
      RecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new DialogPaymentMethodBinding((ConstraintLayout) rootView, imgHeaderSof,
          rvPaymentMethod, tvHeader);
    }
    // Only reached through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
