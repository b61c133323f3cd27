/*
 * Fills the getLocalBalance and getLocalBonbal fields of an already built PaymentInquiryAnalytic
 * by direct assignment. injectMembers takes one value from each stored provider per call. The
 * static inject methods take ready values instead, and PaymentInquiryAnalytic_Factory calls them
 * right after construction.
 */
package module.features.payment.presentation.analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;

public final class PaymentInquiryAnalytic_MembersInjector implements MembersInjector<PaymentInquiryAnalytic> {
    private final Provider<GetLocalBalance> getLocalBalanceProvider;

    private final Provider<GetLocalBonbal> getLocalBonbalProvider;

    public PaymentInquiryAnalytic_MembersInjector(
            Provider<GetLocalBalance> getLocalBalanceProvider,
            Provider<GetLocalBonbal> getLocalBonbalProvider) {
        this.getLocalBalanceProvider = getLocalBalanceProvider;
        this.getLocalBonbalProvider = getLocalBonbalProvider;
    }

    public static MembersInjector<PaymentInquiryAnalytic> create(
            Provider<GetLocalBalance> getLocalBalanceProvider,
            Provider<GetLocalBonbal> getLocalBonbalProvider) {
        return new PaymentInquiryAnalytic_MembersInjector(getLocalBalanceProvider, getLocalBonbalProvider);
    }

    @Override
    public void injectMembers(PaymentInquiryAnalytic instance) {
        // Calling this again on the same object replaces both fields with whatever the providers
        // return at that time.
        injectGetLocalBalance(instance, getLocalBalanceProvider.get());
        injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    }

    public static void injectGetLocalBalance(PaymentInquiryAnalytic instance,
            GetLocalBalance getLocalBalance) {
        // Plain field write with no null check; the field must stay accessible from this package
        // for this to compile.
        instance.getLocalBalance = getLocalBalance;
    }

    public static void injectGetLocalBonbal(PaymentInquiryAnalytic instance,
            GetLocalBonbal getLocalBonbal) {
        instance.getLocalBonbal = getLocalBonbal;
    }
}
