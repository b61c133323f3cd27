/*
 * Binds the amount layout: a RelativeLayout root with a single WidgetFieldAmount child. Both
 * inflate overloads end in bind, which finds that child by ID and wraps the pair. When the child
 * is absent, bind throws a NullPointerException carrying the ID's resource name.
 */
package module.feature.dynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.dynamicform.R;
import module.libraries.widget.field.WidgetFieldAmount;

public final class ViewAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WidgetFieldAmount amountInputText;

  private ViewAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetFieldAmount amountInputText) {
    this.rootView = rootView;
    this.amountInputText = amountInputText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent-derived layout params.
    // Attaching, when asked for, is done separately before binding.
    View root = inflater.inflate(R.layout.view_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_input_text;
      WidgetFieldAmount amountInputText = ViewBindings.findChildViewById(rootView, id);
      if (amountInputText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even though
      // the child was found.
      return new ViewAmountBinding((RelativeLayout) rootView, amountInputText);
    }
    // This point is reached only through the break, so id is always R.id.amount_input_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
