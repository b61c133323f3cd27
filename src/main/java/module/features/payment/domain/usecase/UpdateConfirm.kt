package module.features.payment.domain.usecase

import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository
import module.features.payment.domain.model.ConfirmationResult
import module.features.payment.domain.model.PaymentMethod
import module.features.payment.domain.model.bill.BillComponent
import module.libraries.datacore.usecase.UseCaseParam

class UpdateConfirm(
    private val referenceRepo: ReferenceRepository
) : UseCaseParam<ConfirmationResult, ConfirmationResult>() {

    override suspend fun build(params: ConfirmationResult): ConfirmationResult {
        // Only the first payment-method component is updated; if there is none, params comes back
        // unchanged.
        val billPaymentMethod = params.bill.find { it is BillComponent.BillPaymentMethodComponent }

        // Update thumbnail image url
        (billPaymentMethod as? BillComponent.BillPaymentMethodComponent)?.paymentMethods?.run {
            forEach {
                // Methods are mutated in place; an existing URL is kept and only empty ones get a
                // thumbnail.
                if (it.imageUrl.isEmpty()) it.imageUrl = getThumbnailImage(it)
            }
        }
        return params
    }

    /**
     * Example: bankCode "ABC" gives key "thumbnail_ABC"; a MyPayLater bankName overrides any
     * bankCode with the bnpl logo key.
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
