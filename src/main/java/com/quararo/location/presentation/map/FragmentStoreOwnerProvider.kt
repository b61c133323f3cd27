/*
 * Hands back the same stored fragment on each call, wrapped as a function value.
 */
package com.quararo.location.presentation.map

import androidx.fragment.app.Fragment

private class FragmentStoreOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
