/*
 * Builds the two pages of a ViewPager by inflating a cash-in or cash-out layout and handing it to
 * its holder, along with the balance and this adapter as listener. The holders report back through
 * HolderActionListener, and each callback is passed on to the navigation. Pages are plain views:
 * instantiateItem adds them to the container and returns the view as the page key, which
 * isViewFromObject and destroyItem rely on.
 */
package app.wallet.core.adapter.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.wallet.core.ui.listener.HolderActionListener
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.topup.BalanceNavigation
import com.cyrezo.mwallet.holder.pagination.HolderCashIn
import com.cyrezo.mwallet.holder.pagination.HolderCashOut

/**
 * The balance screen's two pages: the ways to cash in (first) and to cash out (second), each
 * opening its screen with the balance; bank transfer and cardless withdrawal go to the navigation.
 */
class BalancePagerAdapter(
    private val context: Context,
    private val balance: String?,
    private val navigation: BalanceNavigation
) : PagerAdapter(), HolderActionListener {

    /**
     * Each method below picks by position == 0, so any other position counts as the cash-out page.
     */
    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.TCASH_TITLE_BALANCE_CASH_IN else R.string.TCASH_TITLE_BALANCE_CASH_OUT)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val view = if (position == 0) {
            // attachToRoot is false because the view is added to the container below; the holder
            // is not stored here.
            inflater.inflate(R.layout.holder_cash_in, container, false).also { HolderCashIn(it, context, balance, this) }
        } else {
            inflater.inflate(R.layout.holder_cash_out, container, false).also { HolderCashOut(it, context, balance, this) }
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    /**
     * A balance screen opened from either page asks the navigation to refresh its presenter.
     */
    override fun onBalanceActionLaunched() {
        navigation.refreshPresenter()
    }

    override fun onTransferBankSelected() {
        navigation.openTransfer()
    }

    override fun onCardlessTransferSelected() {
        navigation.openCardlessTransaction()
    }
}
