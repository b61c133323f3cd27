/*
 * Shows a full-screen picker with a favourites grid and a sectioned grid of every menu grouped by
 * category, and sends the chosen menu back to the fragment that opened it. Once both grids exist,
 * onViewCreated asks the injected presenter to load menus. The presenter then calls back into
 * addMenu, onCategoriesLoaded, populateFilterChips and scrollToCategory. A tapped menu item goes
 * through onMenuPicked to the target fragment and closes the dialog. The edit and save actions
 * switch edit mode on the favourites adapter, and save also switches it off on each category
 * section.
 */
package com.cyrezo.mwallet.feature.picker.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import butterknife.OnClick
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.holder.collection.MerchantChipHolder
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelMerchant
import androidx.core.view.ViewCompat
import app.wallet.core.adapter.menu.SectionedMenuAdapter
import com.cyrezo.mwallet.controller.LanguageController
import kotlinx.android.synthetic.main.dialog_menu_picker.*
import org.koin.android.ext.android.inject
import app.wallet.core.adapter.menu.MenuAdapter
import app.wallet.core.adapter.menu.MenuSectionAdapter
import module.libraries.widget.adapter.decoration.GridDecoration
import app.wallet.core.util.extension.getCategoryName
import app.wallet.core.util.extension.getSectionKey
import app.wallet.core.util.extension.withArguments
import com.cyrezo.mwallet.core.base.BaseActivity
import wallet.shared.core.ui.base.BaseDialog
import app.wallet.core.ui.listener.CategoryItemListener
import app.wallet.core.ui.listener.MenuItemListener

open class DialogPickerMenu : BaseDialog(), PickerMenuView, MenuItemListener, CategoryItemListener,
    ChipGroup.OnCheckedChangeListener {

  companion object {
    /**
     * The caller is kept as the target fragment so that onCreate can look up its listener, and
     * origin is stored under "argument_origin". If fragment is null, there is no listener, so
     * picking a menu only dismisses the dialog.
     */
    fun newInstance(fragment: Fragment?, origin: String): DialogPickerMenu {
      return DialogPickerMenu()
          .apply {
            applyFullscreen(true)
            setTargetFragment(fragment, 0)
            withArguments("argument_origin" to origin)
          }
    }
  }

  /**
   * Set in onCreate and cleared in onDestroy. It is null when the target fragment does not
   * implement MenuSelectionListener.
   */
  private var listener: MenuSelectionListener? = null
  /**
   * Only onEditFavoriteSelected and onSaveFavoriteSelected change the value returned here.
   */
  override fun isEditEnabled() = editEnabled
  private var editEnabled: Boolean = false

  private var menuAdapter: MenuAdapter? = null

  private var otherAdapter: SectionedMenuAdapter? = null

  interface MenuSelectionListener {
    fun onMenuChosen(menu: ModelMenu.Menu?)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The as? cast gives null instead of throwing when there is no target fragment or it has
    // another type.
    listener = targetFragment as? MenuSelectionListener
  }

  override fun onDestroy() {
    listener = null
    super.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onPause() {

    super.onPause()
    trackScreen()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    // Clearing FLAG_DIM_BEHIND keeps the screen behind the dialog undimmed.
    dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  /**
   * The getter reads layoutResId, which is declared further down, each time it is called.
   */
  override val layoutId: Int get() = layoutResId

  override fun showMessage(type: Int, message: String?) {
    (activity as? BaseActivity)?.showMessage(message)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setWidthRatio(1f)
    // Both adapters must exist before loadMenus, because the presenter's callbacks write into them
    // through ?. calls, and data sent to a null adapter is dropped.
    setupMainRecycler()
    setupOtherRecycler()
    presenter.loadMenus()
  }

  private val layoutResId = R.layout.dialog_menu_picker

  override fun onDelayedStart(delayedTime: Long) {
    super.onDelayedStart(delayedTime)
    // dismissAllowingStateLoss lets the dialog close even after the host has saved its state.
    dismissAllowingStateLoss()
  }

  //setup adapter
  private fun setupMainRecycler() {
    val layoutManager = GridLayoutManager(context, 4)
    val spacing = resources.getDimensionPixelSize(
        R.dimen.TCASH_PADDING_DEXTAR)
    // The span count of 4 matches the layout manager, so the spacing lines up with the columns.
    val spacingDecoration = GridDecoration(4, spacing, false, 0)

    menuAdapter = MenuAdapter(requireContext(), false)
        .apply {
          setLang(LanguageController.getLanguage(requireContext()))
          setListener(this@DialogPickerMenu)
        }
    view_menu_picker_main_collection_recyclerview?.apply {
      addItemDecoration(spacingDecoration)
      setLayoutManager(layoutManager)
      adapter = menuAdapter
      isFocusable = false
      invalidateItemDecorations()
    }
    ViewCompat.setNestedScrollingEnabled(view_menu_picker_main_collection_recyclerview, false)
    // The favourites grid and its edit action both start hidden.
    view_menu_picker_main_collection_recyclerview.visibility = View.GONE
    view_menu_picker_action_edit_textview.visibility = View.GONE

  }

  override fun addMenu(menu: ModelMenu.Menu?) {
    // Favourites are capped at 8, so once the list holds 8 menus a ninth is ignored. A null
    // adapter or list counts as 0, and a null menu is ignored.
    if ((menuAdapter?.getMenus()?.size ?: 0) >= 8) {
      return
    }
    menu?.let {
      menuAdapter?.getMenus()?.add(it)
      menuAdapter?.notifyDataSetChanged()
    }
  }

  override fun removeMenu(menu: ModelMenu.Menu?) {
    menuAdapter?.apply {
      getMenus()?.let {
        // indexOf finds the first element equal to menu. The whole grid is then redrawn.
        val index = it.indexOf(menu)
        getMenus()?.removeAt(index)
        notifyDataSetChanged()
      }
    }

  }

  private fun setupOtherRecycler() {
    otherAdapter = SectionedMenuAdapter()
    val layoutManager = GridLayoutManager(context, 4).apply {
      spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // A position whose section view type is 0 takes all four columns, and every other position
        // takes one. For example, such a row followed by 6 items lays out as one full-width row,
        // then a row of 4, then a row of 2.
        override fun getSpanSize(position: Int): Int =
            when (otherAdapter?.getSectionItemViewType(position)) {
              0                      -> 4
              else                   -> 1
            }
      }
    }
    val spacing = resources.getDimensionPixelSize(R.dimen.TCASH_PADDING_DEXTAR)
    val spacingDecoration = GridDecoration(4, spacing, false, 0)
    view_menu_picker_other_collection_recyclerview?.apply {
      addItemDecoration(spacingDecoration)
      setLayoutManager(layoutManager)
      adapter = otherAdapter
      isFocusable = false
      invalidateItemDecorations()
      isNestedScrollingEnabled = false
    }
    ViewCompat.setNestedScrollingEnabled(view_menu_picker_other_collection_recyclerview, false)
  }

  //add a section for every category that has menus, then a trailing empty one
  override fun onCategoriesLoaded(categories: MutableList<ModelMenu.Category>?) {
    categories?.forEach { model ->
      if (model.menu?.firstOrNull() != null) {
        val menuSectionAdapter = MenuSectionAdapter(requireContext(),
            getCategoryName(model.name,
                LanguageController.getLanguage(requireContext())
                    .equals("EN"),
                model.nameEN),
            false, false)
            .apply {
              setLang(LanguageController.getLanguage(requireContext()))
              setMenus(model.menu)
              setListener(this@DialogPickerMenu)
            }
  // The section is kept under the category's name in the app's language.
  otherAdapter?.addSection(LanguageController.getLanguage(requireContext()).let {
    getSectionKey(it, model.name, model.nameEN)
  }, menuSectionAdapter) }

  }

  // After all the categories, a section with an empty key and an empty title is added, and then
  // the list is redrawn once.
  otherAdapter?.addSection("",
      MenuSectionAdapter(requireContext(), "", false, false))
  otherAdapter?.notifyDataSetChanged()
  }

  override fun populateFilterChips(it: List<ModelMerchant.Category?>?) {
    it?.forEach{
      // Each category gets a holder_tagging view. It is inflated with attachToParent false and
      // then added to the chip group through holder.containerView.
      val inflater = LayoutInflater.from(requireContext())
      val parent = view_toolbar_filter_chip_group
      val retainAttachToParent = false
      //Inflate the chip
      val itemViewMerchant = inflater.inflate(R.layout.holder_tagging,
          parent,
          retainAttachToParent)
      val holder = MerchantChipHolder(itemViewMerchant, requireActivity(), this)
      holder.bind(it)
      view_toolbar_filter_chip_group.addView(holder.containerView)
      }
    view_toolbar_filter_chip_group?.also {
      // The first chip is checked and made non-checkable, so a second tap cannot uncheck it. The
      // listener is attached after this step, so this first check does not reach onCheckedChanged.
      it.getChildAt(0)?.also {
        view_toolbar_filter_chip_group?.check(it.id)
        (it as Chip).isCheckable = false
      }
    }
    view_toolbar_filter_chip_group?.setOnCheckedChangeListener(this)
  }

  override fun onCheckedChanged(group: ChipGroup?, checkedId: Int) {
    group?.apply {
      // The chip whose id equals checkedChipId is made non-checkable and checked, and every other
      // chip is made checkable and unchecked. For chips A, B and C with B checked, B gets
      // isCheckable false and isChecked true, while A and C get the reverse.
      for (i in 0 until childCount) {
        val chip = getChildAt(i) as? Chip
        chip?.apply {
          isCheckable = id != group.checkedChipId
        }
        chip?.isChecked = (chip?.id == group.checkedChipId)
      }

    }
  }

  @OnClick(R.id.view_menu_picker_action_edit_textview)
  protected fun onEditFavoriteSelected() {
    // INVISIBLE keeps the edit action's space in the layout while save is shown in its place. Here
    // only the favourites adapter enters edit mode.
    view_menu_picker_action_edit_textview.visibility = View.INVISIBLE
    view_menu_picker_action_save_textview.visibility = View.VISIBLE

    editEnabled = true
    menuAdapter?.setEditEnabled(true)
    menuAdapter?.notifyDataSetChanged()

    presenter.startEditFavorite()
  }

  @OnClick(R.id.view_menu_picker_action_save_textview)
  protected fun onSaveFavoriteSelected() {
    // Save reverses the edit toggle without calling the presenter.
    view_menu_picker_action_edit_textview?.visibility = View.VISIBLE
    view_menu_picker_action_save_textview?.visibility = View.INVISIBLE

    editEnabled = false
    menuAdapter?.setEditEnabled(false)
    menuAdapter?.notifyDataSetChanged()

    otherAdapter?.getSections()
        ?.forEach { entry ->
          (entry.value as? MenuSectionAdapter)?.setEditEnabled(false)
        }
    otherAdapter?.notifyDataSetChanged()
  }

  override fun onMenuPicked(menu: ModelMenu.Menu?) {
    // When the listener is null, the dialog is still dismissed.
    listener?.onMenuChosen(menu)
    dismiss()
  }

  override fun scrollToCategory(category: ModelMerchant.Category?) {
    val takeY =
        (view_menu_picker_other_collection_recyclerview?.getChildAt(otherAdapter?.getSectionPosition(
            category?.id) ?: 0)?.y)

    // post defers the scroll until after the scroll view's pending layout.
    view_menu_picker_nestedscrollview?.post {
      view_menu_picker_nestedscrollview?.smoothScrollTo(0,
          takeY?.toInt() ?: 0)
    }
  }

  override fun closeHost() {
    (activity as? BaseActivity)?.hideLoading()
  }

  /**
   * Koin resolves the presenter when it is first accessed, passing this dialog under "view
   * feature". Being open, it can be overridden by a subclass.
   */
  open val presenter: ContractMenu.Action by inject { mapOf("view feature" to this) }

  fun trackScreen(){
    // Called from onPause, so this screen name is recorded on every pause.
    screenTracker.trackScreen(requireActivity(), "Home Screen/More Menu")
  }
}
