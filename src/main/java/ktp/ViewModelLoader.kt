/*
 * Obtains the KtpViewModel scoped to the given activity, so calls within that activity's lifetime,
 * including across configuration changes, return the same instance.
 */
package ktp

import androidx.lifecycle.ViewModelProvider

import com.lorberex.library.ui.ktp.KtpActivity

internal class ViewModelLoader(
            private val activity: KtpActivity
        ) : () -> KtpViewModel {

            override fun invoke(): KtpViewModel {
                return ViewModelProvider(activity).get(KtpViewModel::class.java)
            }
        }
