/*
 * Creates DetailRecurringViewModel objects on request. It takes one use case from each of three
 * providers and hands them to the view model's constructor. Each get() asks every provider again,
 * so how those providers are scoped decides whether view models share dependencies.
 */
package module.features.recurring.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.features.recurring.domain.usecase.DeleteRecurring;
import module.features.recurring.domain.usecase.GetDetailRecurring;

public final class DetailRecurringViewModel_Factory implements Factory<DetailRecurringViewModel> {
  private final Provider<GetDetailRecurring> getDetailRecurringProvider;

  private final Provider<DeleteRecurring> deleteRecurringProvider;

  private final Provider<GetString> getStringProvider;

  public DetailRecurringViewModel_Factory(
      Provider<GetDetailRecurring> getDetailRecurringProvider,
      Provider<DeleteRecurring> deleteRecurringProvider, Provider<GetString> getStringProvider) {
    this.getDetailRecurringProvider = getDetailRecurringProvider;
    this.deleteRecurringProvider = deleteRecurringProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public DetailRecurringViewModel get() {
    // Providers are read in the constructor's parameter order: detail lookup, then delete, then
    // string lookup. Every call returns a new view model.
    return newInstance(getDetailRecurringProvider.get(), deleteRecurringProvider.get(), getStringProvider.get());
  }

  public static DetailRecurringViewModel_Factory create(
      Provider<GetDetailRecurring> getDetailRecurringProvider,
      Provider<DeleteRecurring> deleteRecurringProvider, Provider<GetString> getStringProvider) {
    return new DetailRecurringViewModel_Factory(getDetailRecurringProvider, deleteRecurringProvider, getStringProvider);
  }

  /**
   * Takes use cases that already exist, so code holding them can build the view model without
   * providers.
   */
  public static DetailRecurringViewModel newInstance(GetDetailRecurring getDetailRecurring,
      DeleteRecurring deleteRecurring, GetString getString) {
    return new DetailRecurringViewModel(getDetailRecurring, deleteRecurring, getString);
  }
}
