/*
 * Turns an Android Context into a BonbalPreference. get() asks the context provider for a Context
 * on each call and passes it to provideBonbalPreference. That method delegates to
 * BonbalDI.INSTANCE and rejects a null result.
 */
package module.feature.bonbal.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.bonbal.data.preference.BonbalPreference;

public final class BonbalDI_ProvideBonbalPreferenceFactory implements Factory<BonbalPreference> {
  private final Provider<Context> contextProvider;

  public BonbalDI_ProvideBonbalPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BonbalPreference get() {
    // No Context is obtained until this runs, so building the factory itself has no Android
    // dependency at that point.
    return provideBonbalPreference(contextProvider.get());
  }

  public static BonbalDI_ProvideBonbalPreferenceFactory create(Provider<Context> contextProvider) {
    return new BonbalDI_ProvideBonbalPreferenceFactory(contextProvider);
  }

  public static BonbalPreference provideBonbalPreference(Context context) {
    return Preconditions.checkNotNullFromProvides(BonbalDI.INSTANCE.provideBonbalPreference(context));
  }
}
