package module.feature.blocking

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.feature.blocking.model.BlockingStatic
import module.feature.blocking.ui.BlockingGenericFragment
import module.libraries.core.navigation.transition.TransitionType

/**
 * The [BlockingManager] initializes the [BlockingGenericFragment] that will be shown.
 */
class BlockingManager private constructor(private val fragmentManager: FragmentManager) {

    /**
     * Only the public constructor assigns this. The private one alone would leave 0.
     */
    private var fragmentId = 0

    private var tagFragment = "blocking"

    /**
     * Defaults to the activity's content container, so the fragment sits above the current screen
     * content.
     */
    constructor(activity: FragmentActivity, fragmentId: Int = android.R.id.content) :
        this(activity.supportFragmentManager) {
        this@BlockingManager.fragmentId = fragmentId
    }

    private fun createBlockingGenericFragment(
        fragmentManager: FragmentManager,
        blocking: Blocking,
        transition: TransitionType = TransitionType.StartSheetNavigationTransition,
        tagBlocking: String? = null,
        blockingCallback: (() -> BlockingCallback?)? = null
    ) {
        val fragment = BlockingGenericFragment().apply {
            // The callback factory runs here, once per call, even when the fragment ends up not
            // being added.
            this.callback = blockingCallback?.invoke()
            this.animation = transition
            this.model = blocking
        }

        // A null or empty tag falls back to tagFragment. If a fragment already holds that tag,
        // nothing is added, so repeated show calls with the same tag do not stack copies.
        if (fragmentManager.findFragmentByTag(tagBlocking.takeUnless { it.isNullOrEmpty() } ?: tagFragment) == null) {
            val ft = fragmentManager.beginTransaction()
            ft.setCustomAnimations(
                transition.enterTransition,
                transition.exitTransition
            )
            // Uses the same tag rule as the lookup above, so a later updateBlockingData with that
            // tag can find this fragment.
            ft.add(
                fragmentId,
                fragment,
                tagBlocking.takeUnless { it.isNullOrEmpty() } ?: tagFragment
            )
            ft.commit()
        }
    }

    /**
     * Show a [BlockingGenericFragment] with the data present on [blocking] model.
     *
     * @param blocking Model containing the information to show to the user, such as the illustration, text,
     * buttons, status Bar and NavigationBar style.
     * @param transition Path of transition of enter and exit animation for fragment
     * @param callback Interface with callbacks related to the lifecycle status of the [BlockingGenericFragment]
     */
    fun show(
        blocking: Blocking,
        transition: TransitionType = TransitionType.StartSheetNavigationTransition,
        tagBlocking: String? = null,
        callback: (() -> BlockingCallback?)? = null
    ): BlockingManager {
        createBlockingGenericFragment(fragmentManager, blocking, transition, tagBlocking, callback)
        // Returns this so calls can be chained.
        return this
    }

    /**
     * Show a [BlockingGenericFragment] with the data present on Static [blocking] model.
     *
     * @param blocking Model containing the information to show to the user, such as the illustration, text,
     * buttons, status Bar and NavigationBar style.
     * @param transition Path of transition of enter and exit animation for fragment
     * @param activity Used to access resources
     * @param callback Interface with callbacks related to the lifecycle status of the [BlockingGenericFragment]
     */
    fun show(
        blocking: BlockingStatic,
        activity: FragmentActivity,
        transition: TransitionType = TransitionType.StartSheetNavigationTransition,
        tagBlocking: String? = null,
        callback: (() -> BlockingCallback?)? = null
    ): BlockingManager {
        // The static model is turned into a Blocking using the activity's resources before
        // display.
        createBlockingGenericFragment(fragmentManager, blocking.toBlocking(activity), transition, tagBlocking, callback)
        return this
    }

    /**
     * Changes the data of a fragment already shown under the tag. Does nothing when no fragment
     * has that tag.
     */
    fun updateBlockingData(blocking: Blocking, tagBlocking: String? = null) {
        val fragmentByName = (fragmentManager.findFragmentByTag(
            tagBlocking.takeUnless { it.isNullOrEmpty() } ?: tagFragment
        ) as BlockingGenericFragment?)
        fragmentByName?.setBlocking(blocking)
    }
}
