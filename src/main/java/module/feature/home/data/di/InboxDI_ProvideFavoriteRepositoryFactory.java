/*
 * Supplies an InsiderRepository from InboxDI.INSTANCE.provideFavoriteRepository, which needs no
 * inputs.
 */
package module.feature.home.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.feature.home.domain.abstraction.repository.InsiderRepository;

public final class InboxDI_ProvideFavoriteRepositoryFactory implements Factory<InsiderRepository> {
  @Override
  public InsiderRepository get() {
    return provideFavoriteRepository();
  }

  /**
   * Takes no inputs, so a single lazily created instance from InstanceHolder is shared by all
   * callers.
   */
  public static InboxDI_ProvideFavoriteRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call goes back to InboxDI, so whether repositories are shared depends on what InboxDI
   * returns.
   */
  public static InsiderRepository provideFavoriteRepository() {
    // Rejects a null repository with NullPointerException.
    return Preconditions.checkNotNullFromProvides(InboxDI.INSTANCE.provideFavoriteRepository());
  }

  private static final class InstanceHolder {
    private static final InboxDI_ProvideFavoriteRepositoryFactory INSTANCE = new InboxDI_ProvideFavoriteRepositoryFactory();
  }
}
