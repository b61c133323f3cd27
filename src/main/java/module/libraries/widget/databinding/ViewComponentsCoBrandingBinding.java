/*
 * Wraps a co-branding layout whose ConstraintLayout root contains a WidgetDividerVertical, two
 * label widgets and an AppCompatImageView. inflate always inflates detached, optionally adds the
 * root to the parent, then calls bind. bind casts the root and looks up the four children by id,
 * throwing a NullPointerException that names the first id not found.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;
import module.libraries.widget.divider.WidgetDividerVertical;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class ViewComponentsCoBrandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root cast rather than from a lookup,
   * so no id is checked for it.
   */
  @NonNull
  public final ConstraintLayout coBranding;

  @NonNull
  public final WidgetDividerVertical coBrandingDivider;

  @NonNull
  public final WidgetLabelTitleSmall coBrandingMember;

  @NonNull
  public final AppCompatImageView coBrandingPlaceholder;

  @NonNull
  public final WidgetLabelBodySmall coBrandingTitle;

  private ViewComponentsCoBrandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coBranding, @NonNull WidgetDividerVertical coBrandingDivider,
      @NonNull WidgetLabelTitleSmall coBrandingMember,
      @NonNull AppCompatImageView coBrandingPlaceholder,
      @NonNull WidgetLabelBodySmall coBrandingTitle) {
    this.rootView = rootView;
    this.coBranding = coBranding;
    this.coBrandingDivider = coBrandingDivider;
    this.coBrandingMember = coBrandingMember;
    this.coBrandingPlaceholder = coBrandingPlaceholder;
    this.coBrandingTitle = coBrandingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsCoBrandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsCoBrandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the returned root is the layout's
    // own ConstraintLayout. Attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.view_components_co_branding, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsCoBrandingBinding bind(@NonNull View rootView) {
    // i always holds the id of the view currently being looked up, so a missing one can be reported
    int i;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any id is
      // recorded in i.
      ConstraintLayout coBranding = (ConstraintLayout) rootView;
      // Lookups stop at the first null. If the divider and member label are found but the
      // placeholder is missing, the message names co_branding_placeholder and the title is never
      // looked up.
      i = R.id.co_branding_divider;
      WidgetDividerVertical coBrandingDivider = ViewBindings.findChildViewById(rootView, i);
      if (coBrandingDivider == null) {
        break missingId;
      }
      i = R.id.co_branding_member;
      WidgetLabelTitleSmall coBrandingMember = ViewBindings.findChildViewById(rootView, i);
      if (coBrandingMember == null) {
        break missingId;
      }
      i = R.id.co_branding_placeholder;
      AppCompatImageView coBrandingPlaceholder = ViewBindings.findChildViewById(rootView, i);
      if (coBrandingPlaceholder == null) {
        break missingId;
      }
      i = R.id.co_branding_title;
      WidgetLabelBodySmall coBrandingTitle = ViewBindings.findChildViewById(rootView, i);
      if (coBrandingTitle == null) {
        break missingId;
      }
      return new ViewComponentsCoBrandingBinding((ConstraintLayout) rootView, coBranding,
          coBrandingDivider, coBrandingMember, coBrandingPlaceholder, coBrandingTitle);
    }
    // Reached only by a break, with i holding the id that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
