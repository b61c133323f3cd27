/*
 * Holds the PIN retry counter and its limit, which default to zero and three.
 */
package com.quararo.pin

data class PinModel(var retryCount: Int = 0, var retryCountMax: Int = 3)
