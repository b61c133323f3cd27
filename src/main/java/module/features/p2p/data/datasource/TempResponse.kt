package module.features.p2p.data.datasource

import module.features.p2p.data.api.FetchListBankApi

/**
 * validator defaults to null, but info defaults to "" rather than null. An entry that leaves out
 * info therefore passes an empty string on, not null.
 */
data class TempResponse(
    val code: String?,
    val name: String?,
    val id: String?,
    val imageUrl: String?,
    val isHimbara: Boolean,
    val validator: TempValidator? = null,
    val info: String? = ""
) {
    /**
     * A null validator gives a BankResponse with a null validator.
     */
    fun toBankResponse(): FetchListBankApi.BankResponse {
        // The bank name is passed twice: as the short and the long name
        return FetchListBankApi.BankResponse(
            name,
            code,
            name,
            isHimbara,
            imageUrl,
            info,
            validator?.toBankValidator()
        )
    }
}
