/*
 * Binds the two required views of the fragment_reset_pin_method layout, a RecyclerView and a title
 * label, to typed final fields. inflate produces the unattached tree, attaches it to a parent on
 * request, and passes the root to bind. bind looks up both children and either returns an instance
 * or throws naming the missing one. Instances are created only through bind, because the
 * constructor is private.
 */
package module.feature.pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.pin.R;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentResetPinMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerResetMethod;

  @NonNull
  public final WidgetLabelTitle txtTitle;

  private FragmentResetPinMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerResetMethod, @NonNull WidgetLabelTitle txtTitle) {
    this.rootView = rootView;
    this.recyclerResetMethod = recyclerResetMethod;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPinMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPinMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned, and the parent only supplies layout
    // params. Attaching follows separately.
    View root = inflater.inflate(R.layout.fragment_reset_pin_method, parent, false);
    // A null parent together with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPinMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // recycler_reset_method is checked before txt_title, so when both are missing the message
    // names recycler_reset_method.
    missingId: {
      id = R.id.recycler_reset_method;
      RecyclerView recyclerResetMethod = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResetMethod == null) {
        break missingId;
      }

      id = R.id.txt_title;
      WidgetLabelTitle txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast runs after both lookups succeed and throws ClassCastException when the root
      // is not a ConstraintLayout.
      return new FragmentResetPinMethodBinding((ConstraintLayout) rootView, recyclerResetMethod,
          txtTitle);
    }
    // id identifies whichever of the two lookups returned null, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
