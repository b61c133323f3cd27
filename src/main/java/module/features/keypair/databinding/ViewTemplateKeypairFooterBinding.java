/*
 * Binds the view_template_keypair_footer layout, whose root view is itself a WidgetLabelBody label
 * with no child views exposed. The inflate overloads create the view and pass it to bind. bind
 * rejects null and casts the root to that label type.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.features.keypair.R;
import module.libraries.widget.label.WidgetLabelBody;

public final class ViewTemplateKeypairFooterBinding implements ViewBinding {
  @NonNull
  private final WidgetLabelBody rootView;

  private ViewTemplateKeypairFooterBinding(@NonNull WidgetLabelBody rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WidgetLabelBody getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateKeypairFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the label is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateKeypairFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params. The explicit addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_template_keypair_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateKeypairFooterBinding bind(@NonNull View rootView) {
    // A null would pass the cast unnoticed, so it is stopped here with the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the label, so callers set its text through getRoot. Any other root type
    // throws ClassCastException.
    return new ViewTemplateKeypairFooterBinding((WidgetLabelBody) rootView);
  }
}
