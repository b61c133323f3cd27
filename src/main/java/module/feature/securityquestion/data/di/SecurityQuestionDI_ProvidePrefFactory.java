/*
 * Supplies SecurityQuestionPreferences by resolving a Context and passing it to
 * SecurityQuestionDI.INSTANCE.providePref; the local data source factory depends on the result.
 */
package module.feature.securityquestion.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.securityquestion.data.preference.SecurityQuestionPreferences;

public final class SecurityQuestionDI_ProvidePrefFactory implements Factory<SecurityQuestionPreferences> {
  private final Provider<Context> contextProvider;

  public SecurityQuestionDI_ProvidePrefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityQuestionPreferences get() {
    // A Context is fetched on every get(), and this factory keeps no instance of its own.
    return providePref(contextProvider.get());
  }

  public static SecurityQuestionDI_ProvidePrefFactory create(Provider<Context> contextProvider) {
    return new SecurityQuestionDI_ProvidePrefFactory(contextProvider);
  }

  public static SecurityQuestionPreferences providePref(Context context) {
    // A null return from the module method makes this throw rather than inject null.
    return Preconditions.checkNotNullFromProvides(SecurityQuestionDI.INSTANCE.providePref(context));
  }
}
