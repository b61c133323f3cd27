/*
 * Shows a ListFragment for a Product in an activity's container and passes item selection and
 * reset calls on to its form detail fragment. The activity constructor sets the container id and
 * build id. initialize must run before show: show does nothing while listFragment is null, and
 * adding the fragment reads the lateinit product. show gives the fragment the callback, transition
 * and build id, adds it synchronously, and then passes in the product.
 */
package module.feature.dynamicform.manager

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import module.feature.dynamicform.model.Product
import module.feature.dynamicform.model.Result
import module.feature.dynamicform.view.fragment.ListFragment
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.navigation.transition.TransitionType
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

class DynamicManager private constructor(private val fragmentManager: FragmentManager) {

    private lateinit var product: Product
    private var listFragment: ListFragment? = null
    private var fragmentId: Int = 0
    private var buildId: String = ""

    constructor(activity: FragmentActivity, buildId: String, fragmentId: Int = android.R.id.content) : this(
            activity.supportFragmentManager
    ) {
        this.fragmentId = fragmentId
        this.buildId = buildId
    }

    fun initialize(product: Product) {
        this.product = product
        listFragment = ListFragment.build()
    }

    /**
     * Returns this manager so calls can be chained, and the callback factory is invoked once per
     * show.
     */
    fun show(transition: TransitionType? = null, callback: (() -> ResultCallback<Result>)? = null) =
            apply {
                listFragment?.apply { createFragment(this, this@DynamicManager.fragmentManager, transition, callback) }
            }

    private fun createFragment(
            listFragment: ListFragment,
            fragmentManager: FragmentManager,
            transition: TransitionType? = null,
            fragmentCallback: (() -> ResultCallback<Result>)? = null
    ) {
        listFragment.resultCallback = fragmentCallback?.invoke()

        // A null transition keeps the fragment's current enterAnimation, which still supplies the
        // custom animations below.
        transition?.let { listFragment.enterAnimation = it }
        listFragment.isFragmentWithResultCallback = true
        listFragment.buildId = buildId
        fragmentManager.beginTransaction().also {
            it.setCustomAnimations(
                    listFragment.enterAnimation.enterTransition,
                    listFragment.enterAnimation.exitTransition
            ).add(fragmentId, listFragment.getFragment(), listFragment.getFragment().tag)
        }.also {
            // commitNow adds the fragment synchronously, so it is attached before setInput
            // receives the product.
            it.commitNow()
            listFragment.setInput(product)
        }
    }

    fun loadItemsSelection(
            tag: String,
            title: String,
            selectionItem: List<SelectionItem<CellItem.Default>>,
            callback: ((String) -> Unit)? = null
    ) {
        // Does nothing if the list fragment or its detail fragment is not present yet.
        listFragment?.formDetailFragment?.loadItemsSelection(tag, title, selectionItem, callback)
    }

    fun resetItem(tag: String) {
        listFragment?.formDetailFragment?.resetItem(tag)
    }

}
