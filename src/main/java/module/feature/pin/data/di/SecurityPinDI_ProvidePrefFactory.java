/*
 * Creates ResetPinPreferences from an Android Context through SecurityPinDI.INSTANCE.providePref.
 * Its output is the same type that SecurityPinDI_ProvideLocalFactory consumes.
 */
package module.feature.pin.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.pin.data.preferences.ResetPinPreferences;

public final class SecurityPinDI_ProvidePrefFactory implements Factory<ResetPinPreferences> {
  private final Provider<Context> contextProvider;

  public SecurityPinDI_ProvidePrefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResetPinPreferences get() {
    // Resolves the Context on each call and keeps no preferences object between calls.
    return providePref(contextProvider.get());
  }

  public static SecurityPinDI_ProvidePrefFactory create(Provider<Context> contextProvider) {
    return new SecurityPinDI_ProvidePrefFactory(contextProvider);
  }

  public static ResetPinPreferences providePref(Context context) {
    // Raises NullPointerException if providePref returns null, so a null value never reaches
    // dependents.
    return Preconditions.checkNotNullFromProvides(SecurityPinDI.INSTANCE.providePref(context));
  }
}
