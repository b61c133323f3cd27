/*
 * Inflates or wraps the calculator keyboard layout and exposes typed, non-null references to its
 * digit keys, its back and operator image buttons and an operator Group. Both inflate overloads
 * end in bind. bind casts the root to ConstraintLayout and then looks up each child by resource id
 * in a fixed order. The first id that is not found stops the lookups and raises a
 * NullPointerException naming that resource, so a binding object exists only once every view has
 * been found. The root is stored twice: as rootView for getRoot and as keyboardRoot.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * final and set once.
 */
public final class ViewComponentsCalculatorKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one view's visibility shows or hides those views together.
   */
  @NonNull
  public final Group groupCalculatorOperator;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child, so this field and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout keyboardRoot;

  /**
   * The 000 key and the 0 to 9 keys are plain AppCompatTextView instances, and bind checks each
   * one for presence separately.
   */
  @NonNull
  public final AppCompatTextView viewKeyboardNumeric000Textview;

  @NonNull
  public final AppCompatTextView viewKeyboardNumeric0Textview;

  @NonNull
  public final AppCompatTextView viewKeyboardNumeric1Textview;

  @NonNull
  public final AppCompatTextView viewKeyboardNumeric2Textview;

  @NonNull
  public final AppCompatTextView viewKeyboardNumeric3Textview;

  @NonNull
  public final AppCompatTextView viewKeyboardNumeric4Textview;

  @NonNull
  public final AppCompatTextView viewKeyboardNumeric5Textview;

  @NonNull
  public final AppCompatTextView viewKeyboardNumeric6Textview;

  @NonNull
  public final AppCompatTextView viewKeyboardNumeric7Textview;

  @NonNull
  public final AppCompatTextView viewKeyboardNumeric8Textview;

  @NonNull
  public final AppCompatTextView viewKeyboardNumeric9Textview;

  /**
   * Despite the Textview suffix, this field is typed as AppCompatImageButton. The view at
   * view_keyboard_numeric_back_textview must therefore be that class or a subclass, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton viewKeyboardNumericBackTextview;

  @NonNull
  public final AppCompatImageButton viewKeyboardOperatorEquals;

  @NonNull
  public final AppCompatImageButton viewKeyboardOperatorMinus;

  @NonNull
  public final AppCompatImageButton viewKeyboardOperatorMultiply;

  @NonNull
  public final AppCompatImageButton viewKeyboardOperatorPlus;

  private ViewComponentsCalculatorKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCalculatorOperator, @NonNull ConstraintLayout keyboardRoot,
      @NonNull AppCompatTextView viewKeyboardNumeric000Textview,
      @NonNull AppCompatTextView viewKeyboardNumeric0Textview,
      @NonNull AppCompatTextView viewKeyboardNumeric1Textview,
      @NonNull AppCompatTextView viewKeyboardNumeric2Textview,
      @NonNull AppCompatTextView viewKeyboardNumeric3Textview,
      @NonNull AppCompatTextView viewKeyboardNumeric4Textview,
      @NonNull AppCompatTextView viewKeyboardNumeric5Textview,
      @NonNull AppCompatTextView viewKeyboardNumeric6Textview,
      @NonNull AppCompatTextView viewKeyboardNumeric7Textview,
      @NonNull AppCompatTextView viewKeyboardNumeric8Textview,
      @NonNull AppCompatTextView viewKeyboardNumeric9Textview,
      @NonNull AppCompatImageButton viewKeyboardNumericBackTextview,
      @NonNull AppCompatImageButton viewKeyboardOperatorEquals,
      @NonNull AppCompatImageButton viewKeyboardOperatorMinus,
      @NonNull AppCompatImageButton viewKeyboardOperatorMultiply,
      @NonNull AppCompatImageButton viewKeyboardOperatorPlus) {
    this.rootView = rootView;
    this.groupCalculatorOperator = groupCalculatorOperator;
    this.keyboardRoot = keyboardRoot;
    this.viewKeyboardNumeric000Textview = viewKeyboardNumeric000Textview;
    this.viewKeyboardNumeric0Textview = viewKeyboardNumeric0Textview;
    this.viewKeyboardNumeric1Textview = viewKeyboardNumeric1Textview;
    this.viewKeyboardNumeric2Textview = viewKeyboardNumeric2Textview;
    this.viewKeyboardNumeric3Textview = viewKeyboardNumeric3Textview;
    this.viewKeyboardNumeric4Textview = viewKeyboardNumeric4Textview;
    this.viewKeyboardNumeric5Textview = viewKeyboardNumeric5Textview;
    this.viewKeyboardNumeric6Textview = viewKeyboardNumeric6Textview;
    this.viewKeyboardNumeric7Textview = viewKeyboardNumeric7Textview;
    this.viewKeyboardNumeric8Textview = viewKeyboardNumeric8Textview;
    this.viewKeyboardNumeric9Textview = viewKeyboardNumeric9Textview;
    this.viewKeyboardNumericBackTextview = viewKeyboardNumericBackTextview;
    this.viewKeyboardOperatorEquals = viewKeyboardOperatorEquals;
    this.viewKeyboardOperatorMinus = viewKeyboardOperatorMinus;
    this.viewKeyboardOperatorMultiply = viewKeyboardOperatorMultiply;
    this.viewKeyboardOperatorPlus = viewKeyboardOperatorPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated or bound root, which is the same instance as keyboardRoot.
    return rootView;
  }

  @NonNull
  public static ViewComponentsCalculatorKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element have no parent to build
    // layout params from, so they are dropped; use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsCalculatorKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A given parent only supplies layout params for the
    // root, and attaching happens below. This way bind always receives the layout's own root
    // rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.view_components_calculator_keyboard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one from inflate, provided it is a
   * ConstraintLayout containing every id looked up below.
   */
  @NonNull
  public static ViewComponentsCalculatorKeyboardBinding bind(@NonNull View rootView) {
    // i always holds the id of the view currently being looked up, so a missing one can be reported
    int i;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both
      // group_calculator_operator and view_keyboard_operator_plus are absent, only
      // group_calculator_operator appears in the exception message.
      i = R.id.group_calculator_operator;
      // The result type is taken from the assignment. A view of the wrong class at this id
      // therefore throws ClassCastException here instead of the missing-view exception.
      Group groupCalculatorOperator = ViewBindings.findChildViewById(rootView, i);
      if (groupCalculatorOperator == null) {
        break missingId;
      }
      // The root needs no lookup and is cast directly, so i is not updated. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the NullPointerException below.
      ConstraintLayout keyboardRoot = (ConstraintLayout) rootView;
      i = R.id.view_keyboard_numeric_000_textview;
      AppCompatTextView viewKeyboardNumeric000Textview = ViewBindings.findChildViewById(rootView, i);
      if (viewKeyboardNumeric000Textview == null) {
        break missingId;
      }
      i = R.id.view_keyboard_numeric_0_textview;
      AppCompatTextView viewKeyboardNumeric0Textview = ViewBindings.findChildViewById(rootView, i);
      if (viewKeyboardNumeric0Textview == null) {
        break missingId;
      }
      i = R.id.view_keyboard_numeric_1_textview;
      AppCompatTextView viewKeyboardNumeric1Textview = ViewBindings.findChildViewById(rootView, i);
      if (viewKeyboardNumeric1Textview == null) {
        break missingId;
      }
      i = R.id.view_keyboard_numeric_2_textview;
      AppCompatTextView viewKeyboardNumeric2Textview = ViewBindings.findChildViewById(rootView, i);
      if (viewKeyboardNumeric2Textview == null) {
        break missingId;
      }
      i = R.id.view_keyboard_numeric_3_textview;
      AppCompatTextView viewKeyboardNumeric3Textview = ViewBindings.findChildViewById(rootView, i);
      if (viewKeyboardNumeric3Textview == null) {
        break missingId;
      }
      i = R.id.view_keyboard_numeric_4_textview;
      AppCompatTextView viewKeyboardNumeric4Textview = ViewBindings.findChildViewById(rootView, i);
      if (viewKeyboardNumeric4Textview == null) {
        break missingId;
      }
      i = R.id.view_keyboard_numeric_5_textview;
      AppCompatTextView viewKeyboardNumeric5Textview = ViewBindings.findChildViewById(rootView, i);
      if (viewKeyboardNumeric5Textview == null) {
        break missingId;
      }
      i = R.id.view_keyboard_numeric_6_textview;
      AppCompatTextView viewKeyboardNumeric6Textview = ViewBindings.findChildViewById(rootView, i);
      if (viewKeyboardNumeric6Textview == null) {
        break missingId;
      }
      i = R.id.view_keyboard_numeric_7_textview;
      AppCompatTextView viewKeyboardNumeric7Textview = ViewBindings.findChildViewById(rootView, i);
      if (viewKeyboardNumeric7Textview == null) {
        break missingId;
      }
      i = R.id.view_keyboard_numeric_8_textview;
      AppCompatTextView viewKeyboardNumeric8Textview = ViewBindings.findChildViewById(rootView, i);
      if (viewKeyboardNumeric8Textview == null) {
        break missingId;
      }
      i = R.id.view_keyboard_numeric_9_textview;
      AppCompatTextView viewKeyboardNumeric9Textview = ViewBindings.findChildViewById(rootView, i);
      if (viewKeyboardNumeric9Textview == null) {
        break missingId;
      }
      i = R.id.view_keyboard_numeric_back_textview;
      AppCompatImageButton viewKeyboardNumericBackTextview = ViewBindings.findChildViewById(rootView, i);
      if (viewKeyboardNumericBackTextview == null) {
        break missingId;
      }
      i = R.id.view_keyboard_operator_equals;
      AppCompatImageButton viewKeyboardOperatorEquals = ViewBindings.findChildViewById(rootView, i);
      if (viewKeyboardOperatorEquals == null) {
        break missingId;
      }
      i = R.id.view_keyboard_operator_minus;
      AppCompatImageButton viewKeyboardOperatorMinus = ViewBindings.findChildViewById(rootView, i);
      if (viewKeyboardOperatorMinus == null) {
        break missingId;
      }
      i = R.id.view_keyboard_operator_multiply;
      AppCompatImageButton viewKeyboardOperatorMultiply = ViewBindings.findChildViewById(rootView, i);
      if (viewKeyboardOperatorMultiply == null) {
        break missingId;
      }
      i = R.id.view_keyboard_operator_plus;
      AppCompatImageButton viewKeyboardOperatorPlus = ViewBindings.findChildViewById(rootView, i);
      if (viewKeyboardOperatorPlus == null) {
        break missingId;
      }
      // rootView is cast again for the private root field, so the values passed here as root and
      // as keyboardRoot are one and the same object.
      return new ViewComponentsCalculatorKeyboardBinding((ConstraintLayout) rootView,
          groupCalculatorOperator, keyboardRoot, viewKeyboardNumeric000Textview,
          viewKeyboardNumeric0Textview, viewKeyboardNumeric1Textview,
          viewKeyboardNumeric2Textview, viewKeyboardNumeric3Textview,
          viewKeyboardNumeric4Textview, viewKeyboardNumeric5Textview,
          viewKeyboardNumeric6Textview, viewKeyboardNumeric7Textview,
          viewKeyboardNumeric8Textview, viewKeyboardNumeric9Textview,
          viewKeyboardNumericBackTextview, viewKeyboardOperatorEquals, viewKeyboardOperatorMinus,
          viewKeyboardOperatorMultiply, viewKeyboardOperatorPlus);
    }
    // Reached only through break missingId, so i still holds the id whose lookup returned null.
    // getResourceName turns that id into a readable package:type/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
