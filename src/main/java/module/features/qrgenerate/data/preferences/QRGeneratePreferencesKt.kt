/*
 * String constants for public QR and user QRIS, exposed to Java as QRGeneratePreferencesKt.
 */
@file:JvmName("QRGeneratePreferencesKt")

package module.features.qrgenerate.data.preferences

const val PUBLIC_QR_PATH = "public_qr"

const val USER_QRIS_PATH = "user_qris"
