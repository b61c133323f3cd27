/*
 * Binds the gift card form fragment's layout to typed references for its offline widget, info box,
 * two layouts, two RecyclerViews, subtitle label and an included user data form. The inflate
 * overloads inflate the layout and pass its root to bind, which checks each required child in
 * turn. The included form is exposed as a nested ItemFormInputUserDataBinding built from the found
 * view, not as a raw View. A missing child ends binding with a NullPointerException naming its id.
 */
package module.features.giftcard.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.corecustomer.basepresentation.widget.OfflineModeWidget;
import module.features.giftcard.presentation.R;
import module.libraries.widget.info.WidgetInfoNeutral;
import module.libraries.widget.label.WidgetLabelSubtitle;

@SuppressWarnings("NullableProblems")
public final class FragmentGiftCardFormBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts its argument to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OfflineModeWidget contentState;

  @NonNull
  public final WidgetInfoNeutral infoGifcard;

  @NonNull
  public final ConstraintLayout layoutGiftDenom;

  @NonNull
  public final ConstraintLayout layoutOffline;

  @NonNull
  public final RecyclerView rvDenomList;

  @NonNull
  public final WidgetLabelSubtitle tvDenomTitle;

  /**
   * Nested binding for the included form, built in bind by passing the view found under
   * user_input_form to ItemFormInputUserDataBinding.bind.
   */
  @NonNull
  public final ItemFormInputUserDataBinding userInputForm;

  @NonNull
  public final RecyclerView viewImageSelectGiftCard;

  private FragmentGiftCardFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull OfflineModeWidget contentState, @NonNull WidgetInfoNeutral infoGifcard,
      @NonNull ConstraintLayout layoutGiftDenom, @NonNull ConstraintLayout layoutOffline,
      @NonNull RecyclerView rvDenomList, @NonNull WidgetLabelSubtitle tvDenomTitle,
      @NonNull ItemFormInputUserDataBinding userInputForm,
      @NonNull RecyclerView viewImageSelectGiftCard) {
    this.rootView = rootView;
    this.contentState = contentState;
    this.infoGifcard = infoGifcard;
    this.layoutGiftDenom = layoutGiftDenom;
    this.layoutOffline = layoutOffline;
    this.rvDenomList = rvDenomList;
    this.tvDenomTitle = tvDenomTitle;
    this.userInputForm = userInputForm;
    this.viewImageSelectGiftCard = viewImageSelectGiftCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching and added afterwards only when attachToParent is
   * true, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentGiftCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_card_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardFormBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.content_state;
      OfflineModeWidget contentState = ViewBindings.findChildViewById(rootView, id);
      if (contentState == null) {
        break missingId;
      }

      id = R.id.info_gifcard;
      WidgetInfoNeutral infoGifcard = ViewBindings.findChildViewById(rootView, id);
      if (infoGifcard == null) {
        break missingId;
      }

      id = R.id.layout_gift_denom;
      ConstraintLayout layoutGiftDenom = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftDenom == null) {
        break missingId;
      }

      id = R.id.layout_offline;
      ConstraintLayout layoutOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.rv_denom_list;
      RecyclerView rvDenomList = ViewBindings.findChildViewById(rootView, id);
      if (rvDenomList == null) {
        break missingId;
      }

      id = R.id.tv_denom_title;
      WidgetLabelSubtitle tvDenomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDenomTitle == null) {
        break missingId;
      }

      id = R.id.user_input_form;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // bound on the next line.
      View userInputForm = ViewBindings.findChildViewById(rootView, id);
      if (userInputForm == null) {
        break missingId;
      }
      // Runs before view_image_select_gift_card is looked up, so any exception from the nested
      // bind surfaces first.
      ItemFormInputUserDataBinding binduserInputForm = ItemFormInputUserDataBinding.bind(userInputForm);

      id = R.id.view_image_select_gift_card;
      RecyclerView viewImageSelectGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSelectGiftCard == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even after every lookup succeeded.
      return new FragmentGiftCardFormBinding((ConstraintLayout) rootView, contentState, infoGifcard,
          layoutGiftDenom, layoutOffline, rvDenomList, tvDenomTitle, binduserInputForm,
          viewImageSelectGiftCard);
    }
    // For example, a layout without rv_denom_list breaks out with id equal to R.id.rv_denom_list,
    // giving a message ending in "<package>:id/rv_denom_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
