/*
 * Builds the P2PRemoteDataSource for Dagger from three dependencies: a RetrofitBuilder, a
 * PayloadDecryption and a GetString use case. get resolves all three from their providers and
 * passes them to P2PInjection.INSTANCE.provideP2PRemoteDataSource. The static helper rejects a
 * null result through checkNotNullFromProvides. The remote source built here goes on to be one of
 * the two inputs of the repository factory.
 */
package module.features.p2p.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.corecustomer.baseabstraction.PayloadDecryption;
import module.corecustomer.basedata.RetrofitBuilder;
import module.features.p2p.domain.abstraction.P2PRemoteDataSource;

public final class P2PInjection_ProvideP2PRemoteDataSourceFactory implements Factory<P2PRemoteDataSource> {
  /**
   * Source of the RetrofitBuilder, the first argument passed to the module.
   */
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  /**
   * Source of the PayloadDecryption, the second argument passed to the module.
   */
  private final Provider<PayloadDecryption> payloadDecryptionProvider;

  /**
   * Source of the GetString use case, the third argument passed to the module.
   */
  private final Provider<GetString> getStringProvider;

  public P2PInjection_ProvideP2PRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<PayloadDecryption> payloadDecryptionProvider,
      Provider<GetString> getStringProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.payloadDecryptionProvider = payloadDecryptionProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public P2PRemoteDataSource get() {
    // The providers are resolved in parameter order, each on every call, and the result is not
    // cached.
    return provideP2PRemoteDataSource(retrofitBuilderProvider.get(), payloadDecryptionProvider.get(), getStringProvider.get());
  }

  public static P2PInjection_ProvideP2PRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<PayloadDecryption> payloadDecryptionProvider,
      Provider<GetString> getStringProvider) {
    // The arguments must stay in the same order as the constructor's parameters, since both are
    // positional.
    return new P2PInjection_ProvideP2PRemoteDataSourceFactory(retrofitBuilderProvider, payloadDecryptionProvider, getStringProvider);
  }

  public static P2PRemoteDataSource provideP2PRemoteDataSource(RetrofitBuilder retrofitBuilder,
      PayloadDecryption payloadDecryption, GetString getString) {
    return Preconditions.checkNotNullFromProvides(P2PInjection.INSTANCE.provideP2PRemoteDataSource(retrofitBuilder, payloadDecryption, getString));
  }
}
