/*
 * Supplies PurchaseInsiderPreferences by passing a Context from its provider to
 * PaymentDI.INSTANCE.providePref, rejecting a null result.
 */
package module.features.payment.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.payment.data.preferences.PurchaseInsiderPreferences;

public final class PaymentDI_ProvidePrefFactory implements Factory<PurchaseInsiderPreferences> {
  /**
   * Takes a Context, whereas the database factory takes an Application.
   */
  private final Provider<Context> contextProvider;

  public PaymentDI_ProvidePrefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchaseInsiderPreferences get() {
    // The Context is resolved per call and nothing is cached, so each get() reaches providePref
    // again.
    return providePref(contextProvider.get());
  }

  public static PaymentDI_ProvidePrefFactory create(Provider<Context> contextProvider) {
    return new PaymentDI_ProvidePrefFactory(contextProvider);
  }

  public static PurchaseInsiderPreferences providePref(Context context) {
    return Preconditions.checkNotNullFromProvides(PaymentDI.INSTANCE.providePref(context));
  }
}
