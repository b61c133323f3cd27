/*
 * Maps a payment KeyValue to the inquiry request's key/value pair, copying both fields unchanged.
 */
package module.features.generic.data.mapper

import module.features.payment.data.api.request.RequestInquiry
import module.features.payment.domain.model.KeyValue

fun KeyValue.toRequestKeyValue() = RequestInquiry.RequestKeyValue(
    key = key,
    value = value
)
