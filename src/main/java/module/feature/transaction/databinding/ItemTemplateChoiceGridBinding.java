/*
 * Binds the item_template_choice_grid layout, whose root is itself a WidgetChipSecondary. The
 * binding therefore exposes that one chip both as its root and as choiceSecondary.
 */
package module.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.feature.transaction.R;
import module.libraries.widget.chip.WidgetChipSecondary;

public final class ItemTemplateChoiceGridBinding implements ViewBinding {
  @NonNull
  private final WidgetChipSecondary rootView;

  /**
   * Same object as rootView. No child lookup happens because the chip is the whole layout.
   */
  @NonNull
  public final WidgetChipSecondary choiceSecondary;

  private ItemTemplateChoiceGridBinding(@NonNull WidgetChipSecondary rootView,
      @NonNull WidgetChipSecondary choiceSecondary) {
    this.rootView = rootView;
    this.choiceSecondary = choiceSecondary;
  }

  @Override
  @NonNull
  public WidgetChipSecondary getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateChoiceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateChoiceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_choice_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateChoiceGridBinding bind(@NonNull View rootView) {
    // Checked by hand because no child lookup runs that would otherwise fail on a missing root. A
    // root that is not a chip fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WidgetChipSecondary choiceSecondary = (WidgetChipSecondary) rootView;

    return new ItemTemplateChoiceGridBinding((WidgetChipSecondary) rootView, choiceSecondary);
  }
}
