/*
 * Builds a PulsaDataRemoteDataSource from three collaborators: a RetrofitBuilder, a
 * PayloadDecryption and a GetString. The constructor and create only store the three providers,
 * and nothing is resolved until get() runs. get() then pulls each object and passes them in that
 * order to PulsaDataInjection.INSTANCE.provideRemoteDataSource, and a null result is rejected.
 */
package module.features.pulsa.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.corecustomer.baseabstraction.PayloadDecryption;
import module.corecustomer.basedata.RetrofitBuilder;
import module.features.pulsa.domain.abstraction.PulsaDataRemoteDataSource;

public final class PulsaDataInjection_ProvideRemoteDataSourceFactory implements Factory<PulsaDataRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  private final Provider<PayloadDecryption> payloadDecryptionProvider;

  private final Provider<GetString> getStringProvider;

  public PulsaDataInjection_ProvideRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<PayloadDecryption> payloadDecryptionProvider,
      Provider<GetString> getStringProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.payloadDecryptionProvider = payloadDecryptionProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public PulsaDataRemoteDataSource get() {
    // Java evaluates the arguments left to right, so the three providers are resolved in that
    // order, all before the module method runs. The argument order must match the parameter order
    // of provideRemoteDataSource.
    return provideRemoteDataSource(retrofitBuilderProvider.get(), payloadDecryptionProvider.get(), getStringProvider.get());
  }

  public static PulsaDataInjection_ProvideRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<PayloadDecryption> payloadDecryptionProvider,
      Provider<GetString> getStringProvider) {
    return new PulsaDataInjection_ProvideRemoteDataSourceFactory(retrofitBuilderProvider, payloadDecryptionProvider, getStringProvider);
  }

  public static PulsaDataRemoteDataSource provideRemoteDataSource(
      RetrofitBuilder retrofitBuilder, PayloadDecryption payloadDecryption, GetString getString) {
    // Callers that already hold the three objects can use this static path and skip the providers.
    // It throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PulsaDataInjection.INSTANCE.provideRemoteDataSource(retrofitBuilder, payloadDecryption, getString));
  }
}
