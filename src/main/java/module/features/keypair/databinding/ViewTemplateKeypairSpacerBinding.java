/*
 * Binds the view_template_keypair_spacer layout, whose root is a plain View. The root is exposed
 * twice: through getRoot and as the spacer field. The inflate overloads inflate the layout and
 * hand it to bind. bind needs no child lookups or casts.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.features.keypair.R;

public final class ViewTemplateKeypairSpacerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView. bind sets both fields from one view.
   */
  @NonNull
  public final View spacer;

  private ViewTemplateKeypairSpacerBinding(@NonNull View rootView, @NonNull View spacer) {
    this.rootView = rootView;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateKeypairSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateKeypairSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, the view is added below,
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.view_template_keypair_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateKeypairSpacerBinding bind(@NonNull View rootView) {
    // No cast follows, so without this check a null root would become a binding whose fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The spacer is the root view itself, not a child looked up by ID, so it can never be missing.
    View spacer = rootView;

    return new ViewTemplateKeypairSpacerBinding(rootView, spacer);
  }
}
