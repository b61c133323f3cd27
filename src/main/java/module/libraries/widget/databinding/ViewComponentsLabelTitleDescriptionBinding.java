/*
 * Binds the title-description label layout to two text views and its LinearLayout root. Either
 * inflate method builds R.layout.view_components_label_title_description and passes the root to
 * bind. bind searches the root for each view by id and either returns a filled instance or throws
 * a NullPointerException naming the first id it could not find.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;

public final class ViewComponentsLabelTitleDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView labelDescription;

  @NonNull
  public final AppCompatTextView labelTitle;

  /**
   * Private; instances only come from bind, so both label fields are always non-null.
   */
  private ViewComponentsLabelTitleDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView labelDescription, @NonNull AppCompatTextView labelTitle) {
    this.rootView = rootView;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsLabelTitleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsLabelTitleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The same id names as in the heading-subtitle binding are read here, but from this layout's
    // own tree; passing parent with attach false gives layout params without adding the view.
    View root = inflater.inflate(R.layout.view_components_label_title_description, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsLabelTitleDescriptionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported.
    int id;
    // The first break leaves id as label_description and the second as label_title, which decides
    // which name the exception reports.
    missingId: {
      id = R.id.label_description;
      AppCompatTextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_title;
      AppCompatTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // ClassCastException results if the root of this layout is not a LinearLayout.
      return new ViewComponentsLabelTitleDescriptionBinding((LinearLayout) rootView,
          labelDescription, labelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
