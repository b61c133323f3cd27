/*
 * Binds the contact sheet layout to typed references: a close icon, a horizontal divider, a
 * RecyclerView list, a search field and a title label inside a ConstraintLayout root. Both inflate
 * overloads end in bind, and callers that already have an inflated root can call bind directly.
 * bind looks up the five children in a fixed order and builds the holder only when every one is
 * found. Otherwise it throws, naming the first missing ID. The holder only keeps the views it was
 * given.
 */
package module.feature.contact.databinding;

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

import module.feature.contact.R;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.field.WidgetFieldSearch;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewTemplateContactSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeSheet;

  @NonNull
  public final WidgetDividerHorizontal dividerSheet;

  @NonNull
  public final RecyclerView listSheet;

  @NonNull
  public final WidgetFieldSearch searchSheet;

  @NonNull
  public final WidgetLabelTitle titleSheet;

  private ViewTemplateContactSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeSheet, @NonNull WidgetDividerHorizontal dividerSheet,
      @NonNull RecyclerView listSheet, @NonNull WidgetFieldSearch searchSheet,
      @NonNull WidgetLabelTitle titleSheet) {
    this.rootView = rootView;
    this.closeSheet = closeSheet;
    this.dividerSheet = dividerSheet;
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
  public static ViewTemplateContactSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateContactSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from the
    // parent without adding the view. The optional addView below then happens after inflation and
    // before binding.
    View root = inflater.inflate(R.layout.view_template_contact_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateContactSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block can report exactly which view was absent. For example, if
    // close_sheet is found but divider_sheet is not, id stays R.id.divider_sheet and the later
    // lookups are skipped.
    missingId: {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, such as when
      // bind is handed the root of some other layout that happens to contain these IDs.
      return new ViewTemplateContactSheetBinding((ConstraintLayout) rootView, closeSheet,
          dividerSheet, listSheet, searchSheet, titleSheet);
    }
    // getResourceName returns the full package:type/entry name, so the message carries a readable
    // resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
