/*
 * Binds the fragment_qr_transport layout, whose single required child is wrapped in a
 * LayoutGeneratedQrTransportBinding. inflate builds the view tree and passes it to bind. bind
 * finds the child by id, builds the nested binding and stores it alongside the ConstraintLayout
 * root. It throws with the resource name if the child is missing.
 */
package module.features.qrgenerate.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.qrgenerate.presentation.R;

public final class FragmentQrTransportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LayoutGeneratedQrTransportBinding layoutGenerateQrTransport;

  private FragmentQrTransportBinding(ConstraintLayout rootView,
      LayoutGeneratedQrTransportBinding layoutGenerateQrTransport) {
    this.rootView = rootView;
    this.layoutGenerateQrTransport = layoutGenerateQrTransport;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentQrTransportBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static FragmentQrTransportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root manually, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qr_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQrTransportBinding bind(View rootView) {
    // A missing child view breaks out with its id to report the resource name.
    int id;
    missingId: {
      id = R.id.layout_generate_qr_transport;
      View layoutGenerateQrTransport = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenerateQrTransport == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate from this call directly; only a missing
      // layout_generate_qr_transport reaches the handler below.
      LayoutGeneratedQrTransportBinding binding_layoutGenerateQrTransport = LayoutGeneratedQrTransportBinding.bind(layoutGenerateQrTransport);

      return new FragmentQrTransportBinding((ConstraintLayout) rootView,
          binding_layoutGenerateQrTransport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
