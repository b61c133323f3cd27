/*
 * Supplies the String returned by SecurityPinInjection.INSTANCE.provideJourneyResetPin. The
 * factory holds no state, so one holder-held instance serves all callers.
 */
package module.feature.pin.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityPinInjection_ProvideJourneyResetPinFactory implements Factory<String> {
  @Override
  public String get() {
    return provideJourneyResetPin();
  }

  public static SecurityPinInjection_ProvideJourneyResetPinFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideJourneyResetPin() {
    // A null return from the provides method throws NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(SecurityPinInjection.INSTANCE.provideJourneyResetPin());
  }

  private static final class InstanceHolder {
    private static final SecurityPinInjection_ProvideJourneyResetPinFactory INSTANCE = new SecurityPinInjection_ProvideJourneyResetPinFactory();
  }
}
