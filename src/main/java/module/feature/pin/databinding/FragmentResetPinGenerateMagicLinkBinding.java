/*
 * Holds typed references to the four required views of the fragment_reset_pin_generate_magic_link
 * layout. inflate builds the view tree unattached, adds it to a parent on request, and passes the
 * root to bind. bind resolves each child by id and returns a complete instance, or throws naming
 * the first child it could not find. All fields are final and set once through the private
 * constructor, which only bind calls.
 */
package module.feature.pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.pin.R;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class FragmentResetPinGenerateMagicLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonGhost btnGenerate;

  @NonNull
  public final WidgetLabelTitleSmall descInfo;

  @NonNull
  public final AppCompatImageView imageview;

  /**
   * This has the same type as descInfo, so only the id lookup in bind decides which label lands in
   * which field.
   */
  @NonNull
  public final WidgetLabelTitleSmall title;

  private FragmentResetPinGenerateMagicLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonGhost btnGenerate, @NonNull WidgetLabelTitleSmall descInfo,
      @NonNull AppCompatImageView imageview, @NonNull WidgetLabelTitleSmall title) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.descInfo = descInfo;
    this.imageview = imageview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPinGenerateMagicLinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPinGenerateMagicLinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself, with the parent used only for layout params.
    // Attaching is a separate step.
    View root = inflater.inflate(R.layout.fragment_reset_pin_generate_magic_link, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPinGenerateMagicLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Children are checked in the order btn_generate, desc_info, imageview, title. For example, if
    // imageview and title are both missing, only imageview is named, because the block is left at
    // the first null.
    missingId: {
      id = R.id.btn_generate;
      WidgetButtonGhost btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.desc_info;
      WidgetLabelTitleSmall descInfo = ViewBindings.findChildViewById(rootView, id);
      if (descInfo == null) {
        break missingId;
      }

      id = R.id.imageview;
      AppCompatImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.title;
      WidgetLabelTitleSmall title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast runs only after every lookup succeeds and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentResetPinGenerateMagicLinkBinding((ConstraintLayout) rootView, btnGenerate,
          descInfo, imageview, title);
    }
    // id was set just before the failing lookup, so the resource name in the message matches the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
