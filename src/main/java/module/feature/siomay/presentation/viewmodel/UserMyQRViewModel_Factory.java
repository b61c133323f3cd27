/*
 * Builds UserMyQRViewModel instances for Dagger from providers of the GetMyQr and GetUserData use
 * cases. Each get() call resolves both providers in that order and passes the results to
 * newInstance, which constructs a new view model; create() wraps the two providers in a new
 * factory each time.
 */
package module.feature.siomay.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.user.domain.usecase.GetUserData;
import module.features.siomay.domain.usecase.GetMyQr;

public final class UserMyQRViewModel_Factory implements Factory<UserMyQRViewModel> {
  private final Provider<GetMyQr> getMyQRProvider;

  private final Provider<GetUserData> getUserDataProvider;

  public UserMyQRViewModel_Factory(Provider<GetMyQr> getMyQRProvider,
      Provider<GetUserData> getUserDataProvider) {
    this.getMyQRProvider = getMyQRProvider;
    this.getUserDataProvider = getUserDataProvider;
  }

  @Override
  public UserMyQRViewModel get() {
    return newInstance(getMyQRProvider.get(), getUserDataProvider.get());
  }

  public static UserMyQRViewModel_Factory create(Provider<GetMyQr> getMyQRProvider,
      Provider<GetUserData> getUserDataProvider) {
    return new UserMyQRViewModel_Factory(getMyQRProvider, getUserDataProvider);
  }

  /**
   * The argument order follows the UserMyQRViewModel constructor, with the QR use case first and
   * user data second.
   */
  public static UserMyQRViewModel newInstance(GetMyQr getMyQR, GetUserData getUserData) {
    return new UserMyQRViewModel(getMyQR, getUserData);
  }
}
