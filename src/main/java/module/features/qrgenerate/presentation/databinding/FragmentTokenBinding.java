/*
 * Binds a fragment layout with a ConstraintLayout root holding two included sub-layouts, each
 * wrapped in its own binding class. Both inflate overloads load the layout and pass its root to
 * bind. bind finds each include by id and binds it through the child class before building the
 * instance. An absent include ends in an exception naming its id, while a view missing inside an
 * include fails in that child's bind instead.
 */
package module.features.qrgenerate.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.qrgenerate.presentation.R;

public final class FragmentTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutGenerateQrBaseBinding layoutGenerateQrBase;

  @NonNull
  public final LayoutGeneratedTokenBinding layoutGeneratedToken;

  private FragmentTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutGenerateQrBaseBinding layoutGenerateQrBase,
      @NonNull LayoutGeneratedTokenBinding layoutGeneratedToken) {
    this.rootView = rootView;
    this.layoutGenerateQrBase = layoutGenerateQrBase;
    this.layoutGeneratedToken = layoutGeneratedToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params for parent
    // without attaching the view, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.layout_generate_qr_base;
      View layoutGenerateQrBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenerateQrBase == null) {
        break missingId;
      }
      LayoutGenerateQrBaseBinding binding_layoutGenerateQrBase = LayoutGenerateQrBaseBinding.bind(layoutGenerateQrBase);

      id = R.id.layout_generated_token;
      View layoutGeneratedToken = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneratedToken == null) {
        break missingId;
      }
      LayoutGeneratedTokenBinding binding_layoutGeneratedToken = LayoutGeneratedTokenBinding.bind(layoutGeneratedToken);

      // The cast needs the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentTokenBinding((ConstraintLayout) rootView, binding_layoutGenerateQrBase,
          binding_layoutGeneratedToken);
    }
    // id still holds the lookup that failed, for example R.id.layout_generated_token when only the
    // second include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
