/*
 * Binds the heading-subtitle label layout. inflate builds
 * R.layout.view_components_label_heading_subtitle, and bind looks up its description and title
 * text views under the root. bind returns an instance that holds both views and a LinearLayout
 * root. A missing view ends binding with a NullPointerException naming its id.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;

public final class ViewComponentsLabelHeadingSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView labelDescription;

  @NonNull
  public final AppCompatTextView labelTitle;

  /**
   * Private; bind is the only caller, and it calls only after both lookups succeed.
   */
  private ViewComponentsLabelHeadingSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView labelDescription, @NonNull AppCompatTextView labelTitle) {
    this.rootView = rootView;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsLabelHeadingSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent: a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsLabelHeadingSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout params can come from parent; addView
    // below attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_components_label_heading_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsLabelHeadingSubtitleBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported.
    int id;
    // Description is looked up before title, so when both are missing the error names
    // label_description.
    missingId: {
      id = R.id.label_description;
      AppCompatTextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_title;
      AppCompatTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ViewComponentsLabelHeadingSubtitleBinding((LinearLayout) rootView,
          labelDescription, labelTitle);
    }
    // getResourceName converts the integer id left by the failed lookup into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
