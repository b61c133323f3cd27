/*
 * Binds the views of the fragment_eclipse_web_view layout to typed fields, so callers reach the
 * two toolbars, the failed page, the progress bar and the WebView without their own id lookups.
 * Callers either call inflate, which hands the new root to bind, or call bind on a root they
 * already hold. bind resolves the five children in a fixed order and stops at the first one that
 * is absent. Every field is final and set once in the private constructor, so a binding exists
 * only when all five views were found.
 */
package module.feature.eclipse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.eclipse.R;
import module.feature.eclipse.ui.FailedPageWidget;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class FragmentEclipseWebViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WidgetAppToolbar areaAppBarLayout;

  public final FailedPageWidget failedPage;

  public final ContentLoadingProgressBar progressHorizontal;

  public final WidgetCenterToolbar toolbarSupport;

  public final WebView webviewPage;

  private FragmentEclipseWebViewBinding(ConstraintLayout rootView,
      WidgetAppToolbar areaAppBarLayout, FailedPageWidget failedPage,
      ContentLoadingProgressBar progressHorizontal,
      WidgetCenterToolbar toolbarSupport, WebView webviewPage) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.failedPage = failedPage;
    this.progressHorizontal = progressHorizontal;
    this.toolbarSupport = toolbarSupport;
    this.webviewPage = webviewPage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the root stays detached.
   */
  public static FragmentEclipseWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEclipseWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the add is done by hand, because inflating
    // with attach set to true would return the parent rather than the layout root that bind needs;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eclipse_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEclipseWebViewBinding bind(View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.area_app_bar_layout;
      WidgetAppToolbar areaAppBarLayout = (WidgetAppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
        break missingId;
      }

      id = R.id.failed_page;
      FailedPageWidget failedPage = (FailedPageWidget) ViewBindings.findChildViewById(rootView, id);
      if (failedPage == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ContentLoadingProgressBar progressHorizontal = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.toolbar_support;
      WidgetCenterToolbar toolbarSupport = (WidgetCenterToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSupport == null) {
        break missingId;
      }

      id = R.id.webview_page;
      WebView webviewPage = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webviewPage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentEclipseWebViewBinding((ConstraintLayout) rootView, areaAppBarLayout,
          failedPage, progressHorizontal, toolbarSupport, webviewPage);
    }
    // Reached only through a break, with id holding the first lookup that returned null; for
    // example, if failed_page is absent, id is R.id.failed_page and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
