/*
 * Binds the fragment_paycode layout, whose two children are each wrapped in their own binding
 * type. bind finds each child by id and builds its nested binding straight away. It then exposes
 * both nested bindings through public fields. A missing child ends in a NullPointerException that
 * names the resource.
 */
package module.features.qrgenerate.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.qrgenerate.presentation.R;

public final class FragmentPaycodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LayoutGenerateQrBaseBinding layoutGenerateQrBase;

  public final LayoutGeneratedPaycodeBinding layoutGeneratedPaycode;

  private FragmentPaycodeBinding(ConstraintLayout rootView,
      LayoutGenerateQrBaseBinding layoutGenerateQrBase,
      LayoutGeneratedPaycodeBinding layoutGeneratedPaycode) {
    this.rootView = rootView;
    this.layoutGenerateQrBase = layoutGenerateQrBase;
    this.layoutGeneratedPaycode = layoutGeneratedPaycode;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPaycodeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static FragmentPaycodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root manually, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paycode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPaycodeBinding bind(View rootView) {
    // Any missing child view breaks out with its id to report the resource name.
    int id;
    missingId: {
      id = R.id.layout_generate_qr_base;
      View layoutGenerateQrBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenerateQrBase == null) {
        break missingId;
      }
      // The nested binding is built before the second lookup, so a failure inside the base layout
      // surfaces before layout_generated_paycode is even checked.
      LayoutGenerateQrBaseBinding binding_layoutGenerateQrBase = LayoutGenerateQrBaseBinding.bind(layoutGenerateQrBase);

      id = R.id.layout_generated_paycode;
      View layoutGeneratedPaycode = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneratedPaycode == null) {
        break missingId;
      }
      LayoutGeneratedPaycodeBinding binding_layoutGeneratedPaycode = LayoutGeneratedPaycodeBinding.bind(layoutGeneratedPaycode);

      // Both nested bindings are exposed as public fields, giving access to the views inside each
      // wrapped child.
      return new FragmentPaycodeBinding((ConstraintLayout) rootView,
          binding_layoutGenerateQrBase, binding_layoutGeneratedPaycode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
