/*
 * Binds the gift card activity's layout to typed references for its two toolbars, its balance bar
 * and its fragment container. Both inflate overloads end in bind, which looks up each required
 * child by id and is the only caller of the private constructor. A missing child ends binding with
 * a NullPointerException, so a returned binding never holds a null reference.
 */
package module.features.giftcard.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.giftcard.presentation.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;
import module.template.collection.balance.BalanceBarTemplate;

@SuppressWarnings("NullableProblems")
public final class ActivityGiftCardBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to ConstraintLayout, so a
   * root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetAppToolbar areaAppGiftBar;

  @NonNull
  public final FragmentContainerView giftCardContainer;

  @NonNull
  public final WidgetCenterToolbar tbGiftCard;

  @NonNull
  public final BalanceBarTemplate toolbarBalanceAll;

  private ActivityGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetAppToolbar areaAppGiftBar, @NonNull FragmentContainerView giftCardContainer,
      @NonNull WidgetCenterToolbar tbGiftCard, @NonNull BalanceBarTemplate toolbarBalanceAll) {
    this.rootView = rootView;
    this.areaAppGiftBar = areaAppGiftBar;
    this.giftCardContainer = giftCardContainer;
    this.tbGiftCard = tbGiftCard;
    this.toolbarBalanceAll = toolbarBalanceAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and added by hand when attachToParent is true, so
   * parent must then be non-null or addView throws; a non-null parent still supplies layout params
   * for the root.
   */
  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a break out of the labeled block leaves id naming
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.area_app_gift_bar;
      WidgetAppToolbar areaAppGiftBar = ViewBindings.findChildViewById(rootView, id);
      if (areaAppGiftBar == null) {
        break missingId;
      }

      id = R.id.gift_card_container;
      FragmentContainerView giftCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCardContainer == null) {
        break missingId;
      }

      id = R.id.tb_gift_card;
      WidgetCenterToolbar tbGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tbGiftCard == null) {
        break missingId;
      }

      id = R.id.toolbar_balance_all;
      BalanceBarTemplate toolbarBalanceAll = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBalanceAll == null) {
        break missingId;
      }

      return new ActivityGiftCardBinding((ConstraintLayout) rootView, areaAppGiftBar,
          giftCardContainer, tbGiftCard, toolbarBalanceAll);
    }
    // Reached only by a break; if toolbar_balance_all is absent, the message ends in that id's
    // resource name, in the form "<package>:id/toolbar_balance_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
