/*
 * Holds typed references to the views of one language row: a check image, a divider, the row's
 * root layout and a subtitle label. inflate() builds the row and passes it to bind(). bind() looks
 * up three children by id and reuses the root for the fourth field, then either returns the
 * binding or throws, naming the first missing id. The root must be a ConstraintLayout, because
 * bind() casts it twice.
 */
package module.feature.user.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.user.presentation.R;
import module.libraries.widget.label.WidgetLabelSubtitle;

/**
 * rootView and menuItemLanguage refer to the same object once bound, so changes through either
 * field affect the same view.
 */
public final class HolderLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView activateItem;

  @NonNull
  public final View dividerItemList;

  /**
   * Assigned from the root without an id lookup, so it can never be the missing view reported by
   * bind().
   */
  @NonNull
  public final ConstraintLayout menuItemLanguage;

  @NonNull
  public final WidgetLabelSubtitle titleItem;

  /**
   * Private, so instances come only from bind() after the three child lookups succeed.
   */
  private HolderLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView activateItem, @NonNull View dividerItemList,
      @NonNull ConstraintLayout menuItemLanguage, @NonNull WidgetLabelSubtitle titleItem) {
    this.rootView = rootView;
    this.activateItem = activateItem;
    this.dividerItemList = dividerItemList;
    this.menuItemLanguage = menuItemLanguage;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a list container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. With attachToParent true, the row is added to parent next, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.holder_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLanguageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out with id still set to that view. The code after the block runs only
    // in that case.
    missingId: {
      id = R.id.activate_item;
      AppCompatImageView activateItem = ViewBindings.findChildViewById(rootView, id);
      if (activateItem == null) {
        break missingId;
      }

      id = R.id.divider_item_list;
      // Declared as a plain View, so any widget type with this id passes the lookup.
      View dividerItemList = ViewBindings.findChildViewById(rootView, id);
      if (dividerItemList == null) {
        break missingId;
      }

      // The root view itself is the menu item layout.
      ConstraintLayout menuItemLanguage = (ConstraintLayout) rootView;

      id = R.id.title_item;
      // Checked after the divider. If both are missing, divider_item_list is the one reported.
      WidgetLabelSubtitle titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // Reached only when all three child lookups succeed. The first argument and menuItemLanguage
      // are the same root object.
      return new HolderLanguageBinding((ConstraintLayout) rootView, activateItem,
          dividerItemList, menuItemLanguage, titleItem);
    }
    // Example: if the title label is missing, id holds R.id.title_item, and the message ends with
    // its resource name, ending in ":id/title_item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
