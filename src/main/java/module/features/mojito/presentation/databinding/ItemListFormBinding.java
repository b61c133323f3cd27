/*
 * Binds the item_list_form layout, holding three AppCompatImageView children (actionImageView,
 * iconImageView and successStatus) and the WidgetLabelSubtitle formName alongside the
 * ConstraintLayout root. inflate builds the views and hands the root to bind. bind finds the four
 * children by id in the order action, name, icon, status, and throws NullPointerException naming
 * the first missing one, so a returned binding has every field set.
 */
package module.features.mojito.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.mojito.presentation.R;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class ItemListFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionImageView;

  @NonNull
  public final WidgetLabelSubtitle formName;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatImageView successStatus;

  private ItemListFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionImageView, @NonNull WidgetLabelSubtitle formName,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatImageView successStatus) {
    this.rootView = rootView;
    this.actionImageView = actionImageView;
    this.formName = formName;
    this.iconImageView = iconImageView;
    this.successStatus = successStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this item's own root. When
    // attachToParent is true the following addView attaches it, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_list_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if icon_image_view is missing, id equals that id at the break, the
    // success_status lookup is skipped, and the message names icon_image_view.
    missingId: {
      id = R.id.action_image_view;
      AppCompatImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.form_name;
      WidgetLabelSubtitle formName = ViewBindings.findChildViewById(rootView, id);
      if (formName == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.success_status;
      // The three image views share one type, so the id, not the type, decides which field each
      // view fills.
      AppCompatImageView successStatus = ViewBindings.findChildViewById(rootView, id);
      if (successStatus == null) {
        break missingId;
      }

      return new ItemListFormBinding((ConstraintLayout) rootView, actionImageView, formName,
          iconImageView, successStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
