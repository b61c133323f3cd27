/*
 * Supplies the CardLessWithdrawalModule by delegating to provideCardLessModule() on the
 * CardLessInjection singleton. It needs no dependencies, so create() hands out one shared factory
 * instance.
 */
package module.feature.cardlesswithdrawal.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.CardLessWithdrawalModule;

public final class CardLessInjection_ProvideCardLessModuleFactory implements Factory<CardLessWithdrawalModule> {
  @Override
  public CardLessWithdrawalModule get() {
    return provideCardLessModule();
  }

  public static CardLessInjection_ProvideCardLessModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardLessWithdrawalModule provideCardLessModule() {
    // If CardLessInjection returns null, this call throws instead of passing the null into the
    // object graph.
    return Preconditions.checkNotNullFromProvides(CardLessInjection.INSTANCE.provideCardLessModule());
  }

  private static final class InstanceHolder {
    private static final CardLessInjection_ProvideCardLessModuleFactory INSTANCE = new CardLessInjection_ProvideCardLessModuleFactory();
  }
}
