/*
 * Binds the fragment_my_qr layout: a share button label plus a child view that is wrapped in its
 * own LayoutGeneratedMyQrBinding. bind resolves both children by id and hands the second one to
 * the nested binding. It throws with the resource name of the first id that is missing.
 */
package module.features.qrgenerate.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.qrgenerate.presentation.R;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentMyQrBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WidgetLabelTitle buttonShareQr;

  public final LayoutGeneratedMyQrBinding layoutGenerateMyQr;

  private FragmentMyQrBinding(ConstraintLayout rootView,
      WidgetLabelTitle buttonShareQr,
      LayoutGeneratedMyQrBinding layoutGenerateMyQr) {
    this.rootView = rootView;
    this.buttonShareQr = buttonShareQr;
    this.layoutGenerateMyQr = layoutGenerateMyQr;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMyQrBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static FragmentMyQrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root manually, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyQrBinding bind(View rootView) {
    // Any missing child view breaks out with its id to report the resource name.
    int id;
    missingId: {
      id = R.id.button_share_qr;
      WidgetLabelTitle buttonShareQr = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareQr == null) {
        break missingId;
      }

      id = R.id.layout_generate_my_qr;
      // Looked up as a plain View because it is passed to the nested binding rather than used
      // directly.
      View layoutGenerateMyQr = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenerateMyQr == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates from this call instead of passing
      // through the missingId block, so its message comes from that binding.
      LayoutGeneratedMyQrBinding binding_layoutGenerateMyQr = LayoutGeneratedMyQrBinding.bind(layoutGenerateMyQr);

      return new FragmentMyQrBinding((ConstraintLayout) rootView, buttonShareQr,
          binding_layoutGenerateMyQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
