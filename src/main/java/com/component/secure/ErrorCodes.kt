/*
 * Maps each ErrorCode to a short numeric string and formats it as an "er:"-prefixed code. The
 * table is built when the object is first used and is only read afterwards. formatErrorCode is the
 * sole entry point. Callers such as NetworkStateTracker store the returned string, for instance in
 * shared preferences under "b".
 */
package com.component.secure

internal object ErrorCodes {
  /**
   * Values fall into three ranges: 1 to 5, 100 to 135, and 500 to 504 for GNSS. Each value must
   * stay unique, because the formatted string is the only thing that tells errors apart.
   */
  private val errorCodes = HashMap<ErrorCode, String>().apply {
    put(ErrorCode.API_NOT_SUPPORTED_FOR_CURRENT_ANDROID_LEVEL, "1")
    put(ErrorCode.PERMISSION_NOT_GRANTED, "2")
    put(ErrorCode.WIFI_SCAN_LIST_EMPTY, "3")
    put(ErrorCode.ERROR_CALCULATING_SHA256_HASH, "4")
    put(ErrorCode.CONTACT_LIST_EMPTY, "5")
    put(ErrorCode.PACKAGE_MANAGER_NAME_NOT_FOUND, "100")
    put(ErrorCode.GSF_QUERY_FAILED, "101")
    put(ErrorCode.SECURITY_EXCEPTION, "102")
    put(ErrorCode.GSF_NUMBER_FORMAT_EXCEPTION, "103")
    put(ErrorCode.LOCATION_FROM_PROVIDER_IS_NULL, "104")
    put(ErrorCode.PROVIDER_IS_NULL, "105")
    put(ErrorCode.GET_SYSTEM_SERVICE_IS_NULL, "106")
    put(ErrorCode.COLUMN_NAME_NOT_PRESENT_IN_DATABASE, "107")
    put(ErrorCode.ANDROID_ID_NOT_FOUND_IN_THE_DATABASE, "108")
    put(ErrorCode.GENERAL_EXCEPTION, "109")
    put(ErrorCode.EXCEPTION_WHILE_FETCHING_WIFI, "110")
    put(ErrorCode.CLASS_DEFINATION_NOT_FOUND, "111")
    put(ErrorCode.GOOGLE_PLAY_SERVICE_EXCEPTION, "112")
    put(ErrorCode.GSF_READ_PERMISSION_NOT_GRANTED, "113")
    put(ErrorCode.GALLERY_IS_EMPTY, "114")
    put(ErrorCode.OPEN_INPUT_STREAM_FAILED, "115")
    put(ErrorCode.BYTES_READ_FAILED, "116")
    put(ErrorCode.FILE_NOT_FOUND, "117")
    put(ErrorCode.IO_EXCEPTION, "118")
    put(ErrorCode.ADVERTISEMENT_ID_IS_NULL, "119")
    put(ErrorCode.SSID_COLLECTION_FAILED, "120")
    put(ErrorCode.TELEPHONY_MANAGER_IS_NOT_VALID, "121")
    put(ErrorCode.INSTALLED_PACKAGE_LIST_API_FAILED, "122")
    put(ErrorCode.FEATURE_TELEPHONY_RADIO_ACCESS_NOT_PRESENT, "123")
    put(ErrorCode.API_RETURNS_NULL, "124")
    put(ErrorCode.UNSUPPORTED_CELL_INFO_TYPE, "125")
    put(ErrorCode.PACKAGE_LIST_EMPTY, "126")
    put(ErrorCode.SSID_IS_EMPTY, "127")
    put(ErrorCode.WIFI_MANAGER_IS_NULL, "128")
    put(ErrorCode.CHECK_DISABLED, "129")
    put(ErrorCode.SHARED_PREFS_EMPTY_VALUE, "130")
    put(ErrorCode.WIFI_INFO_NO_BSSID, "131")
    put(ErrorCode.BSSID_LOADER_FEATURE_DISABLED, "132")
    put(ErrorCode.ACCESS_NETWORK_STATE_PERMISSION_NOT_GRANTED, "133")
    put(ErrorCode.ACCESS_FINE_LOCATION_PERMISSION_NOT_GRANTED, "134")
    put(ErrorCode.BSSID_LOADER_WRONG_SDK_LEVEL, "135")

    // GNSS specific error code
    put(ErrorCode.GNSS_MAX_RETRY_ATTEMPTS_REACHED, "500")
    put(ErrorCode.GNSS_TIMEOUT_REACHED, "501")
    put(ErrorCode.GNSS_FAIL_TO_START, "502")
    put(ErrorCode.GNSS_STORAGE_DIR_NOT_CREATED, "503")
    put(ErrorCode.GNSS_FILE_EMPTY, "504")
  }

  /**
   * JvmStatic lets Java callers use ErrorCodes.formatErrorCode directly instead of going through
   * INSTANCE.
   */
  @JvmStatic
  fun formatErrorCode(errorType: ErrorCode): String {
    // For example, PERMISSION_NOT_GRANTED gives "er:2". A code with no table entry gives
    // "er:null", because the null lookup result is concatenated as text.
    return "er:" + errorCodes[errorType]
  }
}
