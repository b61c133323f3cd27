/*
 * Builds PeduliLindungiViewModel instances for Dagger, pulling a SavedStateHandle from the stored
 * provider on every get(), so each view model receives whatever handle the provider yields at that
 * moment.
 */
package module.feature.pedulilindungi.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeduliLindungiViewModel_Factory implements Factory<PeduliLindungiViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PeduliLindungiViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PeduliLindungiViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static PeduliLindungiViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PeduliLindungiViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static entry that takes an already-resolved handle, letting callers skip the provider.
   */
  public static PeduliLindungiViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PeduliLindungiViewModel(savedStateHandle);
  }
}
