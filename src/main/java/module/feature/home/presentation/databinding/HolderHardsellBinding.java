/*
 * Binds the holder_hardsell layout to typed fields. Its ConstraintLayout root doubles as
 * containerPromo and holds an image and a WidgetCardView. inflate builds the tree, and bind
 * collects the two children by id, throwing with the name of the first missing id.
 */
package module.feature.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.home.presentation.R;
import module.libraries.widget.card.WidgetCardView;

public final class HolderHardsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * containerPromo is the same object as rootView, so changes made through either field affect the
   * one root view.
   */
  @NonNull
  public final ConstraintLayout containerPromo;

  @NonNull
  public final AppCompatImageView imgPromo;

  @NonNull
  public final WidgetCardView wrapperCardview;

  private HolderHardsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerPromo, @NonNull AppCompatImageView imgPromo,
      @NonNull WidgetCardView wrapperCardview) {
    this.rootView = rootView;
    this.containerPromo = containerPromo;
    this.imgPromo = imgPromo;
    this.wrapperCardview = wrapperCardview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHardsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHardsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. Attaching is done with addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_hardsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHardsellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The root is taken by cast because findChildViewById searches only below the root. A root
      // of another type throws ClassCastException before any id is assigned, so id is never read
      // in that case.
      ConstraintLayout containerPromo = (ConstraintLayout) rootView;

      id = R.id.img_promo;
      AppCompatImageView imgPromo = ViewBindings.findChildViewById(rootView, id);
      if (imgPromo == null) {
        break missingId;
      }

      // Only imgPromo and wrapperCardview can be missing; if both are, the earlier lookup is the
      // one reported.
      id = R.id.wrapper_cardview;
      WidgetCardView wrapperCardview = ViewBindings.findChildViewById(rootView, id);
      if (wrapperCardview == null) {
        break missingId;
      }

      return new HolderHardsellBinding((ConstraintLayout) rootView, containerPromo, imgPromo,
          wrapperCardview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
