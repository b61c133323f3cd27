/*
 * Turns a RecurringDatabase into a RecurringLocalDataSource via RecurringDI.INSTANCE. The database
 * is taken from its provider only when get() runs, so constructing this factory merely stores the
 * provider.
 */
package module.features.recurring.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.recurring.data.database.RecurringDatabase;
import module.features.recurring.domain.abstraction.RecurringLocalDataSource;

public final class RecurringDI_ProvideRecurringLocalDataSourceFactory implements Factory<RecurringLocalDataSource> {
  private final Provider<RecurringDatabase> recurringDatabaseProvider;

  public RecurringDI_ProvideRecurringLocalDataSourceFactory(
      Provider<RecurringDatabase> recurringDatabaseProvider) {
    this.recurringDatabaseProvider = recurringDatabaseProvider;
  }

  @Override
  public RecurringLocalDataSource get() {
    // The returned data source matches one of the two inputs that the repository factory in this
    // package expects.
    return provideRecurringLocalDataSource(recurringDatabaseProvider.get());
  }

  public static RecurringDI_ProvideRecurringLocalDataSourceFactory create(
      Provider<RecurringDatabase> recurringDatabaseProvider) {
    return new RecurringDI_ProvideRecurringLocalDataSourceFactory(recurringDatabaseProvider);
  }

  public static RecurringLocalDataSource provideRecurringLocalDataSource(
      RecurringDatabase recurringDatabase) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RecurringDI.INSTANCE.provideRecurringLocalDataSource(recurringDatabase));
  }
}
