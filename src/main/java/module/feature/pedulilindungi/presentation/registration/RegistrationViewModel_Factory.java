/*
 * Builds RegistrationViewModel instances for Dagger from three providers: the
 * registration-submission use case, the content-URL lookup by key, and the saved-state handle.
 * Each get() reads every provider once, in that order, and passes the values to newInstance, which
 * calls the constructor. create wraps the providers without resolving them, so dependencies are
 * only fetched when a view model is requested.
 */
package module.feature.pedulilindungi.presentation.registration;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.feature.pedulilindungi.domain.usecase.SubmitRegistration;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<SubmitRegistration> submitRegistrationProvider;

  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RegistrationViewModel_Factory(Provider<SubmitRegistration> submitRegistrationProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.submitRegistrationProvider = submitRegistrationProvider;
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Caches nothing, so every call builds a separate view model.
   */
  @Override
  public RegistrationViewModel get() {
    return newInstance(submitRegistrationProvider.get(), getContentUrlByKeyProvider.get(), savedStateHandleProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<SubmitRegistration> submitRegistrationProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RegistrationViewModel_Factory(submitRegistrationProvider, getContentUrlByKeyProvider, savedStateHandleProvider);
  }

  /**
   * The arguments must follow the constructor's order: submit registration, content URL lookup,
   * then state handle.
   */
  public static RegistrationViewModel newInstance(SubmitRegistration submitRegistration,
      GetContentUrlByKey getContentUrlByKey, SavedStateHandle savedStateHandle) {
    return new RegistrationViewModel(submitRegistration, getContentUrlByKey, savedStateHandle);
  }
}
