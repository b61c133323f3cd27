/*
 * Binds the views of the blocking header layout, whose root is a ScrollView, to typed fields.
 * inflate creates the layout and passes its root to bind. bind finds the description, illustration
 * and title in that order, and throws with the name of the first one that is missing.
 */
package module.feature.blocking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.blocking.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelHeading;

public final class ViewTemplateHeaderBlockingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WidgetLabelBodySmall blockingDescription;

  @NonNull
  public final AppCompatImageView blockingIllustration;

  @NonNull
  public final WidgetLabelHeading blockingTitle;

  private ViewTemplateHeaderBlockingBinding(@NonNull ScrollView rootView,
      @NonNull WidgetLabelBodySmall blockingDescription,
      @NonNull AppCompatImageView blockingIllustration,
      @NonNull WidgetLabelHeading blockingTitle) {
    this.rootView = rootView;
    this.blockingDescription = blockingDescription;
    this.blockingIllustration = blockingIllustration;
    this.blockingTitle = blockingTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateHeaderBlockingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container is used to resolve the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateHeaderBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached afterwards rather than by inflate, so bind always receives the layout
    // root. Passing attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.view_template_header_blocking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateHeaderBlockingBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id set to that child's ID; later children are
    // not looked up.
    missingId: {
      id = R.id.blocking_description;
      WidgetLabelBodySmall blockingDescription = ViewBindings.findChildViewById(rootView, id);
      if (blockingDescription == null) {
        break missingId;
      }

      id = R.id.blocking_illustration;
      AppCompatImageView blockingIllustration = ViewBindings.findChildViewById(rootView, id);
      if (blockingIllustration == null) {
        break missingId;
      }

      id = R.id.blocking_title;
      WidgetLabelHeading blockingTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockingTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; a different root type throws
      // ClassCastException.
      return new ViewTemplateHeaderBlockingBinding((ScrollView) rootView, blockingDescription,
          blockingIllustration, blockingTitle);
    }
    // Reached only after a failed lookup. If blocking_title is absent, for instance, the exception
    // message names R.id.blocking_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
