/*
 * Builds SuccessPageViewModel instances for Dagger: each get call fetches a SavedStateHandle from
 * its provider and hands it to the constructor through newInstance.
 */
package module.feature.pedulilindungi.presentation.successpage;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessPageViewModel_Factory implements Factory<SuccessPageViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SuccessPageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SuccessPageViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static SuccessPageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SuccessPageViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static path for callers that already have a SavedStateHandle and need no provider.
   */
  public static SuccessPageViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SuccessPageViewModel(savedStateHandle);
  }
}
