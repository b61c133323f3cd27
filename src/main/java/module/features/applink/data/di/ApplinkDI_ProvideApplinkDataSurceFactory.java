/*
 * Supplies the ApplinkRemoteDataSource by resolving three dependencies (a Retrofit builder, a
 * payload decryptor and a string lookup) and passing them to ApplinkDI. Each get call resolves all
 * three providers, in that order, and returns whatever the module method builds from them after a
 * null check.
 */
package module.features.applink.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.corecustomer.baseabstraction.PayloadDecryption;
import module.corecustomer.basedata.RetrofitBuilder;
import module.features.applink.domain.abstraction.ApplinkRemoteDataSource;

public final class ApplinkDI_ProvideApplinkDataSurceFactory implements Factory<ApplinkRemoteDataSource> {
  /**
   * The three providers are stored unresolved, so none of the dependencies is fetched until get
   * runs.
   */
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  private final Provider<PayloadDecryption> payloadDecryptionProvider;

  private final Provider<GetString> getStringProvider;

  public ApplinkDI_ProvideApplinkDataSurceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<PayloadDecryption> payloadDecryptionProvider,
      Provider<GetString> getStringProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.payloadDecryptionProvider = payloadDecryptionProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public ApplinkRemoteDataSource get() {
    // Argument order must match provideApplinkDataSurce: builder first, then decryption, then
    // string lookup. The providers are read left to right.
    return provideApplinkDataSurce(retrofitBuilderProvider.get(), payloadDecryptionProvider.get(), getStringProvider.get());
  }

  public static ApplinkDI_ProvideApplinkDataSurceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<PayloadDecryption> payloadDecryptionProvider,
      Provider<GetString> getStringProvider) {
    return new ApplinkDI_ProvideApplinkDataSurceFactory(retrofitBuilderProvider, payloadDecryptionProvider, getStringProvider);
  }

  public static ApplinkRemoteDataSource provideApplinkDataSurce(RetrofitBuilder retrofitBuilder,
      PayloadDecryption payloadDecryption, GetString getString) {
    // A null result from ApplinkDI becomes a NullPointerException here, so the graph never
    // receives a missing data source.
    return Preconditions.checkNotNullFromProvides(ApplinkDI.INSTANCE.provideApplinkDataSurce(retrofitBuilder, payloadDecryption, getString));
  }
}
