/*
 * Binds the fragment_merchant layout to typed fields for its ConstraintLayout root and eleven
 * descendants: containers, dividers, the merchant image, two view stubs and three labels. inflate
 * builds the tree and passes the root to bind. bind looks up each child in a fixed order and
 * builds the binding only when all are found. On the first missing id it throws a
 * NullPointerException that names it. Callers then reach every view through these fields without
 * further lookups.
 */
package module.feature.cico.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.cico.presentation.R;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerBalance;

  @NonNull
  public final CardView containerImgMerchant;

  @NonNull
  public final ConstraintLayout containerMerchant;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBalance;

  @NonNull
  public final AppCompatImageView imgMerchant;

  /**
   * Holds the stub itself, not the layout it inflates; after the stub is inflated it leaves the
   * hierarchy, and this field still points to the detached stub.
   */
  @NonNull
  public final ViewStub itemMenuMerchant;

  /**
   * Same as itemMenuMerchant: the inflated menu has to be taken from the stub's inflate result,
   * not from this field.
   */
  @NonNull
  public final ViewStub itemMenuToken;

  @NonNull
  public final WidgetLabelTitle textBalance;

  @NonNull
  public final WidgetLabelBody textDesc;

  @NonNull
  public final WidgetLabelTitle textTitle;

  private FragmentMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBalance, @NonNull CardView containerImgMerchant,
      @NonNull ConstraintLayout containerMerchant, @NonNull View divider,
      @NonNull View dividerBalance, @NonNull AppCompatImageView imgMerchant,
      @NonNull ViewStub itemMenuMerchant, @NonNull ViewStub itemMenuToken,
      @NonNull WidgetLabelTitle textBalance, @NonNull WidgetLabelBody textDesc,
      @NonNull WidgetLabelTitle textTitle) {
    this.rootView = rootView;
    this.containerBalance = containerBalance;
    this.containerImgMerchant = containerImgMerchant;
    this.containerMerchant = containerMerchant;
    this.divider = divider;
    this.dividerBalance = dividerBalance;
    this.imgMerchant = imgMerchant;
    this.itemMenuMerchant = itemMenuMerchant;
    this.itemMenuToken = itemMenuToken;
    this.textBalance = textBalance;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller adds to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding the root happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Eleven lookups run in field order, so the first absent id in this sequence is the one
      // reported even if later ones are also missing.
      id = R.id.container_balance;
      ConstraintLayout containerBalance = ViewBindings.findChildViewById(rootView, id);
      if (containerBalance == null) {
        break missingId;
      }

      id = R.id.container_img_merchant;
      CardView containerImgMerchant = ViewBindings.findChildViewById(rootView, id);
      if (containerImgMerchant == null) {
        break missingId;
      }

      id = R.id.container_merchant;
      ConstraintLayout containerMerchant = ViewBindings.findChildViewById(rootView, id);
      if (containerMerchant == null) {
        break missingId;
      }

      // The two dividers are typed as plain View, so any view class with these ids passes.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_balance;
      View dividerBalance = ViewBindings.findChildViewById(rootView, id);
      if (dividerBalance == null) {
        break missingId;
      }

      id = R.id.img_merchant;
      AppCompatImageView imgMerchant = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchant == null) {
        break missingId;
      }

      id = R.id.item_menu_merchant;
      // Finds the stub only while it is still in the tree, as it is right after inflate; once a
      // stub has been inflated it is no longer there to find.
      ViewStub itemMenuMerchant = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuMerchant == null) {
        break missingId;
      }

      id = R.id.item_menu_token;
      ViewStub itemMenuToken = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuToken == null) {
        break missingId;
      }

      id = R.id.text_balance;
      WidgetLabelTitle textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_desc;
      WidgetLabelBody textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      WidgetLabelTitle textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another root type throws ClassCastException.
      return new FragmentMerchantBinding((ConstraintLayout) rootView, containerBalance,
          containerImgMerchant, containerMerchant, divider, dividerBalance, imgMerchant,
          itemMenuMerchant, itemMenuToken, textBalance, textDesc, textTitle);
    }
    // id holds the lookup that failed, e.g. text_desc when the first nine were found, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
