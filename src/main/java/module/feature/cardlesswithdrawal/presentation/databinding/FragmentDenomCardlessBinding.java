/*
 * Binds the fragment_denom_cardless layout's views to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind, or a
 * caller can pass an existing root straight to bind. bind finds all eleven child views by id in a
 * fixed order before the private constructor runs, so every instance holds eleven non-null view
 * references plus the root. If any view is missing, binding stops with a NullPointerException that
 * names the first id not found.
 */
package module.feature.cardlesswithdrawal.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.cardlesswithdrawal.presentation.R;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;

/**
 * All fields are final and set once by the private constructor, and only bind calls that
 * constructor.
 */
public final class FragmentDenomCardlessBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which meets the ViewBinding contract; it is the view
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout balanceBar;

  @NonNull
  public final WidgetLabelSubtitle balanceValue;

  @NonNull
  public final ConstraintLayout bankInfoBar;

  @NonNull
  public final WidgetLabelBodySmall bankText;

  @NonNull
  public final AppCompatImageView chevronItem;

  @NonNull
  public final WidgetLabelBody descItem;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout infoBar;

  @NonNull
  public final WidgetLabelSubtitle rvTitle;

  @NonNull
  public final RecyclerView viewCollectionRecyclerview;

  @NonNull
  public final WidgetDividerHorizontal widgetDividerHorizontal;

  private FragmentDenomCardlessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout balanceBar, @NonNull WidgetLabelSubtitle balanceValue,
      @NonNull ConstraintLayout bankInfoBar, @NonNull WidgetLabelBodySmall bankText,
      @NonNull AppCompatImageView chevronItem, @NonNull WidgetLabelBody descItem,
      @NonNull View divider, @NonNull ConstraintLayout infoBar,
      @NonNull WidgetLabelSubtitle rvTitle, @NonNull RecyclerView viewCollectionRecyclerview,
      @NonNull WidgetDividerHorizontal widgetDividerHorizontal) {
    this.rootView = rootView;
    this.balanceBar = balanceBar;
    this.balanceValue = balanceValue;
    this.bankInfoBar = bankInfoBar;
    this.bankText = bankText;
    this.chevronItem = chevronItem;
    this.descItem = descItem;
    this.divider = divider;
    this.infoBar = infoBar;
    this.rvTitle = rvTitle;
    this.viewCollectionRecyclerview = viewCollectionRecyclerview;
    this.widgetDividerHorizontal = widgetDividerHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDenomCardlessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDenomCardlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent still supplies the root's layout
    // params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_denom_cardless, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDenomCardlessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block, skips the constructor and falls through to the exception;
    // reaching the return means every lookup succeeded.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed;
      // assigning the found view to a typed local throws ClassCastException if the view has
      // another class.
      id = R.id.balance_bar;
      ConstraintLayout balanceBar = ViewBindings.findChildViewById(rootView, id);
      if (balanceBar == null) {
        break missingId;
      }

      id = R.id.balance_value;
      WidgetLabelSubtitle balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.bank_info_bar;
      ConstraintLayout bankInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoBar == null) {
        break missingId;
      }

      id = R.id.bank_text;
      WidgetLabelBodySmall bankText = ViewBindings.findChildViewById(rootView, id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.chevron_item;
      AppCompatImageView chevronItem = ViewBindings.findChildViewById(rootView, id);
      if (chevronItem == null) {
        break missingId;
      }

      id = R.id.desc_item;
      WidgetLabelBody descItem = ViewBindings.findChildViewById(rootView, id);
      if (descItem == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info_bar;
      ConstraintLayout infoBar = ViewBindings.findChildViewById(rootView, id);
      if (infoBar == null) {
        break missingId;
      }

      id = R.id.rv_title;
      WidgetLabelSubtitle rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.view_collection_recyclerview;
      RecyclerView viewCollectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.widgetDividerHorizontal;
      WidgetDividerHorizontal widgetDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (widgetDividerHorizontal == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // when every child was found.
      return new FragmentDenomCardlessBinding((ConstraintLayout) rootView, balanceBar, balanceValue,
          bankInfoBar, bankText, chevronItem, descItem, divider, infoBar, rvTitle,
          viewCollectionRecyclerview, widgetDividerHorizontal);
    }
    // Example: if both bank_text and divider are absent, bank_text is checked first, so the
    // message gives its full package:type/name form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
