/*
 * Binds the fragment_kyc_menu_form layout: a button, a checkbox, a neutral info widget and a
 * RecyclerView under a ConstraintLayout root. inflate inflates the layout and passes the root to
 * bind, which finds the four children by id and either returns the binding or throws
 * NullPointerException naming the first absent id.
 */
package module.feature.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.kyc.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.checkbox.WidgetCheckboxDefault;
import module.libraries.widget.info.WidgetInfoNeutral;

public final class FragmentKycMenuFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnNext;

  @NonNull
  public final WidgetCheckboxDefault checkbox;

  @NonNull
  public final WidgetInfoNeutral infoKycForm;

  /**
   * Holds the list view only; no adapter or layout manager is set here, so the caller supplies
   * both.
   */
  @NonNull
  public final RecyclerView rvMenuComponent;

  /**
   * Called only from bind once all four views are found.
   */
  private FragmentKycMenuFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid btnNext, @NonNull WidgetCheckboxDefault checkbox,
      @NonNull WidgetInfoNeutral infoKycForm, @NonNull RecyclerView rvMenuComponent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkbox = checkbox;
    this.infoKycForm = infoKycForm;
    this.rvMenuComponent = rvMenuComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout params from a parent.
   */
  @NonNull
  public static FragmentKycMenuFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycMenuFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root, which bind needs, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_kyc_menu_form, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycMenuFormBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Control falls through to the throw below only via break.
    missingId: {
      id = R.id.btn_next;
      WidgetButtonSolid btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox;
      WidgetCheckboxDefault checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.info_kyc_form;
      WidgetInfoNeutral infoKycForm = ViewBindings.findChildViewById(rootView, id);
      if (infoKycForm == null) {
        break missingId;
      }

      id = R.id.rv_menu_component;
      RecyclerView rvMenuComponent = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuComponent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentKycMenuFormBinding((ConstraintLayout) rootView, btnNext, checkbox,
          infoKycForm, rvMenuComponent);
    }
    // A layout with no checkbox passes the btn_next lookup, breaks on the second, and the message
    // names checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
