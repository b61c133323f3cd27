/*
 * Builds PaymentInquiryAnalytic objects for Dagger in two steps. The Analytics dependency goes
 * into the constructor. The balance and bonbal use cases are then written into fields through the
 * static setters of PaymentInquiryAnalytic_MembersInjector. Each get() call makes a new object and
 * pulls one value from every provider.
 */
package module.features.payment.presentation.analytic;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;

public final class PaymentInquiryAnalytic_Factory implements Factory<PaymentInquiryAnalytic> {
    private final Provider<Analytics> analyticProvider;

    private final Provider<GetLocalBalance> getLocalBalanceProvider;

    private final Provider<GetLocalBonbal> getLocalBonbalProvider;

    public PaymentInquiryAnalytic_Factory(Provider<Analytics> analyticProvider,
            Provider<GetLocalBalance> getLocalBalanceProvider,
            Provider<GetLocalBonbal> getLocalBonbalProvider) {
        this.analyticProvider = analyticProvider;
        this.getLocalBalanceProvider = getLocalBalanceProvider;
        this.getLocalBonbalProvider = getLocalBonbalProvider;
    }

    @Override
    public PaymentInquiryAnalytic get() {
        // Construction has to come first because the field setters need an instance; until the
        // next two lines run, getLocalBalance and getLocalBonbal are unset.
        PaymentInquiryAnalytic instance = newInstance(analyticProvider.get());
        PaymentInquiryAnalytic_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
        PaymentInquiryAnalytic_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
        return instance;
    }

    public static PaymentInquiryAnalytic_Factory create(Provider<Analytics> analyticProvider,
            Provider<GetLocalBalance> getLocalBalanceProvider,
            Provider<GetLocalBonbal> getLocalBonbalProvider) {
        return new PaymentInquiryAnalytic_Factory(analyticProvider, getLocalBalanceProvider, getLocalBonbalProvider);
    }

    /**
     * Sets only the constructor argument, so a caller using this directly must fill the two
     * use-case fields itself.
     */
    public static PaymentInquiryAnalytic newInstance(Analytics analytic) {
        return new PaymentInquiryAnalytic(analytic);
    }
}
