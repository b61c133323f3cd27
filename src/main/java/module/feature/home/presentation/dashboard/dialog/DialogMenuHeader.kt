/*
 * Shows a bottom sheet that lays out a list of menus in a four-column grid and routes the user
 * when one is tapped. The companion build creates the sheet, assigns the router and shows it.
 * setMenu then pushes the list into the lazily created adapter and attaches the click handler. A
 * tap dismisses the sheet and picks a route by menu type, so the router must be assigned before
 * any tap.
 */
package module.feature.home.presentation.dashboard.dialog

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import module.feature.home.presentation.dashboard.adapter.AdapterMenuMore
import module.feature.home.presentation.databinding.DialogMenuHeaderBinding
import module.feature.home.presentation.router.HomeExternalRouter
import module.features.menu.domain.model.Menu
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.sheet.BaseSheetDialog

class DialogMenuHeader(
    context: Context,
    private val isSharia: Boolean,
    private val language: String,
) : BaseSheetDialog<DialogMenuHeaderBinding>(context) {


    /**
     * Created on first use, so setMenu and initializeView share this one instance whichever of
     * them runs first.
     */
    private val adapterMenuHeader: AdapterMenuMore by lazy {
        AdapterMenuMore(
            context,
            "TYPE_MENU_MAIN", isSharia, language
        )
    }

    /**
     * Reading this before it is assigned throws, which onMenuClick would do if the sheet were not
     * made through build.
     */
    lateinit var homeExternalRouter: HomeExternalRouter

    /**
     * Returns the same sheet so it can be chained straight after build.
     */
    fun setMenu(menu: List<Menu>): DialogMenuHeader {
        initilizeAdapter(menu)
        return this
    }

    override fun bindLayout(inflater: LayoutInflater): DialogMenuHeaderBinding {
        return DialogMenuHeaderBinding.inflate(inflater)
    }

    override fun initializeView(viewBinding: DialogMenuHeaderBinding) {

        // Four items per row: ten menus fill rows of 4, 4 and 2.
        val manager: RecyclerView.LayoutManager =
            GridLayoutManager(context, 4)

        viewBinding.recyclerMenuHeader.run {
            layoutManager = manager
            adapter = adapterMenuHeader
        }
    }


    //region Adapter
    private fun initilizeAdapter(menu: List<Menu>?) {
        adapterMenuHeader.run {
            // A null list is shown as an empty grid.
            setNewCollection(menu ?: listOf())
            setOnEventListener { onMenuClick(it) }
        }
    }
    //endregion Adapter

    private fun onMenuClick(menu: Menu) {
        dismiss()
        when (menu) {
            is Menu.CashIn -> {
                homeExternalRouter.navigateToCico()
            }

            is Menu.CashOut -> {
                homeExternalRouter.navigateToCicoCashOut()
            }

            else -> {
                // Every menu other than CashIn and CashOut goes through the generic route, with a
                // callback that overrides nothing.
                homeExternalRouter.navigateToMenu(
                    menu,
                    object : ModuleNavigation.ActivityCallback {})

            }
        }
    }

    companion object {
        fun build(
            context: Context,
            isSharia: Boolean,
            language: String,
            homeExternalRouter: HomeExternalRouter
        ): DialogMenuHeader {
            // The router is set before show, so it is in place before any tap can reach
            // onMenuClick.
            return DialogMenuHeader(context, isSharia, language).apply {
                this.homeExternalRouter = homeExternalRouter
                show()
            }
        }
    }
}
