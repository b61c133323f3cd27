/*
 * Holds typed references to the holder_favorite layout: a label container with title and
 * description text plus menu and arrow images under a ConstraintLayout root. The inflate overloads
 * create the tree and call bind, which can also wrap a root that already exists. bind needs all
 * five children and throws a NullPointerException with the first missing id. No field besides
 * getRoot exposes the root.
 */
package module.feature.favorite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.favorite.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;

public final class HolderFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLabelText;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final WidgetLabelBodySmall textDesc;

  @NonNull
  public final WidgetLabelTitle textTitle;

  private HolderFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLabelText, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgMenu, @NonNull WidgetLabelBodySmall textDesc,
      @NonNull WidgetLabelTitle textTitle) {
    this.rootView = rootView;
    this.containerLabelText = containerLabelText;
    this.imgArrow = imgArrow;
    this.imgMenu = imgMenu;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is supplied, the inflater uses it to build the root's layout params even
    // though attaching waits for the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFavoriteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run container, arrow, menu, description, title; the first absent one is the only one
    // reported.
    missingId: {
      id = R.id.container_label_text;
      ConstraintLayout containerLabelText = ViewBindings.findChildViewById(rootView, id);
      if (containerLabelText == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_menu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.text_desc;
      WidgetLabelBodySmall textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      WidgetLabelTitle textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast comes last, so a root of another type fails only
      // after every child was found.
      return new HolderFavoriteBinding((ConstraintLayout) rootView, containerLabelText, imgArrow,
          imgMenu, textDesc, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
