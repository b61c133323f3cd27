/*
 * Binds the holder_reset_method layout to typed fields: a divider, separate disabled and enabled
 * arrow images, a method icon, a description label and a title label. inflate creates the tree and
 * hands its root to bind, which checks each child in a fixed order and builds the binding only
 * when all six are present. The fields are final, and getRoot returns the ConstraintLayout the
 * rest hang from.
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
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class HolderResetMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgArrowDisabled;

  @NonNull
  public final AppCompatImageView imgArrowEnabled;

  @NonNull
  public final AppCompatImageView imgMethod;

  @NonNull
  public final WidgetLabelBody txtDesc;

  @NonNull
  public final WidgetLabelTitle txtTitle;

  private HolderResetMethodBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView imgArrowDisabled,
      @NonNull AppCompatImageView imgArrowEnabled, @NonNull AppCompatImageView imgMethod,
      @NonNull WidgetLabelBody txtDesc, @NonNull WidgetLabelTitle txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgArrowDisabled = imgArrowDisabled;
    this.imgArrowEnabled = imgArrowEnabled;
    this.imgMethod = imgMethod;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderResetMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and no attachment, so the root's layout_ attributes are left unresolved
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderResetMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_reset_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderResetMethodBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the ID that failed. For example, if
    // divider and img_arrow_disabled exist but img_arrow_enabled does not, the exception names
    // img_arrow_enabled and later views are not searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_arrow_disabled;
      AppCompatImageView imgArrowDisabled = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDisabled == null) {
        break missingId;
      }

      id = R.id.img_arrow_enabled;
      AppCompatImageView imgArrowEnabled = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowEnabled == null) {
        break missingId;
      }

      id = R.id.img_method;
      AppCompatImageView imgMethod = ViewBindings.findChildViewById(rootView, id);
      if (imgMethod == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      WidgetLabelBody txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      WidgetLabelTitle txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; binding any other root throws
      // ClassCastException.
      return new HolderResetMethodBinding((ConstraintLayout) rootView, divider, imgArrowDisabled,
          imgArrowEnabled, imgMethod, txtDesc, txtTitle);
    }
    // getResourceName gives the readable resource name for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
