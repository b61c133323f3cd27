/*
 * Supplies a new SHA-1 MessageDigest on each call, exposed as a function object.
 */
package module.common.core.data.datasource

import java.security.MessageDigest

internal object Sha1MessageDigest : () -> MessageDigest {
    override fun invoke(): MessageDigest {
        return MessageDigest.getInstance("SHA-1")
    }
}
