/*
 * Binds the holder_inquiry_key_value layout, whose RelativeLayout root holds a label text view and
 * a value text view. The inflate overloads create the view and pass it to bind. bind checks that
 * both text views exist before it builds the binding. The root is exposed twice, through getRoot
 * and through rlKeyValue, and both refer to the same object.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.payment.presentation.R;

/**
 * A view binding for the holder_inquiry_key_value.xml file
 */
public final class HolderInquiryKeyValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same instance as rootView, because bind casts the root itself rather than looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout rlKeyValue;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTextValue;

  private HolderInquiryKeyValueBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlKeyValue, @NonNull AppCompatTextView tvText,
      @NonNull AppCompatTextView tvTextValue) {
    this.rootView = rootView;
    this.rlKeyValue = rlKeyValue;
    this.tvText = tvText;
    this.tvTextValue = tvTextValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInquiryKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInquiryKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_inquiry_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInquiryKeyValueBinding bind(@NonNull View rootView) {
    int id;
    // When a text view is missing, id still holds that view's id as the block is left, and
    // getResourceName turns it into the readable name used in the exception message.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even when both text views are present.
      RelativeLayout rlKeyValue = (RelativeLayout) rootView;

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_value;
      AppCompatTextView tvTextValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTextValue == null) {
        break missingId;
      }

      return new HolderInquiryKeyValueBinding((RelativeLayout) rootView, rlKeyValue, tvText,
          tvTextValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
