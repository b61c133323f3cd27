/*
 * Creates FavoriteActivityViewModel, which takes no dependencies, so get always builds a new
 * instance and the factory itself holds no state.
 */
package module.feature.favorite.presentation.viewmodel;

import dagger.internal.Factory;

public final class FavoriteActivityViewModel_Factory implements Factory<FavoriteActivityViewModel> {
  @Override
  public FavoriteActivityViewModel get() {
    return newInstance();
  }

  public static FavoriteActivityViewModel_Factory create() {
    // Returns one shared factory, which the holder class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteActivityViewModel newInstance() {
    return new FavoriteActivityViewModel();
  }

  private static final class InstanceHolder {
    private static final FavoriteActivityViewModel_Factory INSTANCE = new FavoriteActivityViewModel_Factory();
  }
}
