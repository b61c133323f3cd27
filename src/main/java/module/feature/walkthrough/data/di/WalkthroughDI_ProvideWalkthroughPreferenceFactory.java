/*
 * Creates a WalkthroughPreference from an Android Context. The context is passed to
 * WalkthroughDI.INSTANCE.provideWalkthroughPreference, and a null result is rejected.
 */
package module.feature.walkthrough.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.walkthrough.data.preference.WalkthroughPreference;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalkthroughDI_ProvideWalkthroughPreferenceFactory implements Factory<WalkthroughPreference> {
  private final Provider<Context> contextProvider;

  public WalkthroughDI_ProvideWalkthroughPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // The context is fetched from its provider on each call, so which Context is used depends on how
  // that provider is bound.
  @Override
  public WalkthroughPreference get() {
    return provideWalkthroughPreference(contextProvider.get());
  }

  public static WalkthroughDI_ProvideWalkthroughPreferenceFactory create(
      Provider<Context> contextProvider) {
    return new WalkthroughDI_ProvideWalkthroughPreferenceFactory(contextProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if WalkthroughDI returns null.
  public static WalkthroughPreference provideWalkthroughPreference(Context context) {
    return Preconditions.checkNotNullFromProvides(WalkthroughDI.INSTANCE.provideWalkthroughPreference(context));
  }
}
