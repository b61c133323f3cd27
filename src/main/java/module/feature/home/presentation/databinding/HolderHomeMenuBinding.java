/*
 * Wraps the holder_home_menu layout in an object that holds typed references to its two images and
 * its small body label. Both inflate overloads end in bind. bind looks up each child id in turn
 * and builds the binding only when all three are found, so every public field is non-null once an
 * instance exists. A view that is already inflated can go straight to bind.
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
 * Instances come only from bind, because the constructor is private.
 */
public final class HolderHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView imgNew;

  @NonNull
  public final WidgetLabelBodySmall textMenu;

  private HolderHomeMenuBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static HolderHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it can supply layout parameters while
    // the inflated root, not the parent, is returned. Attaching is then done by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.holder_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeMenuBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the error path below. id keeps the last id tried, so the
    // message names the first view that is missing.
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

      return new HolderHomeMenuBinding((ConstraintLayout) rootView, imgMenu, imgNew, textMenu);
    }
    // For example, if img_menu is found but img_new is not, id still holds R.id.img_new, and the
    // message ends with a name of the form package:id/img_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
