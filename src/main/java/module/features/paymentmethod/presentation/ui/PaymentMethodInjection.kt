/*
 * Dagger module that provides two singletons: a PaymentMethodModule bound to
 * PaymentMethodActivity, and a DeepLink that lists the paths the feature handles. The DeepLink's
 * action reads the id, maskedCardNumber and action query values. It turns each listed path into a
 * navigator call that carries a detail, registration or list payload. Non-detail list and
 * registration payloads are tagged with EventOrigin.DEEPLINK.
 */
package module.features.paymentmethod.presentation.ui

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.PaymentMethodModule
import module.corecustomer.customerhub.feature.PaymentMethodModule.Data.EventOrigin
import module.features.paymentmethod.presentation.ui.activity.PaymentMethodActivity

@Module
object PaymentMethodInjection {

    /**
     * Singleton scope makes this the one instance that provideDeeplinkItem receives and captures
     * in its lambda.
     */
    @Singleton
    @Provides
    fun providePaymentMethodFeature(): PaymentMethodModule =
        PaymentMethodModule(PaymentMethodActivity::class)

    /**
     * Depends on the module so every navigateTo call in the lambda targets the same injected
     * PaymentMethodModule.
     */
    @Singleton
    @Provides
    fun provideDeeplinkItem(
        paymentMethodModule: PaymentMethodModule
    ): PaymentMethodModule.DeepLink = PaymentMethodModule.DeepLink(
        paths = listOf(
            "/applink/tape",
            "/wallet",
            "/applink/tape/register",
            "/applink/tape/detail"
        ),
        deepLinkAction = { deepLinkData, navigator ->
            val id = deepLinkData.queries["id"] as String?
            val maskedCardNumber = deepLinkData.queries["maskedCardNumber"] as String?
            val action = deepLinkData.queries["action"] as String?

            with(deepLinkData.path) {
                // Paths are compared by exact content, in this order. A path outside the four
                // handled ones matches no branch and triggers no navigation. Each query value is
                // cast to a nullable String, so a missing key yields null, but a non-null value of
                // another type would throw ClassCastException.
                when {
                    this.contentEquals("/wallet") -> {
                        // Under /wallet with action "manage", the id query wins over
                        // maskedCardNumber. For example, /wallet?action=manage&id=abc opens detail
                        // with maskcardnumber "abc". With both empty or absent, the list opens.
                        if (action == "manage") {
                            if (id.isNullOrEmpty().not()) {
                                navigator.navigateTo(
                                    paymentMethodModule,
                                    payload = PaymentMethodModule.Data.DetailPaymentMethod(
                                        maskcardnumber = id.orEmpty()
                                    )
                                )
                            } else if (maskedCardNumber.isNullOrEmpty().not()) {
                                navigator.navigateTo(
                                    paymentMethodModule,
                                    payload = PaymentMethodModule.Data.DetailPaymentMethod(
                                        maskcardnumber = maskedCardNumber.orEmpty()
                                    )
                                )
                            } else {
                                navigator.navigateTo(
                                    paymentMethodModule,
                                    payload = PaymentMethodModule.Data.ListPaymentMethod(
                                        eventOrigin = EventOrigin.DEEPLINK
                                    )
                                )
                            }
                        } else if (action == "bind") {
                            navigator.navigateTo(
                                paymentMethodModule,
                                payload = PaymentMethodModule.Data.Registration(
                                    eventOrigin = EventOrigin.DEEPLINK
                                )
                            )
                        } else {
                            navigator.navigateTo(
                                paymentMethodModule,
                                payload = PaymentMethodModule.Data.ListPaymentMethod(
                                    eventOrigin = EventOrigin.DEEPLINK
                                )
                            )
                        }
                    }
                    this.contentEquals("/applink/tape/register") -> navigator.navigateTo(
                        paymentMethodModule,
                        payload = PaymentMethodModule.Data.Registration(
                            eventOrigin = EventOrigin.DEEPLINK
                        )
                    )
                    // The same priority as /wallet with action "manage": a non-empty id first,
                    // then maskedCardNumber, otherwise the list. Either value is sent as
                    // maskcardnumber.
                    this.contentEquals("/applink/tape/detail") -> {
                        if (id.isNullOrEmpty().not()) {
                            navigator.navigateTo(
                                paymentMethodModule,
                                payload = PaymentMethodModule.Data.DetailPaymentMethod(
                                    maskcardnumber = id.orEmpty()
                                )
                            )
                        } else if (maskedCardNumber.isNullOrEmpty().not()) {
                            navigator.navigateTo(
                                paymentMethodModule,
                                payload = PaymentMethodModule.Data.DetailPaymentMethod(
                                    maskcardnumber = maskedCardNumber.orEmpty()
                                )
                            )
                        } else {
                            navigator.navigateTo(
                                paymentMethodModule,
                                payload = PaymentMethodModule.Data.ListPaymentMethod(
                                    eventOrigin = EventOrigin.DEEPLINK
                                )
                            )
                        }
                    }

                    // The bare path always opens the list and ignores every query value.
                    this.contentEquals("/applink/tape") -> navigator.navigateTo(
                        paymentMethodModule,
                        payload = PaymentMethodModule.Data.ListPaymentMethod(
                            eventOrigin = EventOrigin.DEEPLINK
                        )
                    )

                    else -> {

                    }
                }
            }
        }
    )
}
