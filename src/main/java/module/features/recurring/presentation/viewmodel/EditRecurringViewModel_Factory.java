/*
 * Creates EditRecurringViewModel objects. It fetches the property-update use case and the
 * content-URL lookup from their providers and passes them to the constructor. Every get() asks
 * both providers again and returns a new view model.
 */
package module.features.recurring.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.features.recurring.domain.usecase.UpdatePropertyRecurring;

public final class EditRecurringViewModel_Factory implements Factory<EditRecurringViewModel> {
  private final Provider<UpdatePropertyRecurring> updatePropertyRecurringProvider;

  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  public EditRecurringViewModel_Factory(
      Provider<UpdatePropertyRecurring> updatePropertyRecurringProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    this.updatePropertyRecurringProvider = updatePropertyRecurringProvider;
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
  }

  @Override
  public EditRecurringViewModel get() {
    // The order follows the constructor: the update use case first, the content-URL lookup second.
    return newInstance(updatePropertyRecurringProvider.get(), getContentUrlByKeyProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get() runs.
   */
  public static EditRecurringViewModel_Factory create(
      Provider<UpdatePropertyRecurring> updatePropertyRecurringProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    return new EditRecurringViewModel_Factory(updatePropertyRecurringProvider, getContentUrlByKeyProvider);
  }

  /**
   * Builds the view model straight from the supplied use cases, without going through the
   * providers.
   */
  public static EditRecurringViewModel newInstance(UpdatePropertyRecurring updatePropertyRecurring,
      GetContentUrlByKey getContentUrlByKey) {
    return new EditRecurringViewModel(updatePropertyRecurring, getContentUrlByKey);
  }
}
