/*
 * Binds the dynamic content layout's progress bar and DynamixView to final fields by the same
 * inflate, bind, constructor path: bind finds each child by id and either returns a populated
 * instance or throws naming the first missing id.
 */
package module.features.paymentmethod.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.paymentmethod.presentation.R;
import module.libraries.dynamix.view.DynamixView;

public final class PaymentMethodDynamicContentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as ContentLoadingProgressBar, so show and hide calls go through that class's delayed
   * show/hide handling.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBrowser;

  @NonNull
  public final DynamixView webView;

  /**
   * Private; only bind calls it, after both lookups succeed.
   */
  private PaymentMethodDynamicContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar progressBrowser, @NonNull DynamixView webView) {
    this.rootView = rootView;
    this.progressBrowser = progressBrowser;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodDynamicContentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodDynamicContentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params of the parent's
    // type and the return value stays the root for bind.
    View root = inflater.inflate(R.layout.payment_method_dynamic_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodDynamicContentFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both views are missing, progress_browser is
      // the one named.
      id = R.id.progress_browser;
      ContentLoadingProgressBar progressBrowser = ViewBindings.findChildViewById(rootView, id);
      if (progressBrowser == null) {
        break missingId;
      }

      id = R.id.web_view;
      DynamixView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new PaymentMethodDynamicContentFragmentBinding((ConstraintLayout) rootView,
          progressBrowser, webView);
    }
    // Only reached by a break, with id holding the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
