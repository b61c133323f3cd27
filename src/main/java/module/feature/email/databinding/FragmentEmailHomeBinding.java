/*
 * Binds the email home fragment layout. It exposes the registered-email label, the verified and
 * unverified info banners, the resend and change-email controls, a divider and the email row
 * container. inflate builds the view tree unattached and passes it to bind, which checks all seven
 * children in declaration order before building the binding. A missing child aborts with a
 * NullPointerException naming its resource, and the root is cast to ConstraintLayout without a
 * check. Both info banners are required, so the layout must contain each of them.
 */
package module.feature.email.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.email.R;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.info.WidgetInfoNeutral;
import module.libraries.widget.info.WidgetInfoWarning;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class FragmentEmailHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonGhost btnChangeEmail;

  @NonNull
  public final WidgetLabelSubtitle btnResend;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final WidgetInfoWarning infoEmailUnverified;

  @NonNull
  public final WidgetInfoNeutral infoEmailVerified;

  @NonNull
  public final WidgetLabelBody txtRegisteredEmail;

  private FragmentEmailHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonGhost btnChangeEmail, @NonNull WidgetLabelSubtitle btnResend,
      @NonNull View divider, @NonNull LinearLayout emailContainer,
      @NonNull WidgetInfoWarning infoEmailUnverified, @NonNull WidgetInfoNeutral infoEmailVerified,
      @NonNull WidgetLabelBody txtRegisteredEmail) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.btnResend = btnResend;
    this.divider = divider;
    this.emailContainer = emailContainer;
    this.infoEmailUnverified = infoEmailUnverified;
    this.infoEmailVerified = infoEmailVerified;
    this.txtRegisteredEmail = txtRegisteredEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the result is always the layout root that
    // bind expects; attaching with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_email_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailHomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several are missing: only the first
    // absent one, e.g. btn_change_email ahead of divider.
    missingId: {
      id = R.id.btn_change_email;
      WidgetButtonGhost btnChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEmail == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      WidgetLabelSubtitle btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.divider;
      // A plain View accepts any class in the XML, while typed lookups such as the LinearLayout
      // below throw ClassCastException on assignment if the layout uses a different class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.info_email_unverified;
      WidgetInfoWarning infoEmailUnverified = ViewBindings.findChildViewById(rootView, id);
      if (infoEmailUnverified == null) {
        break missingId;
      }

      id = R.id.info_email_verified;
      WidgetInfoNeutral infoEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (infoEmailVerified == null) {
        break missingId;
      }

      id = R.id.txt_registered_email;
      WidgetLabelBody txtRegisteredEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisteredEmail == null) {
        break missingId;
      }

      // Runs only once all seven lookups are non-null, so every public field of a returned binding
      // is set.
      return new FragmentEmailHomeBinding((ConstraintLayout) rootView, btnChangeEmail, btnResend,
          divider, emailContainer, infoEmailUnverified, infoEmailVerified, txtRegisteredEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
