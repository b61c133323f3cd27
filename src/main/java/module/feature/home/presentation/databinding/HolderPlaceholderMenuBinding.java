/*
 * Wraps the holder_placeholder_menu layout in an object that holds its single image view. The
 * inflate overloads delegate to bind. bind looks up img_menu and throws with that id's name if it
 * is absent, so a built binding always has a non-null image.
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

/**
 * Has the same img_menu id and type as the home menu holders but no label or second image.
 */
public final class HolderPlaceholderMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMenu;

  private HolderPlaceholderMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMenu) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlaceholderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlaceholderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned. Attaching by hand then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_placeholder_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlaceholderMenuBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup exists here, so any failure reports R.id.img_menu.
    missingId: {
      id = R.id.img_menu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the view passed in is not a ConstraintLayout.
      return new HolderPlaceholderMenuBinding((ConstraintLayout) rootView, imgMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
