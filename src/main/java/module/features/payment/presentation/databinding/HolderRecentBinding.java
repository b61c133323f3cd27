/*
 * Binds holder_recent, a ConstraintLayout root with one text view whose id is
 * recent_transaction_id, exposed as recentTransactionId. The inflate overloads create the root and
 * call bind. bind requires that text view and throws an exception naming its id if it is absent.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.payment.presentation.R;

/**
 * A view binding for the holder_recent.xml file
 */
public final class HolderRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView recentTransactionId;

  private HolderRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView recentTransactionId) {
    this.rootView = rootView;
    this.recentTransactionId = recentTransactionId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout params but not attached; attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRecentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is searched only beneath the root, so the text view must be a descendant rather
      // than the root itself.
      id = R.id.recent_transaction_id;
      AppCompatTextView recentTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactionId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HolderRecentBinding((ConstraintLayout) rootView, recentTransactionId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
