/*
 * Supplies QRGeneratePreferences built from an Android Context by
 * QRGenerateInjection.INSTANCE.providePref; these preferences in turn feed the local data source
 * factory.
 */
package module.features.qrgenerate.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.qrgenerate.data.preferences.QRGeneratePreferences;

public final class QRGenerateInjection_ProvidePrefFactory implements Factory<QRGeneratePreferences> {
  private final Provider<Context> contextProvider;

  public QRGenerateInjection_ProvidePrefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the Context from its provider on each call and passes it to the static providePref.
   */
  @Override
  public QRGeneratePreferences get() {
    return providePref(contextProvider.get());
  }

  public static QRGenerateInjection_ProvidePrefFactory create(Provider<Context> contextProvider) {
    return new QRGenerateInjection_ProvidePrefFactory(contextProvider);
  }

  public static QRGeneratePreferences providePref(Context context) {
    // A null result from the module fails fast here.
    return Preconditions.checkNotNullFromProvides(QRGenerateInjection.INSTANCE.providePref(context));
  }
}
