/*
 * Exposes the thirteen required children of the holder_contact layout, under a ConstraintLayout
 * root, as final typed fields. Both inflate overloads build the tree and defer to bind, and bind
 * can also wrap a view inflated elsewhere. The children fall into groups: two dividers, two
 * images, six text views, a WidgetActionBox and two ConstraintLayout wrappers. The object keeps
 * only these references and has no state of its own.
 */
package module.feature.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.home.presentation.R;
import module.libraries.widget.action.WidgetActionBox;

public final class HolderContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dividerContact and dividerInvite are plain View references; the layout need not give them any
   * narrower type.
   */
  @NonNull
  public final View dividerContact;

  @NonNull
  public final View dividerInvite;

  @NonNull
  public final AppCompatImageView imageInvite;

  @NonNull
  public final AppCompatImageView imagePulsaData;

  /**
   * infoWarningUnregistered is a WidgetActionBox from the shared widget library, so its API comes
   * from that class rather than from a platform widget.
   */
  @NonNull
  public final WidgetActionBox infoWarningUnregistered;

  @NonNull
  public final AppCompatTextView msisdnContact;

  @NonNull
  public final AppCompatTextView nameContact;

  @NonNull
  public final AppCompatTextView textDescriptionInvite;

  @NonNull
  public final AppCompatTextView textDescriptionSendMoney;

  @NonNull
  public final AppCompatTextView textInvite;

  @NonNull
  public final AppCompatTextView textPulsaData;

  /**
   * wrapperInvite and wrapperPulsaData are ConstraintLayouts found below the root, so neither is
   * the same object as rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout wrapperInvite;

  @NonNull
  public final ConstraintLayout wrapperPulsaData;

  private HolderContactBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerContact,
      @NonNull View dividerInvite, @NonNull AppCompatImageView imageInvite,
      @NonNull AppCompatImageView imagePulsaData,
      @NonNull WidgetActionBox infoWarningUnregistered,
      @NonNull AppCompatTextView msisdnContact, @NonNull AppCompatTextView nameContact,
      @NonNull AppCompatTextView textDescriptionInvite,
      @NonNull AppCompatTextView textDescriptionSendMoney, @NonNull AppCompatTextView textInvite,
      @NonNull AppCompatTextView textPulsaData, @NonNull ConstraintLayout wrapperInvite,
      @NonNull ConstraintLayout wrapperPulsaData) {
    this.rootView = rootView;
    this.dividerContact = dividerContact;
    this.dividerInvite = dividerInvite;
    this.imageInvite = imageInvite;
    this.imagePulsaData = imagePulsaData;
    this.infoWarningUnregistered = infoWarningUnregistered;
    this.msisdnContact = msisdnContact;
    this.nameContact = nameContact;
    this.textDescriptionInvite = textDescriptionInvite;
    this.textDescriptionSendMoney = textDescriptionSendMoney;
    this.textInvite = textInvite;
    this.textPulsaData = textPulsaData;
    this.wrapperInvite = wrapperInvite;
    this.wrapperPulsaData = wrapperPulsaData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the container that
    // later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand below, so true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.holder_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The thirteen lookups run in declaration order and stop at the first failure. If both
      // name_contact and wrapper_invite are missing, the message names only name_contact, so
      // fixing one id can reveal the next.
      id = R.id.divider_contact;
      View dividerContact = ViewBindings.findChildViewById(rootView, id);
      if (dividerContact == null) {
        break missingId;
      }

      id = R.id.divider_invite;
      View dividerInvite = ViewBindings.findChildViewById(rootView, id);
      if (dividerInvite == null) {
        break missingId;
      }

      id = R.id.image_invite;
      AppCompatImageView imageInvite = ViewBindings.findChildViewById(rootView, id);
      if (imageInvite == null) {
        break missingId;
      }

      id = R.id.image_pulsa_data;
      AppCompatImageView imagePulsaData = ViewBindings.findChildViewById(rootView, id);
      if (imagePulsaData == null) {
        break missingId;
      }

      id = R.id.info_warning_unregistered;
      // Each lookup is assigned to its declared type, so an id that the layout gives to an
      // incompatible widget class fails with ClassCastException instead of returning null.
      WidgetActionBox infoWarningUnregistered = ViewBindings.findChildViewById(rootView, id);
      if (infoWarningUnregistered == null) {
        break missingId;
      }

      id = R.id.msisdn_contact;
      AppCompatTextView msisdnContact = ViewBindings.findChildViewById(rootView, id);
      if (msisdnContact == null) {
        break missingId;
      }

      id = R.id.name_contact;
      AppCompatTextView nameContact = ViewBindings.findChildViewById(rootView, id);
      if (nameContact == null) {
        break missingId;
      }

      id = R.id.text_description_invite;
      AppCompatTextView textDescriptionInvite = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionInvite == null) {
        break missingId;
      }

      id = R.id.text_description_send_money;
      AppCompatTextView textDescriptionSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionSendMoney == null) {
        break missingId;
      }

      id = R.id.text_invite;
      AppCompatTextView textInvite = ViewBindings.findChildViewById(rootView, id);
      if (textInvite == null) {
        break missingId;
      }

      id = R.id.text_pulsa_data;
      AppCompatTextView textPulsaData = ViewBindings.findChildViewById(rootView, id);
      if (textPulsaData == null) {
        break missingId;
      }

      id = R.id.wrapper_invite;
      ConstraintLayout wrapperInvite = ViewBindings.findChildViewById(rootView, id);
      if (wrapperInvite == null) {
        break missingId;
      }

      id = R.id.wrapper_pulsa_data;
      ConstraintLayout wrapperPulsaData = ViewBindings.findChildViewById(rootView, id);
      if (wrapperPulsaData == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type shows up as
      // ClassCastException only once all lookups pass.
      return new HolderContactBinding((ConstraintLayout) rootView, dividerContact, dividerInvite,
          imageInvite, imagePulsaData, infoWarningUnregistered, msisdnContact, nameContact,
          textDescriptionInvite, textDescriptionSendMoney, textInvite, textPulsaData,
          wrapperInvite, wrapperPulsaData);
    }
    // getResourceName returns the package:type/entry form, giving a message such as "Missing
    // required view with ID: <package>:id/text_invite".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
