/*
 * Binds the loading block layout, a ConstraintLayout that holds a progress widget and a message
 * label, and exposes both as fields. Callers either inflate the layout or pass an existing root to
 * bind, which looks up each required child in turn; the first one not found ends the lookup and is
 * reported by resource name in a NullPointerException. ViewComponentsPreloadBinding calls bind on
 * its included view, so a missing child here also makes that outer bind fail.
 */
package module.feature.loading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.loading.R;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.progress.WidgetProgressRegular;

public final class ViewTemplateBlockLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetProgressRegular loadingProgress;

  @NonNull
  public final WidgetLabelBody messageProgress;

  private ViewTemplateBlockLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetProgressRegular loadingProgress, @NonNull WidgetLabelBody messageProgress) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.messageProgress = messageProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateBlockLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateBlockLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root itself; the parent is
    // attached afterwards only on request and must then be non-null.
    View root = inflater.inflate(R.layout.view_template_block_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateBlockLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so if both views are absent the error names loading_progress,
    // the first one checked.
    missingId: {
      id = R.id.loading_progress;
      WidgetProgressRegular loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so a break reports exactly the id that failed.
      id = R.id.message_progress;
      WidgetLabelBody messageProgress = ViewBindings.findChildViewById(rootView, id);
      if (messageProgress == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewTemplateBlockLoadingBinding((ConstraintLayout) rootView, loadingProgress,
          messageProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
