/*
 * Inflates or wraps the holder_search_load_more layout and exposes its CardView root and three
 * AnimationAutoView children as typed fields. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order: shimmer_desc_one, then shimmer_desc_two, then shimmer_title.
 * It builds the binding only when all three are found, and otherwise throws with the resource name
 * of the first id that was not found.
 */
package module.feature.promo.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.promo.presentation.R;
import module.libraries.widget.animation.AnimationAutoView;

public final class HolderSearchLoadMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AnimationAutoView shimmerDescOne;

  @NonNull
  public final AnimationAutoView shimmerDescTwo;

  @NonNull
  public final AnimationAutoView shimmerTitle;

  private HolderSearchLoadMoreBinding(@NonNull CardView rootView,
      @NonNull AnimationAutoView shimmerDescOne, @NonNull AnimationAutoView shimmerDescTwo,
      @NonNull AnimationAutoView shimmerTitle) {
    this.rootView = rootView;
    this.shimmerDescOne = shimmerDescOne;
    this.shimmerDescTwo = shimmerDescTwo;
    this.shimmerTitle = shimmerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated view has no parent, so no parent layout
    // params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the view can be added explicitly below, but the parent is
    // still passed so its layout params apply to root. When attachToParent is true the parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_search_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchLoadMoreBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.shimmer_desc_one;
      AnimationAutoView shimmerDescOne = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDescOne == null) {
        break missingId;
      }

      id = R.id.shimmer_desc_two;
      AnimationAutoView shimmerDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDescTwo == null) {
        break missingId;
      }

      id = R.id.shimmer_title;
      AnimationAutoView shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new HolderSearchLoadMoreBinding((CardView) rootView, shimmerDescOne, shimmerDescTwo,
          shimmerTitle);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // missing child. For example, if shimmer_desc_one resolves but shimmer_desc_two does not, the
    // message names shimmer_desc_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
