/*
 * Binds the view_template_form_container layout, whose root must itself be a RecyclerView. bind
 * does no child lookups: it casts the root and stores it in both rootView and listForm, so the two
 * fields refer to the same list.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import module.features.keypair.R;

public final class ViewTemplateFormContainerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listForm;

  private ViewTemplateFormContainerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listForm) {
    this.rootView = rootView;
    this.listForm = listForm;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateFormContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateFormContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_template_form_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateFormContainerBinding bind(@NonNull View rootView) {
    // With no child ids to report, this check names the parameter when bind receives a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a RecyclerView, and the same
    // object is then stored as both root and list.
    RecyclerView listForm = (RecyclerView) rootView;

    return new ViewTemplateFormContainerBinding((RecyclerView) rootView, listForm);
  }
}
