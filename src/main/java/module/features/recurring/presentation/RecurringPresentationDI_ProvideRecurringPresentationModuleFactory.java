/*
 * Supplies the RecurringModule binding for a Dagger graph: get and the static provide method both
 * call RecurringPresentationDI.INSTANCE, and a null result is rejected with an exception. create
 * hands out one shared factory kept in a nested holder class, so that factory is built only on
 * first use.
 */
package module.features.recurring.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.RecurringModule;

public final class RecurringPresentationDI_ProvideRecurringPresentationModuleFactory implements Factory<RecurringModule> {
  @Override
  public RecurringModule get() {
    return provideRecurringPresentationModule();
  }

  public static RecurringPresentationDI_ProvideRecurringPresentationModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecurringModule provideRecurringPresentationModule() {
    return Preconditions.checkNotNullFromProvides(RecurringPresentationDI.INSTANCE.provideRecurringPresentationModule());
  }

  private static final class InstanceHolder {
    private static final RecurringPresentationDI_ProvideRecurringPresentationModuleFactory INSTANCE = new RecurringPresentationDI_ProvideRecurringPresentationModuleFactory();
  }
}
