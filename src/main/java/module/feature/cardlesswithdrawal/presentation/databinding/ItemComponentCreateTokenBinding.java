/*
 * Binds the item_component_create_token layout's root and eight child views: solid and ghost
 * buttons, top and bottom dividers, three small body labels and a heading for the token. inflate
 * builds the tree and calls bind, and bind searches for each id in order before the private
 * constructor stores the results. A missing id ends binding with a NullPointerException naming
 * that id.
 */
package module.feature.cardlesswithdrawal.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.cardlesswithdrawal.presentation.R;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelHeading1;

public final class ItemComponentCreateTokenBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid buttonOpenToken;

  /**
   * A ghost-style button, while buttonOpenToken is a solid one; the two fields have different
   * widget types, so they cannot be swapped.
   */
  @NonNull
  public final WidgetButtonGhost buttonRecreateToken;

  @NonNull
  public final WidgetDividerHorizontal dividerBottom;

  @NonNull
  public final WidgetDividerHorizontal dividerTop;

  @NonNull
  public final WidgetLabelBodySmall duration;

  @NonNull
  public final WidgetLabelBodySmall fieldLabel;

  @NonNull
  public final WidgetLabelBodySmall tncLabel;

  @NonNull
  public final WidgetLabelHeading1 token;

  private ItemComponentCreateTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid buttonOpenToken, @NonNull WidgetButtonGhost buttonRecreateToken,
      @NonNull WidgetDividerHorizontal dividerBottom, @NonNull WidgetDividerHorizontal dividerTop,
      @NonNull WidgetLabelBodySmall duration, @NonNull WidgetLabelBodySmall fieldLabel,
      @NonNull WidgetLabelBodySmall tncLabel, @NonNull WidgetLabelHeading1 token) {
    this.rootView = rootView;
    this.buttonOpenToken = buttonOpenToken;
    this.buttonRecreateToken = buttonRecreateToken;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.duration = duration;
    this.fieldLabel = fieldLabel;
    this.tncLabel = tncLabel;
    this.token = token;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentCreateTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the result has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentCreateTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; the false argument leaves
    // attaching to the check below.
    View root = inflater.inflate(R.layout.item_component_create_token, parent, false);
    // This branch calls parent.addView directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComponentCreateTokenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break in this block skips the return and lands on the exception, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.button_open_token;
      WidgetButtonSolid buttonOpenToken = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenToken == null) {
        break missingId;
      }

      id = R.id.button_recreate_token;
      WidgetButtonGhost buttonRecreateToken = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecreateToken == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      WidgetDividerHorizontal dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      WidgetDividerHorizontal dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // Here duration is a WidgetLabelBodySmall, while the token fragment binds its duration id as
      // WidgetLabelTitleSmall; the local's type sets which class the view must have, or a
      // ClassCastException follows.
      id = R.id.duration;
      WidgetLabelBodySmall duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.field_label;
      WidgetLabelBodySmall fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      id = R.id.tnc_label;
      WidgetLabelBodySmall tncLabel = ViewBindings.findChildViewById(rootView, id);
      if (tncLabel == null) {
        break missingId;
      }

      id = R.id.token;
      WidgetLabelHeading1 token = ViewBindings.findChildViewById(rootView, id);
      if (token == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout; the two
      // dividers share a type, so their argument order alone keeps dividerBottom and dividerTop
      // correct.
      return new ItemComponentCreateTokenBinding((ConstraintLayout) rootView, buttonOpenToken,
          buttonRecreateToken, dividerBottom, dividerTop, duration, fieldLabel, tncLabel, token);
    }
    // Example: if tnc_label is the only missing view, the six earlier lookups succeed, id holds
    // tnc_label's id, and the message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
