/*
 * Binds the dynamic form container layout, whose root is itself a RecyclerView with no child views
 * to look up. bind checks for null, then exposes that same root both through getRoot and as
 * listForm.
 */
package module.feature.dynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import module.feature.dynamicform.R;

public final class ViewTemplateDynamicFormContainerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, not a child.
   */
  @NonNull
  public final RecyclerView listForm;

  private ViewTemplateDynamicFormContainerBinding(@NonNull RecyclerView rootView,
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
  public static ViewTemplateDynamicFormContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateDynamicFormContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; addView attaches when asked and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.view_template_dynamic_form_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateDynamicFormContainerBinding bind(@NonNull View rootView) {
    // Without this, a null root would pass the casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView listForm = (RecyclerView) rootView;

    return new ViewTemplateDynamicFormContainerBinding((RecyclerView) rootView, listForm);
  }
}
