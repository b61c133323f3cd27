/*
 * Wraps the holder_home_menu_more layout in an object that holds typed references to two images
 * and a small body label. It uses the same three ids and view types as the plain home menu holder,
 * and only the inflated layout differs. bind must find every id before it builds the object. A
 * missing id throws at once, so no half-filled binding exists.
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
import module.libraries.widget.label.WidgetLabelBodySmall;

/**
 * The constructor is private, so bind is the only way to get an instance and its fields are always
 * filled.
 */
public final class HolderHomeMenuMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView imgNew;

  @NonNull
  public final WidgetLabelBodySmall textMenu;

  private HolderHomeMenuMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMenu, @NonNull AppCompatImageView imgNew,
      @NonNull WidgetLabelBodySmall textMenu) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.imgNew = imgNew;
    this.textMenu = textMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received. That is the view to add to a list row
    // or container.
    return rootView;
  }

  @NonNull
  public static HolderHomeMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so that inflate returns the
    // layout's own root. The manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_home_menu_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeMenuMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: img_menu, then img_new, then text_menu. The first null stops the
    // search.
    missingId: {
      id = R.id.img_menu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_new;
      AppCompatImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.text_menu;
      WidgetLabelBodySmall textMenu = ViewBindings.findChildViewById(rootView, id);
      if (textMenu == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing child is reported before
      // a root that is not a ConstraintLayout.
      return new HolderHomeMenuMoreBinding((ConstraintLayout) rootView, imgMenu, imgNew, textMenu);
    }
    // id still holds the failed lookup's id. Its resource name, such as package:id/text_menu when
    // only the label is absent, goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
