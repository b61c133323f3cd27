/*
 * Fills the injectable fields of a MenuAvatarFragment from three providers. injectMembers first
 * sets the key-exchange error handler through the base navigation fragment's injector. It then
 * sets the application ID and the avatar analytics through this class's own static setters. Those
 * setters can also be called alone to assign a single field.
 */
package module.feature.avatar.presentation.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.feature.avatar.presentation.analytic.AvatarAnalytics;

public final class MenuAvatarFragment_MembersInjector implements MembersInjector<MenuAvatarFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<String> applicationIDProvider;

  private final Provider<AvatarAnalytics> avatarAnalyticsProvider;

  public MenuAvatarFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<String> applicationIDProvider,
      Provider<AvatarAnalytics> avatarAnalyticsProvider) {
    // The constructor only stores the providers; no value is resolved until injectMembers runs.
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.applicationIDProvider = applicationIDProvider;
    this.avatarAnalyticsProvider = avatarAnalyticsProvider;
  }

  public static MembersInjector<MenuAvatarFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<String> applicationIDProvider,
      Provider<AvatarAnalytics> avatarAnalyticsProvider) {
    return new MenuAvatarFragment_MembersInjector(keyExchangeErrorHandlerProvider, applicationIDProvider, avatarAnalyticsProvider);
  }

  @Override
  public void injectMembers(MenuAvatarFragment instance) {
    // The inherited field is assigned first, so the base class dependency is already in place
    // before the fragment's own fields are set.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    // Each provider is asked once per injectMembers call, so injecting two fragments asks each
    // provider twice.
    injectApplicationID(instance, applicationIDProvider.get());
    injectAvatarAnalytics(instance, avatarAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so applicationID must be reachable from this package and cannot be
   * private.
   */
  public static void injectApplicationID(MenuAvatarFragment instance, String applicationID) {
    instance.applicationID = applicationID;
  }

  /**
   * Same direct assignment as injectApplicationID, for the avatarAnalytics field.
   */
  public static void injectAvatarAnalytics(MenuAvatarFragment instance,
      AvatarAnalytics avatarAnalytics) {
    instance.avatarAnalytics = avatarAnalytics;
  }
}
