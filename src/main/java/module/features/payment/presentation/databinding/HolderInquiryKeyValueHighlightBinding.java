/*
 * Binds holder_inquiry_key_value_highlight, a ConstraintLayout with a divider view and key and
 * value text views. The inflate overloads produce the root and pass it to bind. bind checks the
 * three children in the order divider, tv_text_key, tv_text_value and stops at the first one that
 * is absent. The error therefore names only that one, even if later views are also missing.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.payment.presentation.R;

/**
 * A view binding for the holder_inquiry_key_value_highlight.xml file
 */
public final class HolderInquiryKeyValueHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as a plain View, so a view of any class that carries the divider id
   * satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvTextKey;

  @NonNull
  public final AppCompatTextView tvTextValue;

  private HolderInquiryKeyValueHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatTextView tvTextKey,
      @NonNull AppCompatTextView tvTextValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvTextKey = tvTextKey;
    this.tvTextValue = tvTextValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInquiryKeyValueHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInquiryKeyValueHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but is not attached; attaching
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_inquiry_key_value_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInquiryKeyValueHighlightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order shapes the error text: if both divider and tv_text_key are absent, the
      // exception names only the divider id.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_text_key;
      AppCompatTextView tvTextKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKey == null) {
        break missingId;
      }

      id = R.id.tv_text_value;
      AppCompatTextView tvTextValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTextValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HolderInquiryKeyValueHighlightBinding((ConstraintLayout) rootView, divider,
          tvTextKey, tvTextValue);
    }
    // getResourceName returns the full package:type/entry name of the id, which makes the failing
    // view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
