/*
 * Binds the item_components_stepper layout: a ConstraintLayout root that holds a dot image, an
 * index text view, a name text view and a spacer view. Both inflate methods create the view tree
 * and pass it to bind. bind looks up the four children by id in declared order and builds the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;

public final class ItemComponentsStepperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView stepperStepIndicatorDot;

  @NonNull
  public final AppCompatTextView stepperStepIndicatorIndex;

  @NonNull
  public final AppCompatTextView stepperStepIndicatorName;

  /**
   * This field is typed as a plain View, so any view class can carry this id in the layout.
   */
  @NonNull
  public final View stepperStepIndicatorSpacer;

  private ItemComponentsStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView stepperStepIndicatorDot,
      @NonNull AppCompatTextView stepperStepIndicatorIndex,
      @NonNull AppCompatTextView stepperStepIndicatorName,
      @NonNull View stepperStepIndicatorSpacer) {
    this.rootView = rootView;
    this.stepperStepIndicatorDot = stepperStepIndicatorDot;
    this.stepperStepIndicatorIndex = stepperStepIndicatorIndex;
    this.stepperStepIndicatorName = stepperStepIndicatorName;
    this.stepperStepIndicatorSpacer = stepperStepIndicatorSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentsStepperBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentsStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout params here. Attaching is left to the addView
    // call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_components_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComponentsStepperBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Lookups run dot, index, name, then spacer. If both the dot and the name are absent, only the
    // dot's id is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.stepper_step_indicator_dot;
      AppCompatImageView stepperStepIndicatorDot = ViewBindings.findChildViewById(rootView, id);
      if (stepperStepIndicatorDot == null) {
        break missingId;
      }

      id = R.id.stepper_step_indicator_index;
      AppCompatTextView stepperStepIndicatorIndex = ViewBindings.findChildViewById(rootView, id);
      if (stepperStepIndicatorIndex == null) {
        break missingId;
      }

      id = R.id.stepper_step_indicator_name;
      AppCompatTextView stepperStepIndicatorName = ViewBindings.findChildViewById(rootView, id);
      if (stepperStepIndicatorName == null) {
        break missingId;
      }

      id = R.id.stepper_step_indicator_spacer;
      View stepperStepIndicatorSpacer = ViewBindings.findChildViewById(rootView, id);
      if (stepperStepIndicatorSpacer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException after all four views were found.
      return new ItemComponentsStepperBinding((ConstraintLayout) rootView, stepperStepIndicatorDot,
          stepperStepIndicatorIndex, stepperStepIndicatorName, stepperStepIndicatorSpacer);
    }
    // Converting the id to its resource name makes the failure message name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
