/*
 * Gives Dagger the view model's key string through a stateless, lazily created singleton. get()
 * delegates to the static provide(), which returns KeyModule's constant after a non-null check.
 */
package module.feature.user.presentation.account_recovery.fragment.verification_otp_email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerificationEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same shared instance, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returned null.
    return Preconditions.checkNotNullFromProvides(VerificationEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class loading delays creation of the instance until the first create() call.
   */
  private static final class InstanceHolder {
    private static final VerificationEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
