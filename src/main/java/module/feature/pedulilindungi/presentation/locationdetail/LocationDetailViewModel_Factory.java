/*
 * Builds LocationDetailViewModel instances for Dagger from three providers: the
 * confirmation-request use case, the location-fetch use case and the saved-state handle. get()
 * reads each provider once, in that order, and passes the values to newInstance, which calls the
 * constructor. create only wraps the providers in a factory and does not resolve them.
 */
package module.feature.pedulilindungi.presentation.locationdetail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.FetchLocation;
import module.feature.pedulilindungi.domain.usecase.RequestConfirmation;

public final class LocationDetailViewModel_Factory implements Factory<LocationDetailViewModel> {
  private final Provider<RequestConfirmation> confirmationRequestProvider;

  private final Provider<FetchLocation> fetchLocationProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  public LocationDetailViewModel_Factory(
      Provider<RequestConfirmation> confirmationRequestProvider,
      Provider<FetchLocation> fetchLocationProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.confirmationRequestProvider = confirmationRequestProvider;
    this.fetchLocationProvider = fetchLocationProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  /**
   * Caches nothing, so each call returns a newly constructed view model.
   */
  @Override
  public LocationDetailViewModel get() {
    return newInstance(confirmationRequestProvider.get(), fetchLocationProvider.get(), stateHandleProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static LocationDetailViewModel_Factory create(
      Provider<RequestConfirmation> confirmationRequestProvider,
      Provider<FetchLocation> fetchLocationProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new LocationDetailViewModel_Factory(confirmationRequestProvider, fetchLocationProvider, stateHandleProvider);
  }

  /**
   * The arguments must follow the constructor's order: confirmation request, location fetch, then
   * state handle.
   */
  public static LocationDetailViewModel newInstance(RequestConfirmation confirmationRequest,
      FetchLocation fetchLocation, SavedStateHandle stateHandle) {
    return new LocationDetailViewModel(confirmationRequest, fetchLocation, stateHandle);
  }
}
