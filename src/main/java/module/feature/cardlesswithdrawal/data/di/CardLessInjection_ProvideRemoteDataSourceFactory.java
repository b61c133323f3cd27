/*
 * Supplies the cardless withdrawal remote data source to Dagger from two RetrofitBuilder instances
 * and a response-decrypting interceptor. get fetches all three from their providers and passes
 * them to the static provideRemoteDataSource, which delegates to CardLessInjection.INSTANCE and
 * rejects a null result. create builds the factory from the three providers.
 */
package module.feature.cardlesswithdrawal.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.corecustomer.basedata.interceptor.DecryptResponseInterceptor;
import module.feature.cardlesswithdrawal.domain.abstraction.CardLessWithdrawalRemoteDataSource;

public final class CardLessInjection_ProvideRemoteDataSourceFactory implements Factory<CardLessWithdrawalRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  /**
   * This provider has the same type as retrofitBuilderProvider, so the two are told apart only by
   * their position in the constructor and in calls.
   */
  private final Provider<RetrofitBuilder> secondRetrofitBuilderProvider;

  private final Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider;

  public CardLessInjection_ProvideRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<RetrofitBuilder> secondRetrofitBuilderProvider,
      Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.secondRetrofitBuilderProvider = secondRetrofitBuilderProvider;
    this.decryptResponseInterceptorProvider = decryptResponseInterceptorProvider;
  }

  @Override
  public CardLessWithdrawalRemoteDataSource get() {
    // The two builders share a type, so swapping the first two arguments still compiles but hands
    // each builder to the other parameter; the order must match the module method.
    return provideRemoteDataSource(retrofitBuilderProvider.get(), secondRetrofitBuilderProvider.get(), decryptResponseInterceptorProvider.get());
  }

  public static CardLessInjection_ProvideRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<RetrofitBuilder> secondRetrofitBuilderProvider,
      Provider<DecryptResponseInterceptor> decryptResponseInterceptorProvider) {
    return new CardLessInjection_ProvideRemoteDataSourceFactory(retrofitBuilderProvider, secondRetrofitBuilderProvider, decryptResponseInterceptorProvider);
  }

  public static CardLessWithdrawalRemoteDataSource provideRemoteDataSource(
      RetrofitBuilder retrofitBuilder, RetrofitBuilder secondRetrofitBuilder,
      DecryptResponseInterceptor decryptResponseInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(CardLessInjection.INSTANCE.provideRemoteDataSource(retrofitBuilder, secondRetrofitBuilder, decryptResponseInterceptor));
  }
}
