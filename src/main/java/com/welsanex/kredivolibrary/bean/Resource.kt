/*
 * Pairs a payload with a Status and, for failures, the BaseBean that describes them; the companion
 * factories fix which fields each state fills.
 */
package com.welsanex.kredivolibrary.bean

data class Resource<T>(val status: Status, val data: T?, val error: BaseBean?) {

    companion object {
        /**
         * Success, loading and cache each keep the given data and leave error null.
         */
        fun <T> success(data: T?): Resource<T> {
            return Resource(
                Status.SUCCESS,
                data,
                null
            )
        }

        /**
         * Keeps prev as data, so a failed refresh still exposes the earlier result beside the
         * error bean.
         */
        fun <T> error(prev: T?, error: BaseBean): Resource<T> {
            return Resource(
                Status.ERROR,
                prev,
                error
            )
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(
                Status.LOADING,
                data,
                null
            )
        }

        fun <T> cache(data: T?): Resource<T> {
            return Resource(
                Status.CACHE,
                data,
                null
            )
        }

        /**
         * Starting state with neither data nor error.
         */
        fun <T> init(): Resource<T> {
            return Resource(
                Status.INIT,
                null,
                null
            )
        }
    }
}
