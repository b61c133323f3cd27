/*
 * Holds typed references to the views of the activity_history_detail layout. Callers either
 * inflate the layout, which routes through the three-argument inflate, or wrap an existing view
 * with bind. Both paths end in bind, which looks up each required child by id in a fixed order. If
 * every view is found it builds the binding; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package module.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.history.R;
import module.features.keypair.view.FormKeyValueView;
import module.libraries.widget.fab.WidgetCircularButtonNeutral;
import module.libraries.widget.label.WidgetLabelTitleSmall;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class ActivityHistoryDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetAppToolbar areaAppBarLayout;

  @NonNull
  public final FormKeyValueView billComponentView;

  @NonNull
  public final WidgetCircularButtonNeutral btnFavorite;

  @NonNull
  public final WidgetCircularButtonNeutral btnHelp;

  @NonNull
  public final LinearLayout containerHelp;

  @NonNull
  public final View marginBtn;

  @NonNull
  public final WidgetCenterToolbar toolbarSupport;

  @NonNull
  public final WidgetLabelTitleSmall txtFavorite;

  @NonNull
  public final WidgetLabelTitleSmall txtHelp;

  private ActivityHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetAppToolbar areaAppBarLayout, @NonNull FormKeyValueView billComponentView,
      @NonNull WidgetCircularButtonNeutral btnFavorite,
      @NonNull WidgetCircularButtonNeutral btnHelp, @NonNull LinearLayout containerHelp,
      @NonNull View marginBtn, @NonNull WidgetCenterToolbar toolbarSupport,
      @NonNull WidgetLabelTitleSmall txtFavorite, @NonNull WidgetLabelTitleSmall txtHelp) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.billComponentView = billComponentView;
    this.btnFavorite = btnFavorite;
    this.btnHelp = btnHelp;
    this.containerHelp = containerHelp;
    this.marginBtn = marginBtn;
    this.toolbarSupport = toolbarSupport;
    this.txtFavorite = txtFavorite;
    this.txtHelp = txtHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. Passing
    // attachToParent straight to the inflater would return the parent instead, and bind could not
    // read that.
    View root = inflater.inflate(R.layout.activity_history_detail, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with attachToParent true and a null parent, this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns id before searching, so after a break id holds exactly the view that was
    // not found.
    missingId: {
      // Lookups run in declaration order, so when several views are absent, only the first one in
      // this sequence is reported.
      id = R.id.area_app_bar_layout;
      // findChildViewById searches only beneath rootView and returns null when no view there has
      // the id.
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
        break missingId;
      }

      id = R.id.bill_component_view;
      FormKeyValueView billComponentView = ViewBindings.findChildViewById(rootView, id);
      if (billComponentView == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      WidgetCircularButtonNeutral btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_help;
      WidgetCircularButtonNeutral btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.container_help;
      LinearLayout containerHelp = ViewBindings.findChildViewById(rootView, id);
      if (containerHelp == null) {
        break missingId;
      }

      id = R.id.margin_btn;
      View marginBtn = ViewBindings.findChildViewById(rootView, id);
      if (marginBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_support;
      WidgetCenterToolbar toolbarSupport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSupport == null) {
        break missingId;
      }

      id = R.id.txt_favorite;
      WidgetLabelTitleSmall txtFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtFavorite == null) {
        break missingId;
      }

      id = R.id.txt_help;
      WidgetLabelTitleSmall txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      // This is reached only when all nine children exist. Casting rootView to ConstraintLayout
      // throws ClassCastException if the layout root is another type.
      return new ActivityHistoryDetailBinding((ConstraintLayout) rootView, areaAppBarLayout,
          billComponentView, btnFavorite, btnHelp, containerHelp, marginBtn, toolbarSupport,
          txtFavorite, txtHelp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is signalled by a throw and is never returned as null, which keeps the
    // NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
