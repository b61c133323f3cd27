/*
 * Builds a GenericErrorViewModel from an EndUserSession in one of two ways. get() pulls the
 * session from the held provider. newInstance() takes a session the caller already has.
 */
package module.common.core.presentation.genericerror;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.EndUserSession;

public final class GenericErrorViewModel_Factory implements Factory<GenericErrorViewModel> {
  private final Provider<EndUserSession> endUserSessionProvider;

  public GenericErrorViewModel_Factory(Provider<EndUserSession> endUserSessionProvider) {
    this.endUserSessionProvider = endUserSessionProvider;
  }

  @Override
  public GenericErrorViewModel get() {
    // Nothing is cached, so each call reads the provider again and returns a new view model.
    return newInstance(endUserSessionProvider.get());
  }

  public static GenericErrorViewModel_Factory create(
      Provider<EndUserSession> endUserSessionProvider) {
    return new GenericErrorViewModel_Factory(endUserSessionProvider);
  }

  /**
   * This is the only place the constructor is called, and both paths lead here.
   */
  public static GenericErrorViewModel newInstance(EndUserSession endUserSession) {
    return new GenericErrorViewModel(endUserSession);
  }
}
