/*
 * Holds typed references to the three child views of the view_template_barcode layout, whose root
 * is a LinearLayout: a barcode view, a key label and a value label. The inflate overloads create
 * the view tree, attach it to the parent if asked, and then call bind. bind finds each child by id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding always has every field set.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.keypair.R;
import module.libraries.widget.barcode.WidgetBarcodeView;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelBodySmall;

/**
 * A view binding class for the layout file R.layout.view_template_barcode.
 *
 * <p>Provides access to the views defined in the layout file.
 *
 * @see LayoutInflater
 */
public final class ViewTemplateBarcodeBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the ConstraintLayout roots of the other bindings in
   * this package, and bind casts to match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WidgetBarcodeView barcodeBar;

  @NonNull
  public final WidgetLabelBody formKey;

  @NonNull
  public final WidgetLabelBodySmall formValue;

  private ViewTemplateBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetBarcodeView barcodeBar, @NonNull WidgetLabelBody formKey,
      @NonNull WidgetLabelBodySmall formValue) {
    this.rootView = rootView;
    this.barcodeBar = barcodeBar;
    this.formKey = formKey;
    this.formValue = formValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a given parent only supplies layout params, and the
    // optional attach follows.
    View root = inflater.inflate(R.layout.view_template_barcode, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateBarcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Any missing child ends the block early, and id records which one it was.
    missingId: {
      id = R.id.barcode_bar;
      // Matches descendants of rootView only; a root that itself carries barcode_bar does not
      // satisfy this lookup.
      WidgetBarcodeView barcodeBar = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBar == null) {
        break missingId;
      }

      id = R.id.form_key;
      WidgetLabelBody formKey = ViewBindings.findChildViewById(rootView, id);
      if (formKey == null) {
        break missingId;
      }

      id = R.id.form_value;
      WidgetLabelBodySmall formValue = ViewBindings.findChildViewById(rootView, id);
      if (formValue == null) {
        break missingId;
      }

      // Passing a root that is not a LinearLayout throws ClassCastException at this cast.
      return new ViewTemplateBarcodeBinding((LinearLayout) rootView, barcodeBar, formKey,
          formValue);
    }
    // Reports only the first missing child in lookup order, so barcode_bar is named before
    // form_key if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
