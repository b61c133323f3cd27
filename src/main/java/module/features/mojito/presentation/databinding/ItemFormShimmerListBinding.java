/*
 * Binds the item_form_shimmer_list layout, exposing its two WidgetShimmerMask children,
 * longPlaceholder and shortPlaceholder, alongside the ConstraintLayout root. inflate creates the
 * view and passes its root to bind. bind resolves long_placeholder first and short_placeholder
 * second, throwing NullPointerException with the name of the first one missing.
 */
package module.features.mojito.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.mojito.presentation.R;
import module.libraries.widget.shimmer.WidgetShimmerMask;

public final class ItemFormShimmerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetShimmerMask longPlaceholder;

  @NonNull
  public final WidgetShimmerMask shortPlaceholder;

  private ItemFormShimmerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetShimmerMask longPlaceholder, @NonNull WidgetShimmerMask shortPlaceholder) {
    this.rootView = rootView;
    this.longPlaceholder = longPlaceholder;
    this.shortPlaceholder = shortPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormShimmerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormShimmerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so that bind always gets the item's own root. The
    // parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.item_form_shimmer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormShimmerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.long_placeholder;
      // Both placeholders have the same type, so only the id decides which field each view fills;
      // a type check cannot catch swapped ids.
      WidgetShimmerMask longPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (longPlaceholder == null) {
        break missingId;
      }

      id = R.id.short_placeholder;
      WidgetShimmerMask shortPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (shortPlaceholder == null) {
        break missingId;
      }

      // This line is reached only when both lookups found a view. The root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ItemFormShimmerListBinding((ConstraintLayout) rootView, longPlaceholder,
          shortPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
