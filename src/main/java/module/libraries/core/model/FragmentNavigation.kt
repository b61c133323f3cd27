/*
 * Wraps the home fragment to navigate to; equality compares the wrapped fragment.
 */
package module.libraries.core.model

import module.libraries.core.fragment.home.BaseHomeFragment
import module.libraries.core.fragment.home.EmptyBaseHomeFragment

data class FragmentNavigation(val fragment: BaseHomeFragment<*>){
    companion object {
        /**
         * A single empty fragment instance, created once with the companion and reused on every
         * access.
         */
        val ScanFragment = FragmentNavigation(EmptyBaseHomeFragment())
    }

}
