/*
 * Binds the keyboard layout to typed references. The static inflate methods build the view tree
 * from R.layout.view_components_keyboard and hand its root to bind. bind looks up the back-action
 * button and eleven number keys by id and returns an instance holding them. The first key that
 * cannot be found stops the lookups and raises a NullPointerException naming its id. Callers reach
 * the keys through the public final fields and the root through getRoot, and none of these change
 * after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;

public final class ViewComponentsKeyboardBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind fills it by
   * casting the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Back-action key, the first view bind looks up; it is an image button, while every number key
   * is a text view.
   */
  @NonNull
  public final AppCompatImageButton customKeyboardButtonBackAction;

  @NonNull
  public final AppCompatTextView customKeyboardButtonNumber0;

  /**
   * Key whose id ends in 000, bound as its own text view alongside the single-digit keys 0 to 9.
   */
  @NonNull
  public final AppCompatTextView customKeyboardButtonNumber000;

  @NonNull
  public final AppCompatTextView customKeyboardButtonNumber1;

  @NonNull
  public final AppCompatTextView customKeyboardButtonNumber2;

  @NonNull
  public final AppCompatTextView customKeyboardButtonNumber3;

  @NonNull
  public final AppCompatTextView customKeyboardButtonNumber4;

  @NonNull
  public final AppCompatTextView customKeyboardButtonNumber5;

  @NonNull
  public final AppCompatTextView customKeyboardButtonNumber6;

  @NonNull
  public final AppCompatTextView customKeyboardButtonNumber7;

  @NonNull
  public final AppCompatTextView customKeyboardButtonNumber8;

  @NonNull
  public final AppCompatTextView customKeyboardButtonNumber9;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout keyboardRoot;

  /**
   * Private, so bind is the only way to create an instance, and every field holds a view that bind
   * found non-null.
   */
  private ViewComponentsKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton customKeyboardButtonBackAction,
      @NonNull AppCompatTextView customKeyboardButtonNumber0,
      @NonNull AppCompatTextView customKeyboardButtonNumber000,
      @NonNull AppCompatTextView customKeyboardButtonNumber1,
      @NonNull AppCompatTextView customKeyboardButtonNumber2,
      @NonNull AppCompatTextView customKeyboardButtonNumber3,
      @NonNull AppCompatTextView customKeyboardButtonNumber4,
      @NonNull AppCompatTextView customKeyboardButtonNumber5,
      @NonNull AppCompatTextView customKeyboardButtonNumber6,
      @NonNull AppCompatTextView customKeyboardButtonNumber7,
      @NonNull AppCompatTextView customKeyboardButtonNumber8,
      @NonNull AppCompatTextView customKeyboardButtonNumber9,
      @NonNull ConstraintLayout keyboardRoot) {
    this.rootView = rootView;
    this.customKeyboardButtonBackAction = customKeyboardButtonBackAction;
    this.customKeyboardButtonNumber0 = customKeyboardButtonNumber0;
    this.customKeyboardButtonNumber000 = customKeyboardButtonNumber000;
    this.customKeyboardButtonNumber1 = customKeyboardButtonNumber1;
    this.customKeyboardButtonNumber2 = customKeyboardButtonNumber2;
    this.customKeyboardButtonNumber3 = customKeyboardButtonNumber3;
    this.customKeyboardButtonNumber4 = customKeyboardButtonNumber4;
    this.customKeyboardButtonNumber5 = customKeyboardButtonNumber5;
    this.customKeyboardButtonNumber6 = customKeyboardButtonNumber6;
    this.customKeyboardButtonNumber7 = customKeyboardButtonNumber7;
    this.customKeyboardButtonNumber8 = customKeyboardButtonNumber8;
    this.customKeyboardButtonNumber9 = customKeyboardButtonNumber9;
    this.keyboardRoot = keyboardRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached tree: it passes a null parent with attachToParent false, so the
    // three-argument path never touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater take layout params from parent
    // without adding the view yet; the step below does any attaching.
    View root = inflater.inflate(R.layout.view_components_keyboard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the returned object covers the same root view that may
    // now sit in parent.
    return bind(root);
  }

  @NonNull
  public static ViewComponentsKeyboardBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the error path below; id still holds the view that was missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if every key before
      // number_5 is found but number_5 is not, no later key is searched and the error names
      // number_5.
      id = R.id.customKeyboard_button_backAction;
      AppCompatImageButton customKeyboardButtonBackAction = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardButtonBackAction == null) {
        break missingId;
      }

      id = R.id.customKeyboard_button_number_0;
      AppCompatTextView customKeyboardButtonNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardButtonNumber0 == null) {
        break missingId;
      }

      id = R.id.customKeyboard_button_number_000;
      AppCompatTextView customKeyboardButtonNumber000 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardButtonNumber000 == null) {
        break missingId;
      }

      id = R.id.customKeyboard_button_number_1;
      AppCompatTextView customKeyboardButtonNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardButtonNumber1 == null) {
        break missingId;
      }

      id = R.id.customKeyboard_button_number_2;
      AppCompatTextView customKeyboardButtonNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardButtonNumber2 == null) {
        break missingId;
      }

      id = R.id.customKeyboard_button_number_3;
      AppCompatTextView customKeyboardButtonNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardButtonNumber3 == null) {
        break missingId;
      }

      id = R.id.customKeyboard_button_number_4;
      AppCompatTextView customKeyboardButtonNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardButtonNumber4 == null) {
        break missingId;
      }

      id = R.id.customKeyboard_button_number_5;
      AppCompatTextView customKeyboardButtonNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardButtonNumber5 == null) {
        break missingId;
      }

      id = R.id.customKeyboard_button_number_6;
      AppCompatTextView customKeyboardButtonNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardButtonNumber6 == null) {
        break missingId;
      }

      id = R.id.customKeyboard_button_number_7;
      AppCompatTextView customKeyboardButtonNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardButtonNumber7 == null) {
        break missingId;
      }

      id = R.id.customKeyboard_button_number_8;
      AppCompatTextView customKeyboardButtonNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardButtonNumber8 == null) {
        break missingId;
      }

      id = R.id.customKeyboard_button_number_9;
      AppCompatTextView customKeyboardButtonNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardButtonNumber9 == null) {
        break missingId;
      }

      // keyboardRoot is taken from the root view itself rather than searched for among its
      // children; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout keyboardRoot = (ConstraintLayout) rootView;

      // Reached only after all twelve lookups succeed; the root is passed both as rootView and,
      // through keyboardRoot, as the last argument.
      return new ViewComponentsKeyboardBinding((ConstraintLayout) rootView,
          customKeyboardButtonBackAction, customKeyboardButtonNumber0,
          customKeyboardButtonNumber000, customKeyboardButtonNumber1,
          customKeyboardButtonNumber2, customKeyboardButtonNumber3,
          customKeyboardButtonNumber4, customKeyboardButtonNumber5,
          customKeyboardButtonNumber6, customKeyboardButtonNumber7,
          customKeyboardButtonNumber8, customKeyboardButtonNumber9, keyboardRoot);
    }
    // Reached only by a break; getResourceName turns the integer id into its resource name so the
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive one with some fields unfilled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
