/*
 * Maps the six required views of the fragment_reset_pin_magic_link layout onto typed final fields.
 * inflate creates the tree without attaching it, optionally attaches it to a parent, and delegates
 * to bind. bind fetches each child by id in a fixed order and constructs an instance only when
 * every lookup succeeds. Otherwise it throws with the resource name of the first missing view. The
 * constructor is private, so each instance has passed bind's checks and holds no null view.
 */
package module.feature.pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.pin.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldDate;
import module.libraries.widget.field.WidgetFieldFreeText;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelHeading3;

public final class FragmentResetPinMagicLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnNext;

  @NonNull
  public final WidgetFieldDate fieldInputBirthDate;

  /**
   * This has the same type as fieldInputKtp, so the two fields are told apart only by the id used
   * for each in bind.
   */
  @NonNull
  public final WidgetFieldFreeText fieldInputBirthPlace;

  @NonNull
  public final WidgetFieldFreeText fieldInputKtp;

  @NonNull
  public final WidgetLabelBody labelDescription;

  @NonNull
  public final WidgetLabelHeading3 labelInputData;

  private FragmentResetPinMagicLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid btnNext, @NonNull WidgetFieldDate fieldInputBirthDate,
      @NonNull WidgetFieldFreeText fieldInputBirthPlace,
      @NonNull WidgetFieldFreeText fieldInputKtp, @NonNull WidgetLabelBody labelDescription,
      @NonNull WidgetLabelHeading3 labelInputData) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.fieldInputBirthDate = fieldInputBirthDate;
    this.fieldInputBirthPlace = fieldInputBirthPlace;
    this.fieldInputKtp = fieldInputKtp;
    this.labelDescription = labelDescription;
    this.labelInputData = labelInputData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPinMagicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPinMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, whose only role here is
    // supplying layout params. Attaching comes next.
    View root = inflater.inflate(R.layout.fragment_reset_pin_magic_link, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPinMagicLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six ids are checked in order: btn_next, field_input_birth_date, field_input_birth_place,
    // field_input_ktp, label_description, label_input_data. Because the block exits at the first
    // null, only one missing view is reported per failure.
    missingId: {
      id = R.id.btn_next;
      WidgetButtonSolid btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.field_input_birth_date;
      WidgetFieldDate fieldInputBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputBirthDate == null) {
        break missingId;
      }

      id = R.id.field_input_birth_place;
      WidgetFieldFreeText fieldInputBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputBirthPlace == null) {
        break missingId;
      }

      // The birth place and ktp fields share a type, so swapping these two ids would bind each
      // widget to the wrong field without any error.
      id = R.id.field_input_ktp;
      WidgetFieldFreeText fieldInputKtp = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputKtp == null) {
        break missingId;
      }

      id = R.id.label_description;
      WidgetLabelBody labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      // If only label_input_data is absent, the five earlier lookups succeed, this one returns
      // null, and the message names label_input_data.
      id = R.id.label_input_data;
      WidgetLabelHeading3 labelInputData = ViewBindings.findChildViewById(rootView, id);
      if (labelInputData == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass. This throws ClassCastException if it is
      // not a ConstraintLayout.
      return new FragmentResetPinMagicLinkBinding((ConstraintLayout) rootView, btnNext,
          fieldInputBirthDate, fieldInputBirthPlace, fieldInputKtp, labelDescription,
          labelInputData);
    }
    // id still refers to the failed lookup, and getResourceName expands it into the full resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
