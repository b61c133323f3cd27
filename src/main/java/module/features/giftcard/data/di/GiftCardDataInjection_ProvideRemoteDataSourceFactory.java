/*
 * Supplies a GiftCardRemoteDataSource for dependency injection from three inputs, a
 * RetrofitBuilder, a PayloadDecryption and a GetString, each drawn from its own provider. get()
 * resolves all three and passes them to the static provideRemoteDataSource. That method builds the
 * data source through GiftCardDataInjection.INSTANCE and throws NullPointerException if the result
 * is null.
 */
package module.features.giftcard.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.corecustomer.baseabstraction.PayloadDecryption;
import module.corecustomer.basedata.RetrofitBuilder;
import module.features.giftcard.domain.abstraction.GiftCardRemoteDataSource;

public final class GiftCardDataInjection_ProvideRemoteDataSourceFactory implements Factory<GiftCardRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  private final Provider<PayloadDecryption> payloadDecryptionProvider;

  private final Provider<GetString> getStringProvider;

  public GiftCardDataInjection_ProvideRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<PayloadDecryption> payloadDecryptionProvider,
      Provider<GetString> getStringProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.payloadDecryptionProvider = payloadDecryptionProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public GiftCardRemoteDataSource get() {
    // The three providers are queried left to right on each call, and an exception from an earlier
    // provider stops the later ones from being resolved.
    return provideRemoteDataSource(retrofitBuilderProvider.get(), payloadDecryptionProvider.get(), getStringProvider.get());
  }

  public static GiftCardDataInjection_ProvideRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<PayloadDecryption> payloadDecryptionProvider, Provider<GetString> getStringProvider) {
    // Only stores the providers, and none is resolved until get() runs.
    return new GiftCardDataInjection_ProvideRemoteDataSourceFactory(retrofitBuilderProvider, payloadDecryptionProvider, getStringProvider);
  }

  public static GiftCardRemoteDataSource provideRemoteDataSource(
      RetrofitBuilder retrofitBuilder, PayloadDecryption payloadDecryption, GetString getString) {
    return Preconditions.checkNotNullFromProvides(GiftCardDataInjection.INSTANCE.provideRemoteDataSource(retrofitBuilder, payloadDecryption, getString));
  }
}
