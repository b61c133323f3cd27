/*
 * Gives typed access to the views of the view_template_balance_bar layout: a Guideline, two small
 * body labels and two small title labels under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind resolves the five children by id in a fixed order and builds the binding only when
 * every one is found. The first missing child makes bind throw a NullPointerException whose
 * message holds that id's resource name.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitleSmall;
import module.template.collection.R;

public final class ViewTemplateBalanceBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is a layout helper view, yet it is looked up and required exactly like the
   * labels, so a layout without it cannot be bound.
   */
  @NonNull
  public final Guideline bonusGuideline;

  @NonNull
  public final WidgetLabelBodySmall subtitleBalance;

  @NonNull
  public final WidgetLabelBodySmall subtitleBonus;

  @NonNull
  public final WidgetLabelTitleSmall titleBalance;

  @NonNull
  public final WidgetLabelTitleSmall titleBonus;

  private ViewTemplateBalanceBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bonusGuideline, @NonNull WidgetLabelBodySmall subtitleBalance,
      @NonNull WidgetLabelBodySmall subtitleBonus, @NonNull WidgetLabelTitleSmall titleBalance,
      @NonNull WidgetLabelTitleSmall titleBonus) {
    this.rootView = rootView;
    this.bonusGuideline = bonusGuideline;
    this.subtitleBalance = subtitleBalance;
    this.subtitleBonus = subtitleBonus;
    this.titleBalance = titleBalance;
    this.titleBonus = titleBonus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateBalanceBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateBalanceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView call below does. It needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_template_balance_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateBalanceBarBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bonus_guideline;
      // The lookup's generic result is cast to Guideline on assignment. A view of another class
      // under bonus_guideline therefore throws ClassCastException.
      Guideline bonusGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bonusGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle_balance;
      WidgetLabelBodySmall subtitleBalance = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBalance == null) {
        break missingId;
      }

      id = R.id.subtitle_bonus;
      WidgetLabelBodySmall subtitleBonus = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBonus == null) {
        break missingId;
      }

      id = R.id.title_balance;
      WidgetLabelTitleSmall titleBalance = ViewBindings.findChildViewById(rootView, id);
      if (titleBalance == null) {
        break missingId;
      }

      id = R.id.title_bonus;
      WidgetLabelTitleSmall titleBonus = ViewBindings.findChildViewById(rootView, id);
      if (titleBonus == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups have passed.
      return new ViewTemplateBalanceBarBinding((ConstraintLayout) rootView, bonusGuideline,
          subtitleBalance, subtitleBonus, titleBalance, titleBonus);
    }
    // Example: if subtitle_bonus and title_bonus are both missing, subtitle_bonus is checked
    // earlier, so it is the id named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
