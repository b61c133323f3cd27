/*
 * Dagger factory that builds the KYCRemoteDataSource from three inputs: a RetrofitBuilder, a
 * String from the device-model provider, and a TaskCrypto. get() resolves all three providers and
 * forwards them to KycDI.INSTANCE.provideRemote, which must not return null.
 */
package module.feature.kyc.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.feature.kyc.domain.datasource.KYCRemoteDataSource;
import module.libraries.coresec.implement.TaskCrypto;

public final class KycDI_ProvideRemoteFactory implements Factory<KYCRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  /**
   * Plain Provider<String> with no qualifier in this class. The value it delivers depends on how
   * the component binds String.
   */
  private final Provider<String> deviceModelProvider;

  private final Provider<TaskCrypto> taskCryptoProvider;

  public KycDI_ProvideRemoteFactory(Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<String> deviceModelProvider, Provider<TaskCrypto> taskCryptoProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.deviceModelProvider = deviceModelProvider;
    this.taskCryptoProvider = taskCryptoProvider;
  }

  @Override
  public KYCRemoteDataSource get() {
    // The three providers are resolved in parameter order, each once per get() call. Any failure
    // while building one of them surfaces here before provideRemote runs.
    return provideRemote(retrofitBuilderProvider.get(), deviceModelProvider.get(), taskCryptoProvider.get());
  }

  public static KycDI_ProvideRemoteFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider, Provider<String> deviceModelProvider,
      Provider<TaskCrypto> taskCryptoProvider) {
    return new KycDI_ProvideRemoteFactory(retrofitBuilderProvider, deviceModelProvider, taskCryptoProvider);
  }

  public static KYCRemoteDataSource provideRemote(RetrofitBuilder retrofitBuilder,
      String deviceModel, TaskCrypto taskCrypto) {
    // Throws if KycDI returns null, so callers of provideRemote never receive a null data source.
    return Preconditions.checkNotNullFromProvides(KycDI.INSTANCE.provideRemote(retrofitBuilder, deviceModel, taskCrypto));
  }
}
