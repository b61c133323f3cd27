/*
 * Supplies a GiftCardRepository for dependency injection from a GiftCardRemoteDataSource provider.
 * It delegates construction to GiftCardDataInjection.INSTANCE.provideRepository and rejects a null
 * result. Because the repository takes only the remote source, the provider passed in decides
 * which data source instance backs it.
 */
package module.features.giftcard.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.giftcard.domain.abstraction.GiftCardRemoteDataSource;
import module.features.giftcard.domain.abstraction.GiftCardRepository;

public final class GiftCardDataInjection_ProvideRepositoryFactory implements Factory<GiftCardRepository> {
  private final Provider<GiftCardRemoteDataSource> remoteProvider;

  public GiftCardDataInjection_ProvideRepositoryFactory(
      Provider<GiftCardRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public GiftCardRepository get() {
    // Resolves the remote source on every call, and nothing is cached.
    return provideRepository(remoteProvider.get());
  }

  public static GiftCardDataInjection_ProvideRepositoryFactory create(
      Provider<GiftCardRemoteDataSource> remoteProvider) {
    return new GiftCardDataInjection_ProvideRepositoryFactory(remoteProvider);
  }

  public static GiftCardRepository provideRepository(GiftCardRemoteDataSource remote) {
    return Preconditions.checkNotNullFromProvides(GiftCardDataInjection.INSTANCE.provideRepository(remote));
  }
}
