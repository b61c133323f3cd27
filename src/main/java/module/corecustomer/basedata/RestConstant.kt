/*
 * Shared header names, so every request and interceptor uses identical spelling.
 */
package module.corecustomer.basedata

/**
 * Request identifier headers, including one that carries the PIN timestamp.
 */
const val HEADER_FID = "fid"
const val HEADER_JID = "jid"
const val HEADER_PIN_TIMESTAMP = "x-koya-geheim"

/**
 * Device identity headers.
 */
const val HEADER_IMSI = "imsi"
const val HEADER_DEVICE_ID = "deviceId"
const val HEADER_PUSH_ID = "pushId"
const val HEADER_ADS_ID = "adsId"

/**
 * Device and app description headers.
 */
const val HEADER_DEVICE_MODEL = "deviceModel"
const val HEADER_APP_VERSION = "appVersion"
const val HEADER_OS_VERSION = "osVersion"
const val HEADER_OS_NAME = "osName"

/**
 * Location headers.
 */
const val HEADER_LATITUDE = "latitude"
const val HEADER_LONGITUDE = "longitude"

/**
 * Standard HTTP headers, spelled as the HTTP specification names them.
 */
const val HEADER_CONTENT_TYPE = "Content-Type"
const val HEADER_AUTHORIZATION = "Authorization"
const val HEADER_ACCEPT_CONTENT = "Accept"
const val HEADER_LANGUAGE = "Accept-Language"
