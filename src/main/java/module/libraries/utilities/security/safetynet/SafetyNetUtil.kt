/*
 * Lists a package's signing certificates as Base64 SHA-256 digests, one entry per signature, in
 * the order the package manager returns them.
 */
package module.libraries.utilities.security.safetynet

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SafetyNetUtil {
    fun calcApkCertificateDigests(context: Context, packageName: String): List<String> {
        var digest: MessageDigest
        val pm = context.packageManager
        var packageInfo: PackageInfo? = null

        val result = ArrayList<String>()

        try {
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // An unknown package yields an empty list rather than an exception.
            return result
        }

        // Throws NullPointerException if the package info has no signatures array.
        val signatures = packageInfo!!.signatures!!

        for (signature in signatures) {
            try {
                // A fresh digest for each signature keeps one certificate's bytes out of the next
                // hash.
                digest = MessageDigest.getInstance("SHA-256")
                digest.update(signature.toByteArray())
                // SHA-256 gives 32 bytes, so each entry is 44 Base64 characters on a single line
                // with NO_WRAP.
                val digestText = Base64.encodeToString(digest.digest(), Base64.NO_WRAP)
                result.add(digestText)
            } catch (e: NoSuchAlgorithmException) {
                // A missing algorithm skips this signature, so the list can be shorter than the
                // signature count.
                e.printStackTrace()
            }

        }

        return result
    }
}
