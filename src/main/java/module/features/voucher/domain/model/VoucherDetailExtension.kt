/*
 * Defines one shared VoucherDetail with empty strings, a zero expiredInMillis and empty lists.
 */
package module.features.voucher.domain.model

val VOUCHER_DETAIL_INIT =
    VoucherDetail(
        "",
        "",
        "",
        0L,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        arrayListOf(),
        arrayListOf()
    )
