/*
 * Home tab fragment that inflates its binding and, after the base setup, fills its ComposeView
 * with BenefitsScreen inside the theme provider, laid out in a full-size column padded below the
 * status bar.
 */
package module.feature.home.presentation.home

import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import module.corecustomer.basepresentation.BaseCustomerHomeFragment
import module.feature.home.presentation.databinding.FragmentHomeBinding
import module.libraries.composewidget.foundation.NusantaraThemeProvider

class HomeFragment : BaseCustomerHomeFragment<FragmentHomeBinding>() {

    override val fragmentId: Int = 0

    override fun bindLayout(container: ViewGroup?): FragmentHomeBinding =
        FragmentHomeBinding.inflate(layoutInflater, container, false)

    override fun initializeView(binding: FragmentHomeBinding) {
        super.initializeView(binding)

        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so the
            // content does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NusantaraThemeProvider {
                    Column(
                        modifier = Modifier
                            .statusBarsPadding()
                            .fillMaxSize()
                    ) {
                        BenefitsScreen()
                    }
                }
            }
        }
    }
}
