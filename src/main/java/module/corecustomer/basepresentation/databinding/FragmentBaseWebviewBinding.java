/*
 * View binding for the fragment_base_webview layout that inflates the layout and binds three
 * required children under a ConstraintLayout root: a WebView, an OfflineModeWidget and a
 * ContentLoadingProgressBar. bind either returns a binding with every field set or throws, naming
 * the first child not found.
 */
package module.corecustomer.basepresentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.corecustomer.basepresentation.R;
import module.corecustomer.basepresentation.widget.OfflineModeWidget;

public final class FragmentBaseWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView baseWebview;

  @NonNull
  public final OfflineModeWidget offlineMode;

  @NonNull
  public final ContentLoadingProgressBar webviewProgressbar;

  private FragmentBaseWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView baseWebview, @NonNull OfflineModeWidget offlineMode,
      @NonNull ContentLoadingProgressBar webviewProgressbar) {
    this.rootView = rootView;
    this.baseWebview = baseWebview;
    this.offlineMode = offlineMode;
    this.webviewProgressbar = webviewProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root rather than the parent is returned and handed
    // to bind. Passing the parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.fragment_base_webview, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWebviewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks to the throw below with id set to that view. So if offline_mode is
    // missing, the message names offline_mode and webview_progressbar is never searched.
    missingId: {
      id = R.id.base_webview;
      WebView baseWebview = ViewBindings.findChildViewById(rootView, id);
      if (baseWebview == null) {
        break missingId;
      }

      id = R.id.offline_mode;
      OfflineModeWidget offlineMode = ViewBindings.findChildViewById(rootView, id);
      if (offlineMode == null) {
        break missingId;
      }

      id = R.id.webview_progressbar;
      ContentLoadingProgressBar webviewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentBaseWebviewBinding((ConstraintLayout) rootView, baseWebview, offlineMode,
          webviewProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
