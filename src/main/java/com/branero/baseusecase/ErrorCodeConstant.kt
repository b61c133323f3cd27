/*
 * Holds two numeric error codes as compile-time constants.
 */
package com.branero.baseusecase

object ErrorCodeConstant {
    const val ERROR_USER_BLOCKED = 10010009

    const val ERROR_NO_INTERNET_CONNECTION = 502
}
