/*
 * Returns the fragment it was given on every call, as a no-argument function.
 */
package com.quararo.location.presentation.map

import androidx.fragment.app.Fragment

private class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
