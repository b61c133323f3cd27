/*
 * Parses a notification JSON string into ResponseNotification and reads its data, either as a full
 * confirmation through toConfirm or as its failure message.
 */
package module.features.payment.data.mapper

import module.common.core.domain.usecase.GetString
import module.features.payment.data.api.response.ResponseNotification
import module.features.payment.domain.model.ConfirmationResult
import module.libraries.utilities.extension.fromJson

fun String.toSuccessConfirm(getString: GetString): ConfirmationResult =
    fromJson(ResponseNotification::class.java).data.toConfirm(getString)


/**
 * The string is parsed again here, apart from toSuccessConfirm. A missing failure message becomes
 * an empty string.
 */
fun String.toFailedConfirmMessage(): String =
    fromJson(ResponseNotification::class.java).data.messageFailed.orEmpty()
