/*
 * Holds typed references to the views of the activity_qr_transaction layout. inflate creates the
 * view tree, and bind finds the app bar, fragment container, balance bar, support toolbar and
 * segment widget by ID and stores them in final fields. Callers use getRoot for the
 * ConstraintLayout root and the public fields for the children. If the layout lacks any of the
 * five IDs, bind throws rather than return a partial binding.
 */
package module.feature.siomay.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.siomay.presentation.R;
import module.libraries.widget.segment.WidgetSegment;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;
import module.template.collection.balance.BalanceBarTemplate;

public final class ActivityQrTransactionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WidgetAppToolbar areaAppBarLayout;

  public final FragmentContainerView fragmentContainer;

  public final BalanceBarTemplate toolbarBalanceAll;

  public final WidgetCenterToolbar toolbarSupport;

  public final WidgetSegment widgetSegment;

  private ActivityQrTransactionBinding(ConstraintLayout rootView,
      WidgetAppToolbar areaAppBarLayout, FragmentContainerView fragmentContainer,
      BalanceBarTemplate toolbarBalanceAll, WidgetCenterToolbar toolbarSupport,
      WidgetSegment widgetSegment) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbarBalanceAll = toolbarBalanceAll;
    this.toolbarSupport = toolbarSupport;
    this.widgetSegment = widgetSegment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityQrTransactionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so that parent only supplies layout parameters, then adds
   * the view itself when asked. If attachToParent is true and parent is null, addView throws a
   * NullPointerException.
   */
  public static ActivityQrTransactionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, and a null result breaks out of the labeled
   * block past the return, so the exception names the first missing view. For example, if
   * fragment_container is absent, the app bar is found, the break then leaves id as
   * R.id.fragment_container, and that resource name goes into the message.
   */
  public static ActivityQrTransactionBinding bind(View rootView) {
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

      id = R.id.toolbar_balance_all;
      BalanceBarTemplate toolbarBalanceAll = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBalanceAll == null) {
        break missingId;
      }

      id = R.id.toolbar_support;
      WidgetCenterToolbar toolbarSupport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSupport == null) {
        break missingId;
      }

      id = R.id.widget_segment;
      WidgetSegment widgetSegment = ViewBindings.findChildViewById(rootView, id);
      if (widgetSegment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityQrTransactionBinding((ConstraintLayout) rootView, areaAppBarLayout,
          fragmentContainer, toolbarBalanceAll, toolbarSupport, widgetSegment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
