/*
 * Supplies the RecurringDatabase by passing the Android Application from its provider to
 * RecurringDI.INSTANCE.provideRecurringDatabase. The local data source factory in this package
 * takes a RecurringDatabase provider as its only input.
 */
package module.features.recurring.data.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.recurring.data.database.RecurringDatabase;

public final class RecurringDI_ProvideRecurringDatabaseFactory implements Factory<RecurringDatabase> {
  private final Provider<Application> applicationProvider;

  public RecurringDI_ProvideRecurringDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecurringDatabase get() {
    // Each call hands the current Application to the module, and this class itself holds no
    // database between calls.
    return provideRecurringDatabase(applicationProvider.get());
  }

  public static RecurringDI_ProvideRecurringDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new RecurringDI_ProvideRecurringDatabaseFactory(applicationProvider);
  }

  public static RecurringDatabase provideRecurringDatabase(Application application) {
    // A null database from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RecurringDI.INSTANCE.provideRecurringDatabase(application));
  }
}
