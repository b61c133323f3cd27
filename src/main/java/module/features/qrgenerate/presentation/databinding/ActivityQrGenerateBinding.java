/*
 * Holds typed references to the views of the activity_qr_generate layout: a ConstraintLayout root
 * with an app toolbar, a center toolbar, a fragment container and a segment widget. inflate builds
 * the view tree and passes it to bind. bind resolves the four children by id in a fixed order and
 * throws with the resource name of the first one that is missing. A binding is only constructed
 * once all four are found, so its public fields are never null.
 */
package module.features.qrgenerate.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.qrgenerate.presentation.R;
import module.libraries.widget.segment.WidgetSegment;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class ActivityQrGenerateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WidgetAppToolbar areaAppBarLayout;

  public final FragmentContainerView fragmentContainer;

  public final WidgetCenterToolbar toolbarSupport;

  public final WidgetSegment widgetSegment;

  private ActivityQrGenerateBinding(ConstraintLayout rootView,
      WidgetAppToolbar areaAppBarLayout,
      FragmentContainerView fragmentContainer,
      WidgetCenterToolbar toolbarSupport, WidgetSegment widgetSegment) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbarSupport = toolbarSupport;
    this.widgetSegment = widgetSegment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityQrGenerateBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  public static ActivityQrGenerateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. The root view must itself be a
   * ConstraintLayout, or the constructor cast fails with ClassCastException.
   */
  public static ActivityQrGenerateBinding bind(View rootView) {
    // Any missing child view breaks out with its id to report the resource name.
    int id;
    missingId: {
      id = R.id.area_app_bar_layout;
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_support;
      WidgetCenterToolbar toolbarSupport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSupport == null) {
        break missingId;
      }

      // Checked last, so when several views are missing the error names the earliest one in this
      // order, not necessarily widget_segment.
      id = R.id.widget_segment;
      WidgetSegment widgetSegment = ViewBindings.findChildViewById(rootView, id);
      if (widgetSegment == null) {
        break missingId;
      }

      return new ActivityQrGenerateBinding((ConstraintLayout) rootView, areaAppBarLayout,
          fragmentContainer, toolbarSupport, widgetSegment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
