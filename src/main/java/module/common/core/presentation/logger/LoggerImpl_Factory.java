/*
 * Creates LoggerImpl objects from four dependencies: the build flavor, the MSISDN use case, the
 * app-config use case and a version string. get() reads each provider in constructor order and
 * passes the values to newInstance(). Callers that already hold the values can call newInstance()
 * directly. create() is a static alias for the constructor.
 */
package module.common.core.presentation.logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetAppConfig;
import module.common.core.domain.usecase.GetMSISDN;
import module.corecustomer.baseabstraction.BuildFlavorType;

public final class LoggerImpl_Factory implements Factory<LoggerImpl> {
  private final Provider<BuildFlavorType> buildFlavorTypeProvider;

  private final Provider<GetMSISDN> getMSISDNProvider;

  private final Provider<GetAppConfig> getAppConfigProvider;

  /**
   * Supplies the version string passed as LoggerImpl's fourth constructor argument.
   */
  private final Provider<String> versionProvider;

  public LoggerImpl_Factory(Provider<BuildFlavorType> buildFlavorTypeProvider,
      Provider<GetMSISDN> getMSISDNProvider, Provider<GetAppConfig> getAppConfigProvider,
      Provider<String> versionProvider) {
    this.buildFlavorTypeProvider = buildFlavorTypeProvider;
    this.getMSISDNProvider = getMSISDNProvider;
    this.getAppConfigProvider = getAppConfigProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public LoggerImpl get() {
    // Reads every provider on each call, so each LoggerImpl built here gets the values the
    // providers return at that moment.
    return newInstance(buildFlavorTypeProvider.get(), getMSISDNProvider.get(), getAppConfigProvider.get(), versionProvider.get());
  }

  public static LoggerImpl_Factory create(Provider<BuildFlavorType> buildFlavorTypeProvider,
      Provider<GetMSISDN> getMSISDNProvider, Provider<GetAppConfig> getAppConfigProvider,
      Provider<String> versionProvider) {
    return new LoggerImpl_Factory(buildFlavorTypeProvider, getMSISDNProvider, getAppConfigProvider, versionProvider);
  }

  /**
   * Parameter order mirrors the LoggerImpl constructor: flavor, MSISDN use case, app-config use
   * case, then version.
   */
  public static LoggerImpl newInstance(BuildFlavorType buildFlavorType, GetMSISDN getMSISDN,
      GetAppConfig getAppConfig, String version) {
    return new LoggerImpl(buildFlavorType, getMSISDN, getAppConfig, version);
  }
}
