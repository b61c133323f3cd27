/*
 * Binds the fragment_security_pin_menu layout, whose one required child is a RecyclerView, to a
 * typed field. inflate creates the view tree and passes the root to bind, which finds the list by
 * ID, wraps it with the root ConstraintLayout and throws if the list is absent.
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

public final class FragmentSecurityPinMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menuPin;

  private FragmentSecurityPinMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menuPin) {
    this.rootView = rootView;
    this.menuPin = menuPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityPinMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityPinMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens separately below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_security_pin_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityPinMenuBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block either returns the binding or falls through to the
    // throw naming menu_pin.
    missingId: {
      id = R.id.menu_pin;
      RecyclerView menuPin = ViewBindings.findChildViewById(rootView, id);
      if (menuPin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentSecurityPinMenuBinding((ConstraintLayout) rootView, menuPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
