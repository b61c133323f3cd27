/*
 * Assembles the application object BraneRoAppImpl for Dagger. It holds one provider per
 * constructor argument: the context, the worker factory, the feature modules, the MSISDN use case,
 * the build type and flavor, the navigator and a string key. get() resolves all of these and
 * delegates to newInstance, which is the only place the constructor is called. create() and the
 * public constructor are interchangeable ways to build the factory from the same eleven providers.
 */
package module.common.core.presentation.app;

import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetMSISDN;
import module.corecustomer.baseabstraction.BuildFlavorType;
import module.corecustomer.baseabstraction.BuildType;
import module.corecustomer.customerhub.deeplink.Navigator;
import module.corecustomer.customerhub.feature.ApplinkModule;
import module.corecustomer.customerhub.feature.NotificationModule;
import module.corecustomer.customerhub.feature.PromoModule;
import module.corecustomer.customerhub.feature.SplashModule;

/**
 * Builds BraneRoAppImpl from eleven dependencies. Every get() resolves all providers and creates a
 * new instance.
 */
public final class BraneRoAppImpl_Factory implements Factory<BraneRoAppImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<ApplinkModule> appLinkModuleProvider;

  private final Provider<PromoModule> promoModuleProvider;

  private final Provider<SplashModule> splashModuleProvider;

  private final Provider<NotificationModule> notificationModuleProvider;

  private final Provider<GetMSISDN> getMSISDNProvider;

  private final Provider<BuildType> buildTypeProvider;

  private final Provider<BuildFlavorType> buildFlavorTypeProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * This is the only dependency typed as a plain String. Its value is passed through unchanged as
   * the last constructor argument, insiderKey.
   */
  private final Provider<String> insiderKeyProvider;

  /**
   * The providers are only stored here and none is invoked, so no dependency is resolved before
   * the first get().
   */
  public BraneRoAppImpl_Factory(Provider<Context> contextProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<ApplinkModule> appLinkModuleProvider, Provider<PromoModule> promoModuleProvider,
      Provider<SplashModule> splashModuleProvider,
      Provider<NotificationModule> notificationModuleProvider,
      Provider<GetMSISDN> getMSISDNProvider, Provider<BuildType> buildTypeProvider,
      Provider<BuildFlavorType> buildFlavorTypeProvider, Provider<Navigator> navigatorProvider,
      Provider<String> insiderKeyProvider) {
    this.contextProvider = contextProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.appLinkModuleProvider = appLinkModuleProvider;
    this.promoModuleProvider = promoModuleProvider;
    this.splashModuleProvider = splashModuleProvider;
    this.notificationModuleProvider = notificationModuleProvider;
    this.getMSISDNProvider = getMSISDNProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.buildFlavorTypeProvider = buildFlavorTypeProvider;
    this.navigatorProvider = navigatorProvider;
    this.insiderKeyProvider = insiderKeyProvider;
  }

  @Override
  public BraneRoAppImpl get() {
    // Java evaluates the arguments left to right, so the providers run in declaration order. If
    // one throws, the later ones are never called and no instance is built.
    return newInstance(contextProvider.get(), workerFactoryProvider.get(), appLinkModuleProvider.get(), promoModuleProvider.get(), splashModuleProvider.get(), notificationModuleProvider.get(), getMSISDNProvider.get(), buildTypeProvider.get(), buildFlavorTypeProvider.get(), navigatorProvider.get(), insiderKeyProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same providers in the same order. The
   * graph can build the factory through it without naming the constructor.
   */
  public static BraneRoAppImpl_Factory create(Provider<Context> contextProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<ApplinkModule> appLinkModuleProvider, Provider<PromoModule> promoModuleProvider,
      Provider<SplashModule> splashModuleProvider,
      Provider<NotificationModule> notificationModuleProvider,
      Provider<GetMSISDN> getMSISDNProvider, Provider<BuildType> buildTypeProvider,
      Provider<BuildFlavorType> buildFlavorTypeProvider, Provider<Navigator> navigatorProvider,
      Provider<String> insiderKeyProvider) {
    return new BraneRoAppImpl_Factory(contextProvider, workerFactoryProvider, appLinkModuleProvider, promoModuleProvider, splashModuleProvider, notificationModuleProvider, getMSISDNProvider, buildTypeProvider, buildFlavorTypeProvider, navigatorProvider, insiderKeyProvider);
  }

  /**
   * Builds the app directly from already resolved values and bypasses the providers. The arguments
   * must follow the BraneRoAppImpl constructor order, because the call forwards them positionally.
   */
  public static BraneRoAppImpl newInstance(Context context, HiltWorkerFactory workerFactory,
      ApplinkModule appLinkModule, PromoModule promoModule, SplashModule splashModule,
      NotificationModule notificationModule, GetMSISDN getMSISDN, BuildType buildType,
      BuildFlavorType buildFlavorType, Navigator navigator, String insiderKey) {
    return new BraneRoAppImpl(context, workerFactory, appLinkModule, promoModule, splashModule, notificationModule, getMSISDN, buildType, buildFlavorType, navigator, insiderKey);
  }
}
