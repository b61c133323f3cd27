/*
 * Builds the PromoDatabase for injection from the Application, leaving construction to
 * PromoDI.INSTANCE and failing fast if it returns null.
 */
package module.features.promo.data.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.promo.data.database.PromoDatabase;

public final class PromoDI_ProvidePromoDatabaseFactory implements Factory<PromoDatabase> {
  private final Provider<Application> applicationProvider;

  public PromoDI_ProvidePromoDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Fetches the Application on each call and keeps nothing, so any reuse of one database comes
   * from how this factory is wrapped or scoped, not from this class.
   */
  @Override
  public PromoDatabase get() {
    return providePromoDatabase(applicationProvider.get());
  }

  public static PromoDI_ProvidePromoDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new PromoDI_ProvidePromoDatabaseFactory(applicationProvider);
  }

  /**
   * Lets a caller that already holds the Application get the database without building a factory.
   */
  public static PromoDatabase providePromoDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(PromoDI.INSTANCE.providePromoDatabase(application));
  }
}
