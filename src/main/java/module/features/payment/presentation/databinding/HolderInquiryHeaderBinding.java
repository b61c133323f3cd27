/*
 * Wraps the holder_inquiry_header layout, whose root is a ConstraintLayout holding two text views,
 * and exposes those views as final fields. Both inflate overloads end in bind, and a caller can
 * also pass an existing root straight to bind. bind looks up each required child by id and throws
 * an exception naming the first missing id, so a returned binding has every field set.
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
 * A view binding for the holder_inquiry_header.xml file
 */
public final class HolderInquiryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvHeader;

  private HolderInquiryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvChange, @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInquiryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * after inflation.
   */
  @NonNull
  public static HolderInquiryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent but not attached, so the inflater can apply the parent's
    // layout params to it.
    View root = inflater.inflate(R.layout.holder_inquiry_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInquiryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the last lookup, so breaking out of this block leaves it on the missing
    // view; if tv_change is found but tv_header is not, id is R.id.tv_header when the message is
    // built.
    missingId: {
      id = R.id.tv_change;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HolderInquiryHeaderBinding((ConstraintLayout) rootView, tvChange, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
