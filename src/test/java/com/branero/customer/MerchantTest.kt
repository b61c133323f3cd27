/*
 * Checks the first row of the merchant search screen against a backend outlet. A GPS fix is set
 * just north of that outlet before Home opens. The test then steps the main looper until a
 * merchant row is bound at position 0, and reads its title, address and distance through the row's
 * view binding.
 */
package com.branero.customer

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import module.feature.merchant.presentation.MerchantActivity
import module.feature.merchant.presentation.databinding.HolderMerchantSearchBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Merchant

/**
 * Home's merchant finder asks for the device's location and lists the backend's outlets nearest
 * first: standing 200 m from one outlet, that outlet heads the list with its distance.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowLocationServices::class])
class MerchantTest {

    @Test
    fun nearestOutletIsListedFirst() {
        val outlet = Merchant.OUTLETS.first { it.name == "Kopi Senja" }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                // 0.0018 degrees of latitude is about 200 m, since a degree of latitude is roughly
                // 111 km. That is the distance the row must show; longitude stays the same.
                latitude = outlet.latitude + 0.0018
                longitude = outlet.longitude
            })
        }
        val home = AppHost.openHome("081234500061")
        // Home's see-all merchants (HomeExternalRouter; the /applink/gultik link does the same).
        home.homeExternalRouter.navigateToSeeAllMerchant()
        val screen = AppHost.openStarted()
        assertEquals(MerchantActivity::class.java, screen.javaClass)
        val list = AppHost.view(screen, "id_rv_merchant_search") as RecyclerView
        // Null until position 0 has a holder whose view the merchant binding accepts. runCatching
        // turns a failed bind into null, and each call looks the row up again.
        val row = { list.findViewHolderForAdapterPosition(0)?.itemView?.let { runCatching { HolderMerchantSearchBinding.bind(it) }.getOrNull() } }
        assertTrue("merchants listed", AppHost.waitFor(30) {
            // Each check moves the main looper's clock by 100 ms, so posted work and layout run
            // before the row is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            row() != null
        })
        AppHost.showScreen(screen, "merchant")
        assertEquals(outlet.name, row()!!.idTvTitleMerchantList.text.toString())
        assertEquals(outlet.address, row()!!.idTvAddressMerchantList.text.toString())
        assertEquals("200 m", row()!!.idTvDistanceMerchantList.text.toString())
    }
}
