/*
 * Makes fourteen rows and controls of a profile screen clickable for FragmentProfile, such as the
 * avatar, email, account type, help, legal pages, language, PIN, security question, logout,
 * syariah and payment method. Each view is looked up under source in a fixed order, kept in its
 * own field and given a debouncing listener that calls exactly one no-argument target method.
 * unbind undoes this for every field in the same order. It must be called once, and only after a
 * constructor that completed.
 */
package com.cyrezo.mwallet.feature.account.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentProfile_ViewBinding implements Unbinder {
  /**
   * Acts as the live-binding flag: non-null after construction and null once unbind has run.
   */
  private FragmentProfile target;

  /**
   * Each of the fourteen view fields is kept only so that unbind can remove its listener. The
   * target never reads them, and every one is set to null again by unbind.
   */
  private View avatarView;

  private View emailView;

  private View accountTypeView;

  private View tappingMethodView;

  private View helpView;

  private View tosView;

  private View privacyView;

  private View suggestionView;

  private View languageView;

  private View changePinView;

  private View securityQuestionView;

  private View logoutView;

  private View syariahView;

  private View paymentMethodView;

  /**
   * A failed lookup throws part-way through. With the payment-method container missing, for
   * example, thirteen views already carry listeners that call into target, and no binding object
   * exists to unbind them.
   */
  public FragmentProfile_ViewBinding(FragmentProfile target, View source) {
    this.target = target;

    View view;
    // The description string is what appears in the exception message when the id is missing,
    // which identifies the handler whose view was not found.
    view = Utils.findRequiredView(source, R.id.view_profile_badge_avatar_imageview, "method 'onProfileAvatarSelected'");
    avatarView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before it re-enables
    // itself, so a double tap on the avatar reaches onProfileAvatarSelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The closure captures the constructor parameter, not the field, which is why unbind must
        // clear each listener rather than rely on nulling target.
        target.onProfileAvatarSelected();
      }
    });
    // Whole container views are looked up here rather than their inner text views, so a tap
    // anywhere in the email row triggers onEditRegisterEmail.
    view = Utils.findRequiredView(source, R.id.view_profile_email_container, "method 'onEditRegisterEmail'");
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditRegisterEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_profile_account_type_container, "method 'onChangeAccountType'");
    accountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeAccountType();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_profile_tapping_method_container, "method 'onChangeTappingMethod'");
    tappingMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeTappingMethod();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_profile_help_container, "method 'onSupportHelpSelected'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSupportHelpSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_profile_tos_container, "method 'onTosSelected'");
    tosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTosSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_profile_privacy_container, "method 'onPrivacyPolicySelected'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyPolicySelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_profile_suggestion_container, "method 'onSuggestionSelected'");
    suggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSuggestionSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_profile_language_container, "method 'onChangeLanguageSelected'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeLanguageSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_profile_change_pin_container, "method 'onChangeSecurityPinSelected'");
    changePinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeSecurityPinSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_profile_security_question_container, "method 'onSecurityQuestionSelected'");
    securityQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSecurityQuestionSelected();
      }
    });
    // The logout action is bound like every other row. The only guard against an accidental double
    // end-session call is the debouncing listener.
    view = Utils.findRequiredView(source, R.id.view_profile_section_logout_action_container, "method 'onSessionEndSelected'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSessionEndSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_profile_branero_syariah_container, "method 'onSyariahTap'");
    syariahView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSyariahTap();
      }
    });
    // The payment-method container is the last lookup, so every other view has already been wired
    // before this id is checked.
    view = Utils.findRequiredView(source, R.id.view_profile_payment_method_container, "method 'onPaymentMethodSelected'");
    paymentMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPaymentMethodSelected();
      }
    });
  }

  @Override
  public void unbind() {
    // Without this check, a repeated unbind would throw NullPointerException at the avatar line,
    // because every field below is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is nulled. Reversing the pair would dereference
    // null.
    avatarView.setOnClickListener(null);
    avatarView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    accountTypeView.setOnClickListener(null);
    accountTypeView = null;
    tappingMethodView.setOnClickListener(null);
    tappingMethodView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    tosView.setOnClickListener(null);
    tosView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    suggestionView.setOnClickListener(null);
    suggestionView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    changePinView.setOnClickListener(null);
    changePinView = null;
    securityQuestionView.setOnClickListener(null);
    securityQuestionView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    syariahView.setOnClickListener(null);
    syariahView = null;
    // After this line the fragment's views keep no reference to the target through this binding,
    // so the target can be collected while the view tree lives on.
    paymentMethodView.setOnClickListener(null);
    paymentMethodView = null;
  }
}
