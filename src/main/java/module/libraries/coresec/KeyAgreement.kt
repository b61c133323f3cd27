/*
 * Performs finite-field Diffie-Hellman over a fixed 3072-bit prime with generator 2, three times
 * side by side. getKey draws three random private exponents, getPublicKey raises the generator to
 * each, and getSharedKey combines the local private triple with a peer's public triple position by
 * position. All values travel as hexadecimal strings inside CoreSecurityKey, and public and shared
 * values are passed to formatHexString with a length of 768 digits, the prime's own hex width.
 */
package module.libraries.coresec

import module.libraries.coresec.extension.formatHexString
import module.libraries.coresec.model.CoreSecurityKey
import java.math.BigInteger
import java.security.SecureRandom

private const val RADIX = 16

private const val DEFAULT_LENGTH_HEX = 768

object KeyAgreement {

    private val GENERATOR by lazy { BigInteger("2") }

    /**
     * Written as 12 groups of 64 hex digits, 768 digits in all, and parsed once on first use.
     */
    private val SHARED_LARGE_PRIME by lazy {
        BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74" +
                    "020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F1437" +
                    "4FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED" +
                    "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF05" +
                    "98DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB" +
                    "9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B" +
                    "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF695581718" +
                    "3995497CEA956AE515D2261898FA051015728E5A8AAAC42DAD33170D04507A33" +
                    "A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7" +
                    "ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864" +
                    "D87602733EC86A64521F2B18177B200CBBE117577A615D6C770988C0BAD946E2" +
                    "08E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF",
            RADIX
        )
    }

    fun getKey(): CoreSecurityKey {
        val first = generatePrivateKey().toString(RADIX)
        val second = generatePrivateKey().toString(RADIX)
        val third = generatePrivateKey().toString(RADIX)
        return CoreSecurityKey(first, second, third)
    }

    fun getPublicKey(secretKey: CoreSecurityKey): CoreSecurityKey {
        return CoreSecurityKey(
            generatePublicKey(secretKey.keyAgreementFirst),
            generatePublicKey(secretKey.keyAgreementSecond),
            generatePublicKey(secretKey.keyAgreementThird)
        )
    }

    fun getSharedKey(
        privateKey: CoreSecurityKey,
        publicKey: CoreSecurityKey?
    ): CoreSecurityKey {
        // A null peer key yields a default-constructed CoreSecurityKey instead of throwing.
        return publicKey?.let {
            CoreSecurityKey(
                generateSharedKey(privateKey.keyAgreementFirst, it.keyAgreementFirst),
                generateSharedKey(privateKey.keyAgreementSecond, it.keyAgreementSecond),
                generateSharedKey(privateKey.keyAgreementThird, it.keyAgreementThird),
            )
        } ?: kotlin.run { CoreSecurityKey() }
    }

    private fun generateKey(secretKey: String): BigInteger {
        return BigInteger(secretKey, RADIX)
    }

    private fun generatePrivateKey(): BigInteger {
        // 400 random bytes read as a non-negative number give an exponent of up to 3200 bits,
        // wider than the prime; modPow accepts that, and toString(16) drops leading zeros, so the
        // hex length varies up to 800 digits.
        val byteArray = ByteArray(400)
        SecureRandom().nextBytes(byteArray)
        return BigInteger(1, byteArray)
    }

    private fun generatePublicKey(secretKey: String): String {
        val result = generateKey(secretKey).let {
            GENERATOR.modPow(it, SHARED_LARGE_PRIME).toString(RADIX)
        }
        return result.formatHexString(DEFAULT_LENGTH_HEX)
    }

    private fun generateSharedKey(privateKey: String, publicKey: String): String {
        // The peer value is range-checked before exponentiation; a public value of 0, 1 or p−1
        // makes require throw IllegalArgumentException.
        val result = validatePublicKey(generateKey(publicKey))
            .modPow(generateKey(privateKey), SHARED_LARGE_PRIME).toString(RADIX)
        return result.formatHexString(DEFAULT_LENGTH_HEX)
    }

    /**
     * Accepts only 2 through p−2, excluding values that would force the shared result to 1 or ±1.
     */
    private fun validatePublicKey(publicKey: BigInteger): BigInteger {
        require(
            publicKey > BigInteger.ONE &&
                    publicKey < SHARED_LARGE_PRIME.subtract(BigInteger.ONE)
        ) { "Public key out of range" }
        return publicKey
    }
}
