/*
 * Holds typed references to the views of the view_template_selection layout: a header with title,
 * close and clear controls, a search field, a list, and a footer with a divider and an action
 * button. inflate creates the layout and hands its root to bind. bind looks up the ten required
 * children by id and returns a binding only when every one is found. Otherwise it throws, naming
 * the first id that is missing. The root itself doubles as selectionSheet.
 */
package module.feature.selection.databinding;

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

import module.feature.selection.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.field.WidgetFieldSearch;
import module.libraries.widget.label.WidgetLabelTitle;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class ViewTemplateSelectionBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object as selectionSheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetDividerHorizontal actionDivider;

  @NonNull
  public final WidgetButtonSolid actionSheet;

  @NonNull
  public final WidgetLabelTitleSmall clearSheet;

  @NonNull
  public final AppCompatImageView closeSheet;

  @NonNull
  public final WidgetDividerHorizontal dividerSheet;

  @NonNull
  public final ConstraintLayout footerSheet;

  @NonNull
  public final ConstraintLayout headerSheet;

  @NonNull
  public final RecyclerView listSheet;

  @NonNull
  public final WidgetFieldSearch searchSheet;

  /**
   * bind does not look this up by id; it is the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout selectionSheet;

  @NonNull
  public final WidgetLabelTitle titleSheet;

  private ViewTemplateSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetDividerHorizontal actionDivider, @NonNull WidgetButtonSolid actionSheet,
      @NonNull WidgetLabelTitleSmall clearSheet, @NonNull AppCompatImageView closeSheet,
      @NonNull WidgetDividerHorizontal dividerSheet, @NonNull ConstraintLayout footerSheet,
      @NonNull ConstraintLayout headerSheet, @NonNull RecyclerView listSheet,
      @NonNull WidgetFieldSearch searchSheet, @NonNull ConstraintLayout selectionSheet,
      @NonNull WidgetLabelTitle titleSheet) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.actionSheet = actionSheet;
    this.clearSheet = clearSheet;
    this.closeSheet = closeSheet;
    this.dividerSheet = dividerSheet;
    this.footerSheet = footerSheet;
    this.headerSheet = headerSheet;
    this.listSheet = listSheet;
    this.searchSheet = searchSheet;
    this.selectionSheet = selectionSheet;
    this.titleSheet = titleSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the parent only provides layout parameters.
    // Attaching is a separate step that follows.
    View root = inflater.inflate(R.layout.view_template_selection, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow the order of the assignments below. For example, if both action_sheet and
    // title_sheet were missing, the message would name action_sheet, because it is checked second
    // and title_sheet last.
    missingId: {
      id = R.id.action_divider;
      // findChildViewById returns null when no matching child exists, which sends control to the
      // error path.
      WidgetDividerHorizontal actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.action_sheet;
      WidgetButtonSolid actionSheet = ViewBindings.findChildViewById(rootView, id);
      if (actionSheet == null) {
        break missingId;
      }

      id = R.id.clear_sheet;
      WidgetLabelTitleSmall clearSheet = ViewBindings.findChildViewById(rootView, id);
      if (clearSheet == null) {
        break missingId;
      }

      id = R.id.close_sheet;
      AppCompatImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.divider_sheet;
      WidgetDividerHorizontal dividerSheet = ViewBindings.findChildViewById(rootView, id);
      if (dividerSheet == null) {
        break missingId;
      }

      id = R.id.footer_sheet;
      ConstraintLayout footerSheet = ViewBindings.findChildViewById(rootView, id);
      if (footerSheet == null) {
        break missingId;
      }

      id = R.id.header_sheet;
      ConstraintLayout headerSheet = ViewBindings.findChildViewById(rootView, id);
      if (headerSheet == null) {
        break missingId;
      }

      id = R.id.list_sheet;
      RecyclerView listSheet = ViewBindings.findChildViewById(rootView, id);
      if (listSheet == null) {
        break missingId;
      }

      id = R.id.search_sheet;
      WidgetFieldSearch searchSheet = ViewBindings.findChildViewById(rootView, id);
      if (searchSheet == null) {
        break missingId;
      }

      // This cast comes between the search and title lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before title_sheet is checked, so a
      // wrong root type with a missing title shows the cast failure rather than the missing-view
      // message.
      ConstraintLayout selectionSheet = (ConstraintLayout) rootView;

      id = R.id.title_sheet;
      WidgetLabelTitle titleSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleSheet == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and selectionSheet point to the
      // same view.
      return new ViewTemplateSelectionBinding((ConstraintLayout) rootView, actionDivider,
          actionSheet, clearSheet, closeSheet, dividerSheet, footerSheet, headerSheet, listSheet,
          searchSheet, selectionSheet, titleSheet);
    }
    // id holds the value set just before the failing lookup; getResourceName makes it readable for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
