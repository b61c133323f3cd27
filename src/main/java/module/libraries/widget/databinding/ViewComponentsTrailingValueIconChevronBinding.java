/*
 * Binds the trailing value-and-chevron layout by inflating it straight into a caller's parent and
 * looking up an icon image and a small body label there. Unlike the other inflate methods, this
 * one has no detached form, and the binding's root is the parent that was passed in, held as a
 * plain View.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;
import module.libraries.widget.label.WidgetLabelBodySmall;

public final class ViewComponentsTrailingValueIconChevronBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final WidgetLabelBodySmall labelValue;

  /**
   * Private; bind is the only caller, and it calls only after both lookups succeed.
   */
  private ViewComponentsTrailingValueIconChevronBinding(@NonNull View rootView,
      @NonNull AppCompatImageView icon, @NonNull WidgetLabelBodySmall labelValue) {
    this.rootView = rootView;
    this.icon = icon;
    this.labelValue = labelValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsTrailingValueIconChevronBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message "parent" before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the lookups in bind run
    // over parent's descendants.
    inflater.inflate(R.layout.view_components_trailing_value_icon_chevron, parent);
    // bind receives parent rather than the inflated view, so getRoot later returns the caller's
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ViewComponentsTrailingValueIconChevronBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported.
    int id;
    missingId: {
      // icon is looked up first; if it is missing, label_value is never searched, and the error
      // names icon.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label_value;
      WidgetLabelBodySmall labelValue = ViewBindings.findChildViewById(rootView, id);
      if (labelValue == null) {
        break missingId;
      }

      // No cast is done here; rootView stays the View passed in, whatever its class.
      return new ViewComponentsTrailingValueIconChevronBinding(rootView, icon, labelValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
