/*
 * Binds the view_botton_nav_bar layout: a ConstraintLayout root with a scan action container,
 * images, a card, a plain view and five included nav items. Each included item gets its own
 * ItemBottomNavBarBinding. bind resolves the outer children by id in a fixed order. Each include
 * is first found as a plain View and then passed to ItemBottomNavBarBinding.bind, so its inner
 * children are checked at that point in the sequence. The binding is only built after every outer
 * and nested lookup has succeeded.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import module.libraries.widget.R;

public final class ViewBottonNavBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionButtonScan;

  @NonNull
  public final ImageView imageView;

  /**
   * The five item fields hold nested bindings, not views. Each included view is reached through
   * that nested binding's getRoot.
   */
  @NonNull
  public final ItemBottomNavBarBinding itemHistory;

  @NonNull
  public final ItemBottomNavBarBinding itemHome;

  @NonNull
  public final ItemBottomNavBarBinding itemInbox;

  @NonNull
  public final ItemBottomNavBarBinding itemPay;

  @NonNull
  public final ItemBottomNavBarBinding itemProfile;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView viewActionButtonQris;

  private ViewBottonNavBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionButtonScan, @NonNull ImageView imageView,
      @NonNull ItemBottomNavBarBinding itemHistory, @NonNull ItemBottomNavBarBinding itemHome,
      @NonNull ItemBottomNavBarBinding itemInbox, @NonNull ItemBottomNavBarBinding itemPay,
      @NonNull ItemBottomNavBarBinding itemProfile, @NonNull MaterialCardView materialCardView,
      @NonNull View view, @NonNull ImageView viewActionButtonQris) {
    this.rootView = rootView;
    this.actionButtonScan = actionButtonScan;
    this.imageView = imageView;
    this.itemHistory = itemHistory;
    this.itemHome = itemHome;
    this.itemInbox = itemInbox;
    this.itemPay = itemPay;
    this.itemProfile = itemProfile;
    this.materialCardView = materialCardView;
    this.view = view;
    this.viewActionButtonQris = viewActionButtonQris;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottonNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottonNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so parent only contributes layout params. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.view_botton_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottonNavBarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // The order decides which error surfaces: outer ids are checked from action_button_scan to
    // view_action_button_qris, and each nested item binding is resolved right after its include is
    // found.
    missingId: {
      id = R.id.action_button_scan;
      ConstraintLayout actionButtonScan = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonScan == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_history;
      // The include is found as a generic View because its contents are checked by the nested
      // bind, not by its type here.
      View itemHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemHistory == null) {
        break missingId;
      }
      // A nested bind throws its own NullPointerException naming the inner missing id. For
      // example, a missing nav_bar_title under item_history stops the process before item_home is
      // looked up. The nested bind also casts the included root to ConstraintLayout.
      ItemBottomNavBarBinding binditemHistory = ItemBottomNavBarBinding.bind(itemHistory);

      id = R.id.item_home;
      View itemHome = ViewBindings.findChildViewById(rootView, id);
      if (itemHome == null) {
        break missingId;
      }
      ItemBottomNavBarBinding binditemHome = ItemBottomNavBarBinding.bind(itemHome);

      id = R.id.item_inbox;
      View itemInbox = ViewBindings.findChildViewById(rootView, id);
      if (itemInbox == null) {
        break missingId;
      }
      ItemBottomNavBarBinding binditemInbox = ItemBottomNavBarBinding.bind(itemInbox);

      id = R.id.item_pay;
      View itemPay = ViewBindings.findChildViewById(rootView, id);
      if (itemPay == null) {
        break missingId;
      }
      ItemBottomNavBarBinding binditemPay = ItemBottomNavBarBinding.bind(itemPay);

      id = R.id.item_profile;
      View itemProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemProfile == null) {
        break missingId;
      }
      ItemBottomNavBarBinding binditemProfile = ItemBottomNavBarBinding.bind(itemProfile);

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_action_button_qris;
      ImageView viewActionButtonQris = ViewBindings.findChildViewById(rootView, id);
      if (viewActionButtonQris == null) {
        break missingId;
      }

      // The cast assumes the outer root is a ConstraintLayout. The fields receive the nested
      // bindings, not the raw include views.
      return new ViewBottonNavBarBinding((ConstraintLayout) rootView, actionButtonScan, imageView,
          binditemHistory, binditemHome, binditemInbox, binditemPay, binditemProfile,
          materialCardView, view, viewActionButtonQris);
    }
    // Only failed outer lookups reach this point; a failure inside a nested item throws from that
    // nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
