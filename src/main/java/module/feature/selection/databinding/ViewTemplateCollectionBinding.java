/*
 * Holds typed references to the views of the view_template_collection layout. inflate creates the
 * layout and passes its root to bind. bind looks up each required child by id, then either returns
 * a binding holding all of them or throws naming the first id it could not find. The root itself,
 * a ConstraintLayout, also serves as the collectionSheet field.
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
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.field.WidgetFieldSearch;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewTemplateCollectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as collectionSheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeSheet;

  @NonNull
  public final ConstraintLayout collectionSheet;

  @NonNull
  public final WidgetDividerHorizontal dividerSheet;

  @NonNull
  public final ConstraintLayout headerSheet;

  @NonNull
  public final RecyclerView listSheet;

  @NonNull
  public final WidgetFieldSearch searchSheet;

  @NonNull
  public final WidgetLabelTitle titleSheet;

  private ViewTemplateCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeSheet, @NonNull ConstraintLayout collectionSheet,
      @NonNull WidgetDividerHorizontal dividerSheet, @NonNull ConstraintLayout headerSheet,
      @NonNull RecyclerView listSheet, @NonNull WidgetFieldSearch searchSheet,
      @NonNull WidgetLabelTitle titleSheet) {
    this.rootView = rootView;
    this.closeSheet = closeSheet;
    this.collectionSheet = collectionSheet;
    this.dividerSheet = dividerSheet;
    this.headerSheet = headerSheet;
    this.listSheet = listSheet;
    this.searchSheet = searchSheet;
    this.titleSheet = titleSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout parameters. Attaching is done by
    // hand on the next lines, so bind always receives the inflated layout root itself.
    View root = inflater.inflate(R.layout.view_template_collection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException. The one-argument inflate never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateCollectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order. For example, if both close_sheet and list_sheet were missing,
    // the error would name close_sheet, because it is checked first.
    missingId: {
      id = R.id.close_sheet;
      // findChildViewById returns null when no matching child is found, and that null triggers the
      // break.
      AppCompatImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      // The collection sheet is not looked up. It is the root view itself, cast to
      // ConstraintLayout, so a root of any other type throws ClassCastException here.
      ConstraintLayout collectionSheet = (ConstraintLayout) rootView;

      id = R.id.divider_sheet;
      WidgetDividerHorizontal dividerSheet = ViewBindings.findChildViewById(rootView, id);
      if (dividerSheet == null) {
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

      id = R.id.title_sheet;
      WidgetLabelTitle titleSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleSheet == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so both fields refer to the same
      // view.
      return new ViewTemplateCollectionBinding((ConstraintLayout) rootView, closeSheet,
          collectionSheet, dividerSheet, headerSheet, listSheet, searchSheet, titleSheet);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
