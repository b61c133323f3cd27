/*
 * Wraps the view_template_infoview layout. inflate builds the view tree from the layout resource.
 * bind looks up seven child views by ID and keeps typed references to them beside the root, which
 * it casts to ConstraintLayout. A missing child makes bind throw a NullPointerException naming
 * that resource, so no partly filled binding is ever returned. Callers reach the views through the
 * public final fields and getRoot().
 */
package module.feature.livenessdetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.livenessdetection.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.progress.WidgetProgressRegular;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;
import module.template.info.view.InfoView;

public final class ViewTemplateInfoviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid infoAction;

  @NonNull
  public final AppCompatImageView infoClose;

  @NonNull
  public final InfoView infoView;

  @NonNull
  public final WidgetProgressRegular progressCircular;

  @NonNull
  public final View solidDivider1;

  @NonNull
  public final WidgetAppToolbar widgetAppbar;

  @NonNull
  public final WidgetCenterToolbar widgetToolbar;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ViewTemplateInfoviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid infoAction, @NonNull AppCompatImageView infoClose,
      @NonNull InfoView infoView, @NonNull WidgetProgressRegular progressCircular,
      @NonNull View solidDivider1, @NonNull WidgetAppToolbar widgetAppbar,
      @NonNull WidgetCenterToolbar widgetToolbar) {
    this.rootView = rootView;
    this.infoAction = infoAction;
    this.infoClose = infoClose;
    this.infoView = infoView;
    this.progressCircular = progressCircular;
    this.solidDivider1 = solidDivider1;
    this.widgetAppbar = widgetAppbar;
    this.widgetToolbar = widgetToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateInfoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateInfoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind receives the layout
    // root itself; attaching during inflation would return the parent instead. When attachToParent
    // is true, parent must be non-null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_template_infoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateInfoviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a failed lookup the code below the
    // labelled block can report which view was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null breaks out of missingId; if info_close is
      // absent, for example, the error names info_close and no later view is checked.
      id = R.id.info_action;
      WidgetButtonSolid infoAction = ViewBindings.findChildViewById(rootView, id);
      if (infoAction == null) {
        break missingId;
      }

      id = R.id.info_close;
      AppCompatImageView infoClose = ViewBindings.findChildViewById(rootView, id);
      if (infoClose == null) {
        break missingId;
      }

      id = R.id.info_view;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      WidgetProgressRegular progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.solidDivider1;
      View solidDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (solidDivider1 == null) {
        break missingId;
      }

      id = R.id.widget_appbar;
      WidgetAppToolbar widgetAppbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppbar == null) {
        break missingId;
      }

      id = R.id.widget_toolbar;
      WidgetCenterToolbar widgetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, even when every
      // child was found.
      return new ViewTemplateInfoviewBinding((ConstraintLayout) rootView, infoAction, infoClose,
          infoView, progressCircular, solidDivider1, widgetAppbar, widgetToolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
