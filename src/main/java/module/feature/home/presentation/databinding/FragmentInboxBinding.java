/*
 * Binds the fragment_inbox layout: a FrameLayout root and inboxChildFragmentContainer, an inner
 * FrameLayout that bind resolves by id. Instances come only from bind, directly or through
 * inflate, so the container field is never null.
 */
package module.feature.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.home.presentation.R;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout inboxChildFragmentContainer;

  private FragmentInboxBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout inboxChildFragmentContainer) {
    this.rootView = rootView;
    this.inboxChildFragmentContainer = inboxChildFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so no parent layout params and
    // no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the throw with id set, instead of
    // nesting the return.
    missingId: {
      id = R.id.inbox_child_fragment_container;
      FrameLayout inboxChildFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxChildFragmentContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast.
      return new FragmentInboxBinding((FrameLayout) rootView, inboxChildFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, the message ends in id/inbox_child_fragment_container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
