/*
 * Derives a FavoriteModule.DeepLink from a FavoriteModule that it takes from its provider. Both
 * are passed through FavoriteInjection.INSTANCE.provideFavoriteDeeplink, so the deep link depends
 * on the module binding that FavoriteInjection_ProvideFavoriteModuleFactory supplies.
 */
package module.feature.favorite.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.FavoriteModule;

public final class FavoriteInjection_ProvideFavoriteDeeplinkFactory implements Factory<FavoriteModule.DeepLink> {
  private final Provider<FavoriteModule> favoriteModuleProvider;

  public FavoriteInjection_ProvideFavoriteDeeplinkFactory(
      Provider<FavoriteModule> favoriteModuleProvider) {
    this.favoriteModuleProvider = favoriteModuleProvider;
  }

  @Override
  public FavoriteModule.DeepLink get() {
    // The module is fetched at call time, so get() reflects whatever the FavoriteModule binding
    // yields.
    return provideFavoriteDeeplink(favoriteModuleProvider.get());
  }

  public static FavoriteInjection_ProvideFavoriteDeeplinkFactory create(
      Provider<FavoriteModule> favoriteModuleProvider) {
    return new FavoriteInjection_ProvideFavoriteDeeplinkFactory(favoriteModuleProvider);
  }

  public static FavoriteModule.DeepLink provideFavoriteDeeplink(FavoriteModule favoriteModule) {
    // A null deep link throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(FavoriteInjection.INSTANCE.provideFavoriteDeeplink(favoriteModule));
  }
}
