/*
 * Builds a local inquiry for a cardless withdrawal from the chosen denomination, with no network
 * call. build first makes a one-entry payment method list from the user's MSISDN, then uses that
 * list both as the inquiry's payment methods and as the last bill row. Every label comes from
 * getString, so the text follows the language stored in user config.
 */
package module.feature.cardlesswithdrawal.domain.usecase

import com.branero.baseusecase.numberOnly
import com.branero.baseusecase.toCurrency
import module.common.core.domain.repository.LanguageRepository
import module.common.core.domain.repository.UserConfigRepository
import module.features.payment.domain.model.Inquiry
import module.features.payment.domain.model.PaymentMethod
import module.features.payment.domain.model.bill.BillComponent
import module.features.payment.domain.model.bill.HighlightColor
import module.features.payment.domain.model.denom.TransactionDenomination
import module.libraries.datacore.usecase.UseCaseParam

class InquiryCardLessWithdrawal(
    private val userConfigRepository: UserConfigRepository,
    private val languageRepository: LanguageRepository,
) : UseCaseParam<Inquiry, TransactionDenomination.CardlessDenomination>() {

    override suspend fun build(params: TransactionDenomination.CardlessDenomination): Inquiry {
        val data = params

        val paymentMethodData = getPaymentMethod(userConfigRepository.getMSISDN(), data)

        // transactionId is empty and transactionType is fixed to CARDLESS, and the amount is the
        // denomination total passed through numberOnly and toInt.
        return Inquiry(
            transactionId = "",
            transactionType = "CARDLESS",
            amount = data.total.numberOnly().toInt(),
            paymentMethod = paymentMethodData,
            bill = getBillComponent(data, paymentMethodData),

        )
    }

    /**
     * The single entry carries the user's MSISDN as cardId and the denomination total as amount.
     * It is marked valid but neither selected nor eligible, and it has a limit of 0 and no
     * details.
     */
    private fun getPaymentMethod(
        msisdn: String,
        data: TransactionDenomination.CardlessDenomination,
    ) = listOf(
        PaymentMethod(
            sid = "",
            code = "",
            bankCode = "",
            bankName = "BraneRo",
            cardId = msisdn,
            limitText = "",
            isValid = true,
            isBonbal = false,
            amount = data.total,
            limitAmount = 0,
            cardName = "BraneRo",
            imageUrl = "",
            isSelected = false,
            isEligible = false,
            showCVV = false,
            details = mutableListOf(),
        ),
    )

    private fun getBillComponent(
        data: TransactionDenomination.CardlessDenomination,
        paymentMethodList: List<PaymentMethod>,
    ): List<BillComponent> {
        // Rows are appended in display order: title header, divider, detail header, nominal, admin
        // fee, blue highlighted total, divider, then the payment method block. Header ids 1 and 2
        // stay distinct.
        val list = mutableListOf<BillComponent>()
        list.add(
            BillComponent.Header(text = getString("la_cardlesswithdrawal_dashboard_appbar_label"), id = 1),
        )
        list.add(BillComponent.SectionDivider())
        list.add(
            BillComponent.Header(text = getString("la_transaction_confirm_trxdetail_label"), id = 2),
        )
        list.add(
            BillComponent.KeyValue(
                key = getString("la_label_nominal"),
                value = data.amount.toCurrency(),
            ),
        )
        list.add(
            BillComponent.KeyValue(
                key = getString("la_label_admin_fee"),
                value = data.fee.toCurrency(),
            ),
        )

        list.add(
            BillComponent.KeyValueHighlight(
                key = getString("la_label_total"),
                value = data.total.toCurrency(),
                color = HighlightColor.BLUE,
            ),
        )

        list.add(BillComponent.SectionDivider())
        list.add(
            BillComponent.BillPaymentMethodComponent(
                paymentMethods = paymentMethodList,
            ),
        )

        return list
    }

    /**
     * Resolves a language key in the user's current language and spreads any extra arguments,
     * though no call here passes any.
     */
    private fun getString(key: String, vararg param: String) = languageRepository.getLanguage(
        param = key,
        language = userConfigRepository.getLanguage(),
        extraArgs = *param,
    )
}
