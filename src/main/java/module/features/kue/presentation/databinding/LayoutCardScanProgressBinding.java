/*
 * Gives typed access to the layout_card_scan_progress layout: a Lottie animation, a title and a
 * description. Besides its own inflate overloads, FragmentCardScanBinding.bind calls bind on the
 * included progress view, so this check also runs whenever a scan screen is bound. bind resolves
 * each id in order and throws on the first one missing.
 */
package module.features.kue.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import module.features.kue.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;

public final class LayoutCardScanProgressBinding implements ViewBinding {
  /**
   * Root returned by getRoot; when this binding is nested, it is the same view the outer binding
   * found as layout_card_scan_progress.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final WidgetLabelBodySmall desc;

  @NonNull
  public final WidgetLabelTitle title;

  private LayoutCardScanProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull WidgetLabelBodySmall desc,
      @NonNull WidgetLabelTitle title) {
    this.rootView = rootView;
    this.animation = animation;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardScanProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardScanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees this layout's root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_card_scan_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardScanProgressBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out with id set to that view; only the return leaves the block on
    // success.
    missingId: {
      // Lookups go animation, desc, title; if desc and title were both missing, desc would be
      // reported.
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.desc;
      WidgetLabelBodySmall desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      WidgetLabelTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // When reached from FragmentCardScanBinding.bind, rootView is the included view found there,
      // so that view too must be a ConstraintLayout or this cast throws.
      return new LayoutCardScanProgressBinding((ConstraintLayout) rootView, animation, desc, title);
    }
    // The message gives the full resource name, for example ending in id/animation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
