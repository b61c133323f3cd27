/*
 * Binds fragment_card_id by finding fourteen required child views in the inflated tree. These
 * include labels, two image views, a text field, a button, a RecyclerView inside a
 * SwipeRefreshLayout and three divider views, all exposed as public final fields. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and pass the root to bind. bind
 * looks up each id in turn and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. Only a tree containing all fourteen views yields a
 * binding.
 */
package module.features.kue.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.kue.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldFreeText;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class FragmentCardIdBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null, because bind
   * rejects any missing view before construction.
   */
  public final WidgetLabelTitleSmall actionCheckBalance;

  public final WidgetLabelBodySmall desc;

  public final AppCompatImageView icEmoney;

  public final AppCompatImageView icTapcash;

  public final WidgetFieldFreeText inputCustomerCard;

  public final WidgetButtonSolid nextButton;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refresh;

  public final WidgetLabelBodySmall supportedCardType;

  public final WidgetLabelTitle title;

  public final WidgetLabelTitle transactionLabel;

  /**
   * The three divider fields are typed as plain View, so any view class with the matching id
   * satisfies the lookup.
   */
  public final View viewCardDivider;

  public final View viewTopDivider;

  public final View viewTransactionCollectionDivider;

  /**
   * The arguments follow the order used in bind's final constructor call, and swapping two of the
   * same type, such as the two title labels, would bind them to the wrong fields without any
   * error.
   */
  private FragmentCardIdBinding(ConstraintLayout rootView,
      WidgetLabelTitleSmall actionCheckBalance, WidgetLabelBodySmall desc,
      AppCompatImageView icEmoney, AppCompatImageView icTapcash,
      WidgetFieldFreeText inputCustomerCard, WidgetButtonSolid nextButton,
      RecyclerView recyclerView, SwipeRefreshLayout refresh,
      WidgetLabelBodySmall supportedCardType, WidgetLabelTitle title,
      WidgetLabelTitle transactionLabel, View viewCardDivider,
      View viewTopDivider, View viewTransactionCollectionDivider) {
    this.rootView = rootView;
    this.actionCheckBalance = actionCheckBalance;
    this.desc = desc;
    this.icEmoney = icEmoney;
    this.icTapcash = icTapcash;
    this.inputCustomerCard = inputCustomerCard;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.supportedCardType = supportedCardType;
    this.title = title;
    this.transactionLabel = transactionLabel;
    this.viewCardDivider = viewCardDivider;
    this.viewTopDivider = viewTopDivider;
    this.viewTransactionCollectionDivider = viewTransactionCollectionDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCardIdBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the view is inflated without a parent and never attached.
    return inflate(inflater, null, false);
  }

  public static FragmentCardIdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at inflation, and attaching is done below with addView, so
    // inflate still returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_card_id, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCardIdBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after any break it holds exactly the id that failed.
    // The checks run from action_check_balance through view_transaction_collection_divider.
    missingId: {
      id = R.id.action_check_balance;
      // findChildViewById searches the children of rootView. The result is assigned to the
      // declared type, so a view with this id but a different class fails the cast rather than
      // returning null.
      WidgetLabelTitleSmall actionCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (actionCheckBalance == null) {
        break missingId;
      }

      id = R.id.desc;
      WidgetLabelBodySmall desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ic_emoney;
      AppCompatImageView icEmoney = ViewBindings.findChildViewById(rootView, id);
      if (icEmoney == null) {
        break missingId;
      }

      id = R.id.ic_tapcash;
      AppCompatImageView icTapcash = ViewBindings.findChildViewById(rootView, id);
      if (icTapcash == null) {
        break missingId;
      }

      id = R.id.input_customer_card;
      WidgetFieldFreeText inputCustomerCard = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomerCard == null) {
        break missingId;
      }

      id = R.id.next_button;
      WidgetButtonSolid nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView and the SwipeRefreshLayout are looked up separately by id from rootView,
      // so this class does not depend on how they are nested.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.supported_card_type;
      WidgetLabelBodySmall supportedCardType = ViewBindings.findChildViewById(rootView, id);
      if (supportedCardType == null) {
        break missingId;
      }

      id = R.id.title;
      // Example: if title is missing, the first nine views are found, and the tenth lookup returns
      // null and breaks. transaction_label and the dividers are then never searched.
      WidgetLabelTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transaction_label;
      WidgetLabelTitle transactionLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionLabel == null) {
        break missingId;
      }

      id = R.id.view_card_divider;
      // A divider lookup behaves like the others: a null result aborts the whole binding.
      View viewCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCardDivider == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      id = R.id.view_transaction_collection_divider;
      View viewTransactionCollectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionCollectionDivider == null) {
        break missingId;
      }

      // This constructor call is reached only after all fourteen lookups succeed. The root must be
      // a ConstraintLayout for the cast to pass.
      return new FragmentCardIdBinding((ConstraintLayout) rootView, actionCheckBalance, desc,
          icEmoney, icTapcash, inputCustomerCard, nextButton, recyclerView, refresh,
          supportedCardType, title, transactionLabel, viewCardDivider, viewTopDivider,
          viewTransactionCollectionDivider);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
