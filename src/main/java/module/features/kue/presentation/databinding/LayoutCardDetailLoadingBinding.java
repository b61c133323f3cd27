/*
 * Gives typed access to the layout_card_detail_loading layout: a Lottie animation plus a title and
 * a description label. The inflate overloads create the layout and pass its root to bind. bind
 * resolves the three ids in order and builds the binding only when all are found; the first absent
 * one is named in a NullPointerException.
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

public final class LayoutCardDetailLoadingBinding implements ViewBinding {
  /**
   * Root of the loading layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final WidgetLabelBodySmall loadingDesc;

  @NonNull
  public final WidgetLabelTitle loadingTitle;

  private LayoutCardDetailLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull WidgetLabelBodySmall loadingDesc,
      @NonNull WidgetLabelTitle loadingTitle) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.loadingDesc = loadingDesc;
    this.loadingTitle = loadingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardDetailLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived and the view stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root; parent only supplies layout
    // params, and it must be non-null when attachToParent is true since addView is called on it.
    View root = inflater.inflate(R.layout.layout_card_detail_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardDetailLoadingBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A miss breaks out with id on the absent view; the statements after the block run only then.
    missingId: {
      // Order matters for the error only: with loading_desc and loading_title both missing, the
      // message names loading_desc, the earlier lookup.
      id = R.id.loading_animation;
      // The generic lookup casts at this assignment; a view with this id that is not a
      // LottieAnimationView throws ClassCastException.
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.loading_desc;
      WidgetLabelBodySmall loadingDesc = ViewBindings.findChildViewById(rootView, id);
      if (loadingDesc == null) {
        break missingId;
      }

      id = R.id.loading_title;
      WidgetLabelTitle loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new LayoutCardDetailLoadingBinding((ConstraintLayout) rootView, loadingAnimation,
          loadingDesc, loadingTitle);
    }
    // The message ends in the missing entry, such as id/loading_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
