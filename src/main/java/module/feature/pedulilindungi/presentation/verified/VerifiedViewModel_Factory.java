/*
 * Builds VerifiedViewModel instances for Dagger: each get call resolves a SavedStateHandle from
 * its provider and passes it to the constructor through newInstance.
 */
package module.feature.pedulilindungi.presentation.verified;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifiedViewModel_Factory implements Factory<VerifiedViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VerifiedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VerifiedViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static VerifiedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VerifiedViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Direct static construction for callers that already hold a SavedStateHandle.
   */
  public static VerifiedViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new VerifiedViewModel(savedStateHandle);
  }
}
