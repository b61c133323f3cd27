/*
 * A Dagger factory for GenericDataSource. It draws a RetrofitBuilder, a PayloadDecryption and a
 * GetString from three providers, in that order, and forwards them to
 * GenericInjection.provideGenericDataSource. The GenericRepository factory consumes the data
 * source it builds.
 */
package module.features.generic.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.corecustomer.baseabstraction.PayloadDecryption;
import module.corecustomer.basedata.RetrofitBuilder;
import module.features.generic.domain.abstraction.GenericDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GenericInjection_ProvideGenericDataSourceFactory implements Factory<GenericDataSource> {
  // The three providers are held unresolved; each is resolved only when get() runs.
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  private final Provider<PayloadDecryption> payloadDecryptionProvider;

  private final Provider<GetString> getStringProvider;

  public GenericInjection_ProvideGenericDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<PayloadDecryption> payloadDecryptionProvider,
      Provider<GetString> getStringProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.payloadDecryptionProvider = payloadDecryptionProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public GenericDataSource get() {
    // The argument order must match provideGenericDataSource's parameter order, because the two
    // decryption and string collaborators differ only by type.
    return provideGenericDataSource(retrofitBuilderProvider.get(), payloadDecryptionProvider.get(), getStringProvider.get());
  }

  public static GenericInjection_ProvideGenericDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<PayloadDecryption> payloadDecryptionProvider,
      Provider<GetString> getStringProvider) {
    // create is the static entry point generated components use in place of the constructor; it
    // behaves identically.
    return new GenericInjection_ProvideGenericDataSourceFactory(retrofitBuilderProvider, payloadDecryptionProvider, getStringProvider);
  }

  public static GenericDataSource provideGenericDataSource(RetrofitBuilder retrofitBuilder,
      PayloadDecryption payloadDecryption, GetString getString) {
    // A null return from the module method is turned into an exception here rather than passed on
    // to the repository factory.
    return Preconditions.checkNotNullFromProvides(GenericInjection.INSTANCE.provideGenericDataSource(retrofitBuilder, payloadDecryption, getString));
  }
}
