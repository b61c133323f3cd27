/*
 * Creates SplashViewModel instances from twelve providers covering app config, key fetching and
 * lookup, version check, token, walkthrough status, two worker objects, Firebase ID, build flavor
 * and environment get and set. The constructor and create only store the providers. get reads
 * every provider at call time and passes the values positionally to newInstance, which calls the
 * SplashViewModel constructor, so each get returns a new view model.
 */
package module.feature.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetAppConfig;
import module.common.core.domain.usecase.GetToken;
import module.common.core.domain.usecase.SetFirebaseId;
import module.corecustomer.baseabstraction.BuildFlavorType;
import module.corecustomer.customerhub.worker.LocationWorkerObject;
import module.corecustomer.customerhub.worker.ReferenceWorkerObject;
import module.domain.security.domain.usecase.FetchKeyUseCase;
import module.domain.security.domain.usecase.GetKeyUseCase;
import module.feature.splash.domain.usecase.CheckVersionStatus;
import module.feature.splash.domain.usecase.GetEnvironment;
import module.feature.splash.domain.usecase.SetEnvironment;
import module.feature.walkthrough.domain.usecase.GetWalkThroughSeenStatus;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GetAppConfig> getAppConfigProvider;

  private final Provider<GetKeyUseCase> getKeyUseCaseProvider;

  private final Provider<FetchKeyUseCase> fetchKeyUseCaseProvider;

  private final Provider<CheckVersionStatus> checkVersionStatusProvider;

  private final Provider<GetToken> getTokenProvider;

  private final Provider<GetWalkThroughSeenStatus> getWalkThroughSeenStatusProvider;

  /**
   * referenceWorkerObjectProvider and locationWorkerObjectProvider supply the worker objects
   * passed seventh and eighth to the view model.
   */
  private final Provider<ReferenceWorkerObject> referenceWorkerObjectProvider;

  private final Provider<LocationWorkerObject> locationWorkerObjectProvider;

  private final Provider<SetFirebaseId> setFirebaseIdProvider;

  /**
   * BuildFlavorType is passed as a value like the use cases, resolved when get runs.
   */
  private final Provider<BuildFlavorType> buildFlavorTypeProvider;

  /**
   * setEnvironmentProvider and getEnvironmentProvider are the last two arguments; their order must
   * stay set before get in every signature here.
   */
  private final Provider<SetEnvironment> setEnvironmentProvider;

  private final Provider<GetEnvironment> getEnvironmentProvider;

  /**
   * The twelve parameters map to fields one to one in declaration order. Reordering one list
   * without the others would compile wherever neighbouring types differ only if the types still
   * line up, so keep all four signatures in step.
   */
  public SplashViewModel_Factory(Provider<GetAppConfig> getAppConfigProvider,
      Provider<GetKeyUseCase> getKeyUseCaseProvider,
      Provider<FetchKeyUseCase> fetchKeyUseCaseProvider,
      Provider<CheckVersionStatus> checkVersionStatusProvider, Provider<GetToken> getTokenProvider,
      Provider<GetWalkThroughSeenStatus> getWalkThroughSeenStatusProvider,
      Provider<ReferenceWorkerObject> referenceWorkerObjectProvider,
      Provider<LocationWorkerObject> locationWorkerObjectProvider,
      Provider<SetFirebaseId> setFirebaseIdProvider,
      Provider<BuildFlavorType> buildFlavorTypeProvider,
      Provider<SetEnvironment> setEnvironmentProvider,
      Provider<GetEnvironment> getEnvironmentProvider) {
    this.getAppConfigProvider = getAppConfigProvider;
    this.getKeyUseCaseProvider = getKeyUseCaseProvider;
    this.fetchKeyUseCaseProvider = fetchKeyUseCaseProvider;
    this.checkVersionStatusProvider = checkVersionStatusProvider;
    this.getTokenProvider = getTokenProvider;
    this.getWalkThroughSeenStatusProvider = getWalkThroughSeenStatusProvider;
    this.referenceWorkerObjectProvider = referenceWorkerObjectProvider;
    this.locationWorkerObjectProvider = locationWorkerObjectProvider;
    this.setFirebaseIdProvider = setFirebaseIdProvider;
    this.buildFlavorTypeProvider = buildFlavorTypeProvider;
    this.setEnvironmentProvider = setEnvironmentProvider;
    this.getEnvironmentProvider = getEnvironmentProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are read in field order. If one throws, the providers after it are not read and no
    // view model is created.
    return newInstance(getAppConfigProvider.get(), getKeyUseCaseProvider.get(), fetchKeyUseCaseProvider.get(), checkVersionStatusProvider.get(), getTokenProvider.get(), getWalkThroughSeenStatusProvider.get(), referenceWorkerObjectProvider.get(), locationWorkerObjectProvider.get(), setFirebaseIdProvider.get(), buildFlavorTypeProvider.get(), setEnvironmentProvider.get(), getEnvironmentProvider.get());
  }

  /**
   * Static wrapper over the constructor with the same parameter order; nothing is resolved yet.
   */
  public static SplashViewModel_Factory create(Provider<GetAppConfig> getAppConfigProvider,
      Provider<GetKeyUseCase> getKeyUseCaseProvider,
      Provider<FetchKeyUseCase> fetchKeyUseCaseProvider,
      Provider<CheckVersionStatus> checkVersionStatusProvider, Provider<GetToken> getTokenProvider,
      Provider<GetWalkThroughSeenStatus> getWalkThroughSeenStatusProvider,
      Provider<ReferenceWorkerObject> referenceWorkerObjectProvider,
      Provider<LocationWorkerObject> locationWorkerObjectProvider,
      Provider<SetFirebaseId> setFirebaseIdProvider,
      Provider<BuildFlavorType> buildFlavorTypeProvider,
      Provider<SetEnvironment> setEnvironmentProvider,
      Provider<GetEnvironment> getEnvironmentProvider) {
    return new SplashViewModel_Factory(getAppConfigProvider, getKeyUseCaseProvider, fetchKeyUseCaseProvider, checkVersionStatusProvider, getTokenProvider, getWalkThroughSeenStatusProvider, referenceWorkerObjectProvider, locationWorkerObjectProvider, setFirebaseIdProvider, buildFlavorTypeProvider, setEnvironmentProvider, getEnvironmentProvider);
  }

  /**
   * Builds the view model straight from resolved values, bypassing the providers, and passes them
   * to the SplashViewModel constructor in the same order it declares them.
   */
  public static SplashViewModel newInstance(GetAppConfig getAppConfig, GetKeyUseCase getKeyUseCase,
      FetchKeyUseCase fetchKeyUseCase, CheckVersionStatus checkVersionStatus, GetToken getToken,
      GetWalkThroughSeenStatus getWalkThroughSeenStatus,
      ReferenceWorkerObject referenceWorkerObject, LocationWorkerObject locationWorkerObject,
      SetFirebaseId setFirebaseId, BuildFlavorType buildFlavorType, SetEnvironment setEnvironment,
      GetEnvironment getEnvironment) {
    return new SplashViewModel(getAppConfig, getKeyUseCase, fetchKeyUseCase, checkVersionStatus, getToken, getWalkThroughSeenStatus, referenceWorkerObject, locationWorkerObject, setFirebaseId, buildFlavorType, setEnvironment, getEnvironment);
  }
}
