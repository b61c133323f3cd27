/*
 * Wraps the inflated item_animation_balance layout, a LinearLayout holding two required
 * AnimationAutoView children, and exposes them as typed fields. Both inflate overloads end in
 * bind, which looks up each child by ID and fails fast if either is absent, so a returned binding
 * always has both views set.
 */
package module.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.home.R;
import module.libraries.widget.animation.AnimationAutoView;

public final class ItemAnimationBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimationAutoView animRegular;

  @NonNull
  public final AnimationAutoView animSharia;

  private ItemAnimationBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull AnimationAutoView animRegular, @NonNull AnimationAutoView animSharia) {
    this.rootView = rootView;
    this.animRegular = animRegular;
    this.animSharia = animSharia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimationBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimationBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view by hand, so the layout's own root
    // is returned rather than the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_animation_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimationBalanceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends each failed lookup to one shared error path; id holds the last ID
    // tried, so the message names the first missing view, for example anim_sharia when only that
    // child is absent.
    missingId: {
      id = R.id.anim_regular;
      AnimationAutoView animRegular = ViewBindings.findChildViewById(rootView, id);
      if (animRegular == null) {
        break missingId;
      }

      id = R.id.anim_sharia;
      AnimationAutoView animSharia = ViewBindings.findChildViewById(rootView, id);
      if (animSharia == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAnimationBalanceBinding((LinearLayout) rootView, animRegular, animSharia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
