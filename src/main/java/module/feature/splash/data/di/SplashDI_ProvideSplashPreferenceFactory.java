/*
 * Dagger factory that turns an Android Context into a SplashPreference. It forwards the Context
 * from its provider to SplashDI.INSTANCE and rejects a null result.
 */
package module.feature.splash.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.splash.data.preference.SplashPreference;

public final class SplashDI_ProvideSplashPreferenceFactory implements Factory<SplashPreference> {
  private final Provider<Context> contextProvider;

  public SplashDI_ProvideSplashPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashPreference get() {
    // The Context is resolved on each get() call. Which Context is supplied is decided by whatever
    // binds contextProvider, not by this factory.
    return provideSplashPreference(contextProvider.get());
  }

  public static SplashDI_ProvideSplashPreferenceFactory create(
      Provider<Context> contextProvider) {
    return new SplashDI_ProvideSplashPreferenceFactory(contextProvider);
  }

  public static SplashPreference provideSplashPreference(Context context) {
    return Preconditions.checkNotNullFromProvides(SplashDI.INSTANCE.provideSplashPreference(context));
  }
}
