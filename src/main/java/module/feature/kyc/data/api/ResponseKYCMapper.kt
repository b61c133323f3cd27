/*
 * Maps the nullable Gson response objects of the KYC API into domain models, turning each missing
 * field into an empty string, false or the model's INIT value. toKYCData is the entry point: it
 * resolves the state string through getKycState and hands the nested why and termConditions blocks
 * to their own mappers, which map each list item in turn. Occupation and source-income responses
 * are mapped on their own, and the occupation value is JSON text that is parsed a second time with
 * Gson.
 */
package module.feature.kyc.data.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import module.feature.kyc.domain.model.CustomerData
import module.feature.kyc.domain.model.ItemListPengkinianData
import module.feature.kyc.domain.model.ItemPengkinianData
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.domain.model.KYCState
import module.feature.kyc.domain.model.OccupationData
import module.feature.kyc.domain.model.OccupationKYC
import module.feature.kyc.domain.model.SourceIncome
import module.feature.kyc.domain.model.TncPengkinianData
import module.libraries.utilities.extension.orFalse
import module.libraries.utilities.extension.transform

/**
 * Always builds the Success variant. A null state is passed as "" and so ends up as EKTP through
 * the fallback in getKycState.
 */
fun ResponseKYCState.toKYCData(): KYCData {
    return KYCData.Success(
        getKycState(state ?: ""),
        customerData?.toCustomerData() ?: CustomerData.INIT,
        headerImage.orEmpty(),
        why?.toItemListPengkinianData() ?: ItemListPengkinianData.INIT,
        termConditions?.toTncPengkinianData() ?: TncPengkinianData.INIT,
        isNeedSignWarning.orFalse(),
        title.orEmpty(),
        content.orEmpty(),
        button.orEmpty()
    )
}

// "VERIFIED" means the data is still being processed; "VALIDATED" means fully verified.
// Unknown states fall back to the e-KTP step.
fun getKycState(state: String): KYCState {
    // Matching is exact and case-sensitive. For example, "SELFIE" gives Selfie("SELFIE"), while
    // "selfie" falls to else and gives EKTP("selfie"). Every branch keeps the raw string.
    return when (state) {
        "SELFIE" -> KYCState.Selfie(state)
        "VERIFIED" -> KYCState.OnProcess(state)
        "PENGKINIAN_DATA" -> KYCState.DataUpdate(state)
        "NOT_VALIDATED" -> KYCState.Rejected(state)
        "EKTP" -> KYCState.EKTP(state)
        "FORM" -> KYCState.Form(state)
        "BLOCKED" -> KYCState.Blocked(state)
        "VALIDATED" -> KYCState.Verified(state)
        else -> KYCState.EKTP(state)
    }
}

/**
 * A missing items array gives an empty list instead of null, because orEmpty runs after the
 * null-safe transform.
 */
fun WhyItemsPengkinianData.toItemListPengkinianData(): ItemListPengkinianData {
    return ItemListPengkinianData(
        header.orEmpty(),
        items?.transform { it.toItemPengkinianData() }.orEmpty()
    )
}

fun WhyItemPengkinianData.toItemPengkinianData(): ItemPengkinianData {
    return ItemPengkinianData(image.orEmpty(), label.orEmpty())
}

fun TncItemsPengkinianData.toTncPengkinianData(): TncPengkinianData {
    return TncPengkinianData(
        header.orEmpty(),
        items?.transform { it.toModelTncItemPengkinianData() }.orEmpty()
    )
}

/**
 * The fully qualified name is needed because this data-layer type has the same simple name as the
 * domain TncItemPengkinianData.
 */
fun TncItemPengkinianData.toModelTncItemPengkinianData(): module.feature.kyc.domain.model.TncItemPengkinianData {
    return module.feature.kyc.domain.model.TncItemPengkinianData(
        title.orEmpty(),
        subTitle.orEmpty()
    )
}

fun ResponseOccupationKYC.toOccupationKYC(): OccupationKYC {
    return OccupationKYC(
        id.orEmpty(),
        key.orEmpty(),
        value?.let {
            // The value holds a serialized OccupationData object. If Gson returns null, for
            // example for empty text, the elvis fallback OccupationData("", false) applies.
            // Malformed JSON throws from fromJson and is not caught here.
            Gson().fromJson<OccupationData?>(it, object : TypeToken<OccupationData>() {}.type)
        } ?: OccupationData("", false)
    )
}

/**
 * Plain copy with empty-string defaults. Unlike the occupation mapper, value is kept as raw text.
 */
fun ResponseSourceIncome.toSourceIncomeKYC(): SourceIncome {
    return SourceIncome(
        id.orEmpty(),
        key.orEmpty(),
        value.orEmpty()
    )
}
