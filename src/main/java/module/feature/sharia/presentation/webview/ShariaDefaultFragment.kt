/*
 * Starts the sharia flow by swapping this fragment in the activity's nav host for a
 * ShariaWebViewFragment. It loads the url from the activity payload, or "about:blank" when the
 * payload or its url is null, and always passes false for the pojok flag. Pressing back finishes
 * the whole activity.
 */
package module.feature.sharia.presentation.webview

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.customerhub.feature.ShariaModule
import module.corecustomer.basepresentation.fragment.BaseCustomerNavigationStateFragment
import module.feature.sharia.R
import module.feature.sharia.databinding.FragmentWebviewShariaBinding
import module.feature.sharia.presentation.ShariaActivity
import module.feature.sharia.presentation.ShariaRouter
import module.libraries.core.activity.navigateToFragment

@AndroidEntryPoint(BaseCustomerNavigationStateFragment::class)
class ShariaDefaultFragment : Hilt_ShariaDefaultFragment<FragmentWebviewShariaBinding, ShariaRouter>() {
    override fun bindLayout(container: ViewGroup?): FragmentWebviewShariaBinding {
        return FragmentWebviewShariaBinding.inflate(layoutInflater)
    }

    override fun initializeView(binding: FragmentWebviewShariaBinding) {
        // The cast requires this fragment to be hosted by ShariaActivity and throws a
        // ClassCastException otherwise.
        val activity = (requireActivity() as ShariaActivity)
        val payload: ShariaModule.Data? = activity.payload
        activity.navigateToFragment(
            R.id.nav_host_fragment,
            ShariaWebViewFragment(
                payload?.url ?: "about:blank",
                false
            ),
            "sharia"
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        requireActivity().finish()
    }

}
