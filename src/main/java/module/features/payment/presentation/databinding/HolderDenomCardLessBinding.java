/*
 * Binds the holder_denom_card_less layout, whose root is a CardView, to its single WidgetLabelBody
 * found by id. Both inflate overloads inflate without attaching, add the root to the parent when
 * asked, and call bind. Every path to an instance therefore goes through the same lookup and cast.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.payment.presentation.R;
import module.libraries.widget.label.WidgetLabelBody;

public final class HolderDenomCardLessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final WidgetLabelBody textLabel;

  private HolderDenomCardLessBinding(@NonNull CardView rootView,
      @NonNull WidgetLabelBody textLabel) {
    this.rootView = rootView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDenomCardLessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDenomCardLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.holder_denom_card_less, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDenomCardLessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.text_label;
      WidgetLabelBody textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The root cast happens only after text_label is found, so a missing label is reported
      // before a wrong root type. If text_label is absent, the message ends in a name of the form
      // package:id/text_label.
      return new HolderDenomCardLessBinding((CardView) rootView, textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
