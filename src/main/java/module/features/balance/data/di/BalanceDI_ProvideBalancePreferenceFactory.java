/*
 * Produces the BalancePreference from an Android Context. get() resolves the Context, calls
 * BalanceDI.INSTANCE.provideBalancePreference with it, and throws if the result is null. The local
 * data-source factories in this package take a Provider<BalancePreference> as their input.
 */
package module.features.balance.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.balance.data.preference.BalancePreference;

public final class BalanceDI_ProvideBalancePreferenceFactory implements Factory<BalancePreference> {
  private final Provider<Context> contextProvider;

  public BalanceDI_ProvideBalancePreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BalancePreference get() {
    return provideBalancePreference(contextProvider.get());
  }

  public static BalanceDI_ProvideBalancePreferenceFactory create(
      Provider<Context> contextProvider) {
    return new BalanceDI_ProvideBalancePreferenceFactory(contextProvider);
  }

  public static BalancePreference provideBalancePreference(Context context) {
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideBalancePreference(context));
  }
}
