/*
 * Builds InitialViewModel instances for Dagger from two providers, one for the check-status use
 * case and one for the saved-state handle. Each get() reads both providers and passes the values
 * to newInstance, which calls the constructor. The static create and newInstance methods let other
 * wiring code build the factory, or the view model itself, without an existing factory.
 */
package module.feature.pedulilindungi.presentation.initial;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.pedulilindungi.domain.usecase.CheckStatus;

public final class InitialViewModel_Factory implements Factory<InitialViewModel> {
  private final Provider<CheckStatus> checkStatusProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InitialViewModel_Factory(Provider<CheckStatus> checkStatusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.checkStatusProvider = checkStatusProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Caches nothing, so every call builds a new view model.
   */
  @Override
  public InitialViewModel get() {
    return newInstance(checkStatusProvider.get(), savedStateHandleProvider.get());
  }

  public static InitialViewModel_Factory create(Provider<CheckStatus> checkStatusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InitialViewModel_Factory(checkStatusProvider, savedStateHandleProvider);
  }

  /**
   * The arguments must follow the constructor's order: check status, then state handle.
   */
  public static InitialViewModel newInstance(CheckStatus checkStatus,
      SavedStateHandle savedStateHandle) {
    return new InitialViewModel(checkStatus, savedStateHandle);
  }
}
