/*
 * Supplies the cardless withdrawal repository to Dagger from a single remote data source. get
 * pulls the remote source from its provider and passes it to the static provideRepository, which
 * delegates to CardLessInjection.INSTANCE. create builds the factory from that provider.
 */
package module.feature.cardlesswithdrawal.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.cardlesswithdrawal.domain.abstraction.CardLessWithdrawalRemoteDataSource;
import module.feature.cardlesswithdrawal.domain.abstraction.CardLessWithdrawalRepository;

public final class CardLessInjection_ProvideRepositoryFactory implements Factory<CardLessWithdrawalRepository> {
  private final Provider<CardLessWithdrawalRemoteDataSource> remoteProvider;

  public CardLessInjection_ProvideRepositoryFactory(
      Provider<CardLessWithdrawalRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public CardLessWithdrawalRepository get() {
    // The remote source is fetched on each call; whether it is reused depends on the provider's
    // scoping.
    return provideRepository(remoteProvider.get());
  }

  public static CardLessInjection_ProvideRepositoryFactory create(
      Provider<CardLessWithdrawalRemoteDataSource> remoteProvider) {
    return new CardLessInjection_ProvideRepositoryFactory(remoteProvider);
  }

  public static CardLessWithdrawalRepository provideRepository(
      CardLessWithdrawalRemoteDataSource remote) {
    // A null repository from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CardLessInjection.INSTANCE.provideRepository(remote));
  }
}
