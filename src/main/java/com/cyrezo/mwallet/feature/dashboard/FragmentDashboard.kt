package com.cyrezo.mwallet.feature.dashboard

import android.content.Context
import android.content.Intent
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.feature.help.DialogFaqHelper
import com.cyrezo.mwallet.feature.transaction.activity.ActivityTransactionFavorite
import org.koin.android.ext.android.inject

/**
 * ActivityHome's home tab. Its toolbar's profile picture opens the profile tab, the contact button
 * the help contacts and the favourite button the favourites; its data comes from its presenter.
 */
class FragmentDashboard : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_support_dashboard

    private val presenter: DashboardPresenter by inject { mapOf("view feature" to this) }

    private var listener: OnProfileImageClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnProfileImageClickListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    fun reloadDashboardData() {
        presenter.loadDashboard()
    }

    fun onClickProfileImagesInDashboard() {
        listener?.selectProfileTab()
    }

    fun onProfileContactSelected() {
        DialogFaqHelper.newInstance(this, "Fragment Dashboard", "action_pin_reset_ussd")
                .show(parentFragmentManager, "Dialog Faq And Helper")
    }

    /**
     * Opens the favourites as ActivityTransactionFavorite's launcher does (Kotlin can't reach that
     * Java class's Companion field, which its nested Companion class hides).
     */
    fun onProfileFavoriteSelected() {
        startActivity(Intent(requireContext(), ActivityTransactionFavorite::class.java)
                .putExtra("argument_action", "action_transaction_favorite"))
    }

    interface OnProfileImageClickListener {
        fun selectProfileTab()
    }
}

/**
 * What FragmentDashboard calls on its presenter (injected under "view feature").
 */
interface DashboardPresenter {
    fun loadDashboard()
}
