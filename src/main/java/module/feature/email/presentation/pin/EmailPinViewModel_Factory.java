/*
 * Builds EmailPinViewModel instances for the dependency graph. get() pulls a RequestUpdateEmail
 * from the stored provider and passes it to newInstance, which calls the constructor. create only
 * wraps a provider, and newInstance can be called directly when a use case is already at hand.
 */
package module.feature.email.presentation.pin;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.email.domain.usecase.RequestUpdateEmail;

public final class EmailPinViewModel_Factory implements Factory<EmailPinViewModel> {
  private final Provider<RequestUpdateEmail> requestUpdateEmailProvider;

  public EmailPinViewModel_Factory(Provider<RequestUpdateEmail> requestUpdateEmailProvider) {
    this.requestUpdateEmailProvider = requestUpdateEmailProvider;
  }

  @Override
  public EmailPinViewModel get() {
    // Each call builds a new view model. Whether the use case is shared between calls depends on
    // how its provider is scoped.
    return newInstance(requestUpdateEmailProvider.get());
  }

  public static EmailPinViewModel_Factory create(
      Provider<RequestUpdateEmail> requestUpdateEmailProvider) {
    return new EmailPinViewModel_Factory(requestUpdateEmailProvider);
  }

  public static EmailPinViewModel newInstance(RequestUpdateEmail requestUpdateEmail) {
    return new EmailPinViewModel(requestUpdateEmail);
  }
}
