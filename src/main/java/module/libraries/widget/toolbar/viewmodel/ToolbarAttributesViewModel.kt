/*
 * Holds toolbar attributes as observable state: each contract setter writes one MutableStateFlow,
 * and collectors see the latest value. The defaults are an empty title and subtitle, no action
 * menu and a toolbar that is not transparent. Setting a value equal to the current one emits
 * nothing new.
 */
package module.libraries.widget.toolbar.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import module.libraries.widget.toolbar.contract.ToolbarAttributesContract
import module.libraries.widget.toolbar.model.ActionMenu

internal class ToolbarAttributesViewModel : ViewModel(), ToolbarAttributesContract {

    val titleState = MutableStateFlow("")
    val subtitleState = MutableStateFlow("")
    /**
     * Null means no action menu; setActionMenu(null) clears a menu set earlier.
     */
    val actionMenuState = MutableStateFlow<ActionMenu?>(null)
    val isTransparentState = MutableStateFlow(false)

    override fun setTitle(title: String) {
        titleState.value = title
    }

    override fun setSubtitle(subtitle: String) {
        subtitleState.value = subtitle
    }

    override fun setActionMenu(menu: ActionMenu?) {
        actionMenuState.value = menu
    }

    override fun setTransparent(isTransparent: Boolean) {
        isTransparentState.value = isTransparent
    }
}
