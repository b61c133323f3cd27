package module.feature.history.domain.usecase

import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository
import module.fature.history.domain.model.PaymentMethod
import module.libraries.datacore.usecase.UseCaseParam

class UpdatePaymentMethod(
    private val referenceRepository: ReferenceRepository
) : UseCaseParam<PaymentMethod, PaymentMethod>() {

    override suspend fun build(params: PaymentMethod): PaymentMethod {
        val imageUrl = params.imageUrl
        // A non-empty image URL is kept, and the copy carries the same value.
        if (imageUrl.isNotEmpty()) {
            return params.copy(imageUrl = imageUrl)
        }

        // No image set: fall back to the thumbnail looked up for the bank
        return params.copy(imageUrl = getThumbnailImage(params))
    }

    private suspend fun getThumbnailImage(paymentMethod: PaymentMethod): String {
        // MyPayLater always maps to the BNPL key. BraneRo matched by either code or name gives
        // thumbnail_BraneRo. Any other method uses its bank code, so code 014 gives thumbnail_014.
        val bankName = when (paymentMethod.bankName) {
            "MyPayLater" -> "thumbnail_bnpl_logo"
            else -> {
                "thumbnail_${ when {
                    paymentMethod.bankCode == "BraneRo" -> "BraneRo"
                    paymentMethod.bankName == "BraneRo" -> "BraneRo"
                    else -> paymentMethod.bankCode
                } }"
            }
        }

        // The built key is turned into a URL through the reference data.
        return referenceRepository.getImageUrlByKey(bankName).orEmpty()
    }
}
