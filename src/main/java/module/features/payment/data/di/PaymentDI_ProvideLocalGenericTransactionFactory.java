/*
 * Supplies the TransactionLocalDataSource by combining a TransactionDatabase and
 * PurchaseInsiderPreferences, each drawn from its own provider, through
 * PaymentDI.INSTANCE.provideLocalGenericTransaction. It links the database and preference types,
 * bound by factories in this package, to the repository factory, which takes a
 * TransactionLocalDataSource.
 */
package module.features.payment.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.payment.data.database.TransactionDatabase;
import module.features.payment.data.preferences.PurchaseInsiderPreferences;
import module.features.payment.domain.abstraction.datasource.TransactionLocalDataSource;

public final class PaymentDI_ProvideLocalGenericTransactionFactory implements Factory<TransactionLocalDataSource> {
  private final Provider<TransactionDatabase> transactionDatabaseProvider;

  private final Provider<PurchaseInsiderPreferences> prefProvider;

  public PaymentDI_ProvideLocalGenericTransactionFactory(
      Provider<TransactionDatabase> transactionDatabaseProvider,
      Provider<PurchaseInsiderPreferences> prefProvider) {
    this.transactionDatabaseProvider = transactionDatabaseProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public TransactionLocalDataSource get() {
    // The database is resolved before the preferences on each call, and neither value is cached
    // here.
    return provideLocalGenericTransaction(transactionDatabaseProvider.get(), prefProvider.get());
  }

  public static PaymentDI_ProvideLocalGenericTransactionFactory create(
      Provider<TransactionDatabase> transactionDatabaseProvider,
      Provider<PurchaseInsiderPreferences> prefProvider) {
    return new PaymentDI_ProvideLocalGenericTransactionFactory(transactionDatabaseProvider, prefProvider);
  }

  public static TransactionLocalDataSource provideLocalGenericTransaction(
      TransactionDatabase transactionDatabase, PurchaseInsiderPreferences pref) {
    // A null data source from PaymentDI fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentDI.INSTANCE.provideLocalGenericTransaction(transactionDatabase, pref));
  }
}
