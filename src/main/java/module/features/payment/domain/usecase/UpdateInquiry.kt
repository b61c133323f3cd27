package module.features.payment.domain.usecase

import com.branero.baseusecase.numberOnly
import module.common.core.domain.repository.LanguageRepository
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository
import module.features.balance.domain.abstraction.repository.BalanceRepository
import module.features.payment.domain.model.Inquiry
import module.features.payment.domain.model.PaymentMethod
import module.libraries.datacore.usecase.UseCaseParam

class UpdateInquiry(
        private val referenceRepo: ReferenceRepository,
        private val balanceRepository: BalanceRepository,
        private val languageRepository: LanguageRepository,
        private val userConfigRepository: UserConfigRepository
) : UseCaseParam<Inquiry, Inquiry>() {

    override suspend fun build(params: Inquiry): Inquiry {
        val localCurrencyBalance = balanceRepository.fetchBalance()

        // Format balance with currency format
        val currency =
                if (localCurrencyBalance.currency.isBlank()) "Rp" else localCurrencyBalance.currency
        val currencyBalance = "$currency${localCurrencyBalance.value}"

        // toInt throws if numberOnly returns an empty string or a number beyond Int range, failing
        // the whole inquiry.
        val numberBalance = currencyBalance.numberOnly().toInt()
        val limitText = languageRepository.getLanguage("la_amount_balance",
                userConfigRepository.getLanguage(),
                currencyBalance)

        // Each method is mutated in place, and the same Inquiry instance is returned.
        params.paymentMethod.forEach { paymentMethod ->
            if (paymentMethod.imageUrl.isEmpty()) paymentMethod.imageUrl = getThumbnailImage(paymentMethod)

            // add the bnpl partner icon
            if(paymentMethod.bankName == "MyPayLater") {
                // The MyPayLater partner icon is keyed per bankCode, while its thumbnail uses one
                // fixed logo key.
                paymentMethod.partnerIconUrl = referenceRepo.getImageUrlByKey("thumbnail_bnpl_graphicon_"+paymentMethod.bankCode)
            }

            // Update BraneRo payment method
            if (paymentMethod.bankCode == "BraneRo" ||
                paymentMethod.bankName == "BraneRo"
            ) {
                paymentMethod.limitText = limitText
                // Only BraneRo methods get limit text and a validity check; other methods keep
                // their current valid flag. Example: balance 15000 against amount 12000 gives
                // valid true, against 20000 gives false.
                paymentMethod.isValid = numberBalance >= paymentMethod.amount.numberOnly().toInt()
            }
        }
        return params
    }

    /**
     * Same key rules as UpdateConfirm.getThumbnailImage, so a change to one should be made to both
     * to keep icons consistent.
     */
    private suspend fun getThumbnailImage(paymentMethod: PaymentMethod): String {
        val bnplKey = "thumbnail_bnpl_logo"

        // BraneRo key is matched by code or name
        var key = "thumbnail_" + if(paymentMethod.bankCode == "BraneRo" ||
                paymentMethod.bankName == "BraneRo") "BraneRo" else paymentMethod.bankCode

        // its bnpl payment don't have specific name so matching using name
        // make prefix according from bankName not bankCode
        if(paymentMethod.bankName == "MyPayLater") {
            key = bnplKey
        }

        return referenceRepo.getImageUrlByKey(key)
    }
}
