/*
 * Builds CardLessActivityViewModel instances for Dagger from two providers, one for local user
 * data and one for parsing notification payloads. Each get() pulls a value from both providers and
 * passes them to the view model constructor through newInstance, so the factory itself keeps no
 * view model state.
 */
package module.feature.cardlesswithdrawal.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.user.domain.usecase.GetUserDataLocal;
import module.features.payment.domain.usecase.ParserPayloadNotification;

public final class CardLessActivityViewModel_Factory implements Factory<CardLessActivityViewModel> {
  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  private final Provider<ParserPayloadNotification> parserPayloadNotificationProvider;

  public CardLessActivityViewModel_Factory(Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<ParserPayloadNotification> parserPayloadNotificationProvider) {
    this.getUserDataLocalProvider = getUserDataLocalProvider;
    this.parserPayloadNotificationProvider = parserPayloadNotificationProvider;
  }

  @Override
  public CardLessActivityViewModel get() {
    // The providers are read on every call, so whether two view models share the same
    // GetUserDataLocal or ParserPayloadNotification depends on how those providers are scoped, not
    // on this factory.
    return newInstance(getUserDataLocalProvider.get(), parserPayloadNotificationProvider.get());
  }

  public static CardLessActivityViewModel_Factory create(
      Provider<GetUserDataLocal> getUserDataLocalProvider,
      Provider<ParserPayloadNotification> parserPayloadNotificationProvider) {
    return new CardLessActivityViewModel_Factory(getUserDataLocalProvider, parserPayloadNotificationProvider);
  }

  public static CardLessActivityViewModel newInstance(GetUserDataLocal getUserDataLocal,
      ParserPayloadNotification parserPayloadNotification) {
    return new CardLessActivityViewModel(getUserDataLocal, parserPayloadNotification);
  }
}
