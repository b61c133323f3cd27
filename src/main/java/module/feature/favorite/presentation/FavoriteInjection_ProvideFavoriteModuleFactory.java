/*
 * Supplies a FavoriteModule with no dependencies, so one shared factory instance serves every
 * caller of create().
 */
package module.feature.favorite.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.FavoriteModule;

public final class FavoriteInjection_ProvideFavoriteModuleFactory implements Factory<FavoriteModule> {
  @Override
  public FavoriteModule get() {
    // There is no caching here, so each get() asks FavoriteInjection again.
    return provideFavoriteModule();
  }

  public static FavoriteInjection_ProvideFavoriteModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteModule provideFavoriteModule() {
    return Preconditions.checkNotNullFromProvides(FavoriteInjection.INSTANCE.provideFavoriteModule());
  }

  /**
   * JVM class initialization creates INSTANCE only once, the first time create() touches this
   * holder.
   */
  private static final class InstanceHolder {
    private static final FavoriteInjection_ProvideFavoriteModuleFactory INSTANCE = new FavoriteInjection_ProvideFavoriteModuleFactory();
  }
}
