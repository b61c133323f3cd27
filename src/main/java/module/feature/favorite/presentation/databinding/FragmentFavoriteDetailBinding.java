/*
 * Holds typed references to the views of the fragment_favorite_detail layout: a transaction button
 * and image, a menu image, two containers, a divider and several title and body labels beneath a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which other callers may
 * also use on an existing root. bind resolves eleven children one by one, and the first null
 * result stops it with a NullPointerException naming that id, so a partly built binding is never
 * returned. The root doubles as the container field.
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
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentFavoriteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnTransaction;

  /**
   * Same reference as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerDescription;

  @NonNull
  public final ConstraintLayout containerTransaction;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView imgTransaction;

  /**
   * The declared label types differ: textEdit, textTitle and textTransactionLabel are
   * WidgetLabelTitle, while textLabelTitle and textTransactionTitle are WidgetLabelBody. The
   * layout must use compatible classes or the assignment cast in bind throws.
   */
  @NonNull
  public final WidgetLabelTitle textEdit;

  @NonNull
  public final WidgetLabelBody textLabelTitle;

  @NonNull
  public final WidgetLabelTitle textTitle;

  @NonNull
  public final WidgetLabelTitle textTransactionLabel;

  @NonNull
  public final WidgetLabelBody textTransactionTitle;

  private FragmentFavoriteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid btnTransaction, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerDescription,
      @NonNull ConstraintLayout containerTransaction, @NonNull View divider,
      @NonNull AppCompatImageView imgMenu, @NonNull AppCompatImageView imgTransaction,
      @NonNull WidgetLabelTitle textEdit, @NonNull WidgetLabelBody textLabelTitle,
      @NonNull WidgetLabelTitle textTitle, @NonNull WidgetLabelTitle textTransactionLabel,
      @NonNull WidgetLabelBody textTransactionTitle) {
    this.rootView = rootView;
    this.btnTransaction = btnTransaction;
    this.container = container;
    this.containerDescription = containerDescription;
    this.containerTransaction = containerTransaction;
    this.divider = divider;
    this.imgMenu = imgMenu;
    this.imgTransaction = imgTransaction;
    this.textEdit = textEdit;
    this.textLabelTitle = textLabelTitle;
    this.textTitle = textTitle;
    this.textTransactionLabel = textTransactionLabel;
    this.textTransactionTitle = textTransactionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the eleven checks decides which id is reported when more than one view is
    // absent: btn_transaction first, text_transaction_title last.
    missingId: {
      id = R.id.btn_transaction;
      WidgetButtonSolid btnTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnTransaction == null) {
        break missingId;
      }

      // A cast, not a lookup; a root that is not a ConstraintLayout throws ClassCastException
      // here, after btn_transaction has already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_description;
      ConstraintLayout containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

      id = R.id.container_transaction;
      ConstraintLayout containerTransaction = ViewBindings.findChildViewById(rootView, id);
      if (containerTransaction == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed View, so only its presence under this id is checked, not its class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_menu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_transaction;
      AppCompatImageView imgTransaction = ViewBindings.findChildViewById(rootView, id);
      if (imgTransaction == null) {
        break missingId;
      }

      id = R.id.text_edit;
      WidgetLabelTitle textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_label_title;
      WidgetLabelBody textLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLabelTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      WidgetLabelTitle textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_transaction_label;
      WidgetLabelTitle textTransactionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionLabel == null) {
        break missingId;
      }

      id = R.id.text_transaction_title;
      WidgetLabelBody textTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionTitle == null) {
        break missingId;
      }

      // Constructor arguments are positional and several share a type, such as the two
      // ConstraintLayout containers and the two image views, so swapping them would still compile
      // but bind the wrong views.
      return new FragmentFavoriteDetailBinding((ConstraintLayout) rootView, btnTransaction,
          container, containerDescription, containerTransaction, divider, imgMenu, imgTransaction,
          textEdit, textLabelTitle, textTitle, textTransactionLabel, textTransactionTitle);
    }
    // id holds the one whose lookup returned null when the break ran; getResourceName gives its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
