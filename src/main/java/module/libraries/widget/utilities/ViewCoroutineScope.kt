/*
 * Ties a coroutine scope to a view's attachment. The scope is created on first read on the main
 * dispatcher, with a SupervisorJob so one failing child leaves the others running. When the view
 * detaches, the scope is cancelled and cleared, and a later read creates a new one.
 */
package module.libraries.widget.utilities

import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Custom CoroutineScope which is created lazily on first access
 * and canceled when view detached
 */
internal class ViewCoroutineScope(
    view: View,
) : ReadOnlyProperty<View, CoroutineScope>, View.OnAttachStateChangeListener {

    private var coroutineScope: CoroutineScope? = null

    init {
        view.addOnAttachStateChangeListener(this)
    }

    private fun createCoroutineScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    override fun getValue(thisRef: View, property: KProperty<*>): CoroutineScope {
        return coroutineScope ?: createCoroutineScope().also { coroutineScope = it }
    }

    override fun onViewAttachedToWindow(v: View) {}
    override fun onViewDetachedFromWindow(v: View) {
        coroutineScope?.cancel()
        coroutineScope = null
    }
}
