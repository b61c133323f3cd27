/*
 * Binds holder_inquiry_section, whose RelativeLayout root has no child views exposed as fields, so
 * the binding carries only the root. The inflate overloads create the view and pass it to bind.
 * bind wraps the root without doing any lookups.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.features.payment.presentation.R;

/**
 * A view binding for the holder_inquiry_section.xml file
 */
public final class HolderInquirySectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HolderInquirySectionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInquirySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInquirySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // hand.
    View root = inflater.inflate(R.layout.holder_inquiry_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInquirySectionBinding bind(@NonNull View rootView) {
    // No lookup would otherwise touch rootView, so this check makes a null root fail here with an
    // exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new HolderInquirySectionBinding((RelativeLayout) rootView);
  }
}
