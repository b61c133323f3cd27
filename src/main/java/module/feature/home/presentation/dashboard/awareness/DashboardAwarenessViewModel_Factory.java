/*
 * Builds DashboardAwarenessViewModel from three providers: the KYC state use case and the two
 * user-data use cases. The constructor and create only store the providers; each get resolves all
 * three once, in that order, and passes them to newInstance, which calls the view model
 * constructor.
 */
package module.feature.home.presentation.dashboard.awareness;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.kyc.domain.usecase.GetKycState;
import module.feature.user.domain.usecase.GetUserData;
import module.feature.user.domain.usecase.GetUserDataLocal;

public final class DashboardAwarenessViewModel_Factory implements Factory<DashboardAwarenessViewModel> {
  private final Provider<GetKycState> getKycStateProvider;

  private final Provider<GetUserData> getUserDataProvider;

  private final Provider<GetUserDataLocal> getUserDataLocalProvider;

  public DashboardAwarenessViewModel_Factory(Provider<GetKycState> getKycStateProvider,
      Provider<GetUserData> getUserDataProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider) {
    this.getKycStateProvider = getKycStateProvider;
    this.getUserDataProvider = getUserDataProvider;
    this.getUserDataLocalProvider = getUserDataLocalProvider;
  }

  @Override
  public DashboardAwarenessViewModel get() {
    // Every call resolves the providers anew, so each call returns a separate view model instance.
    return newInstance(getKycStateProvider.get(), getUserDataProvider.get(), getUserDataLocalProvider.get());
  }

  public static DashboardAwarenessViewModel_Factory create(
      Provider<GetKycState> getKycStateProvider, Provider<GetUserData> getUserDataProvider,
      Provider<GetUserDataLocal> getUserDataLocalProvider) {
    return new DashboardAwarenessViewModel_Factory(getKycStateProvider, getUserDataProvider, getUserDataLocalProvider);
  }

  public static DashboardAwarenessViewModel newInstance(GetKycState getKycState,
      GetUserData getUserData, GetUserDataLocal getUserDataLocal) {
    // No checks are made here, so any null argument reaches the view model constructor unchanged.
    return new DashboardAwarenessViewModel(getKycState, getUserData, getUserDataLocal);
  }
}
