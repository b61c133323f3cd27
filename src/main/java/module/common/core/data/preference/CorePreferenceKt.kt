/*
 * Key names for values in the core preference store; JvmName fixes the Java class name that holds
 * these constants.
 */
@file:JvmName("CorePreferenceKt")

package module.common.core.data.preference

const val DEVICE_ID = "DEVICE_ID"
const val LOCATION = "LOCATION"
const val MSISDN = "USER_PHONE_NUMBER"
const val LANGUAGE = "LANGUAGE"
const val ADS_ID = "ADS_ID"
const val AUTHORIZATION_TOKEN = "AUTHORIZATION_TOKEN"
const val IMSI = "IMSI"
const val PUSH_ID = "PUSH_ID"
const val FIREBASE_ID = "FIREBASE_ID"
