/*
 * Binds bansos_qris_fragment, whose ConstraintLayout root holds two included layouts, and exposes
 * each include as its own binding object rather than as a raw view. bind finds the two include
 * roots by id and hands each to the matching binding's bind, so the whole tree is checked in one
 * pass. A failure at any depth ends that pass with a single exception.
 */
package module.features.bansos.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.bansos.presentation.R;

public final class BansosQrisFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutGenerateQrBaseBinding layoutGenerateQrBase;

  @NonNull
  public final BansosQrisBinding layoutGeneratedPaycode;

  private BansosQrisFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutGenerateQrBaseBinding layoutGenerateQrBase,
      @NonNull BansosQrisBinding layoutGeneratedPaycode) {
    this.rootView = rootView;
    this.layoutGenerateQrBase = layoutGenerateQrBase;
    this.layoutGeneratedPaycode = layoutGeneratedPaycode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BansosQrisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BansosQrisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bansos_qris_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BansosQrisFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_generate_qr_base;
      // Fetched as a plain View because its concrete type is enforced later:
      // LayoutGenerateQrBaseBinding.bind casts it to FrameLayout.
      View layoutGenerateQrBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenerateQrBase == null) {
        break missingId;
      }
      // If a view inside the included layout is missing, the nested bind throws with that inner
      // id. The second include is then never searched.
      LayoutGenerateQrBaseBinding binding_layoutGenerateQrBase = LayoutGenerateQrBaseBinding.bind(layoutGenerateQrBase);

      id = R.id.layout_generated_paycode;
      View layoutGeneratedPaycode = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneratedPaycode == null) {
        break missingId;
      }
      // The view found under layout_generated_paycode must be a ConstraintLayout, because
      // BansosQrisBinding.bind casts its root to that type.
      BansosQrisBinding binding_layoutGeneratedPaycode = BansosQrisBinding.bind(layoutGeneratedPaycode);

      return new BansosQrisFragmentBinding((ConstraintLayout) rootView, binding_layoutGenerateQrBase,
          binding_layoutGeneratedPaycode);
    }
    // Reached only when one of the two include roots is absent, so the name here is always
    // layout_generate_qr_base or layout_generated_paycode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
