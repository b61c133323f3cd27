/*
 * Holds product labels and a taxonomy for P2P analytics, and forwards listing-page visits to the
 * Insider instance.
 */
package module.features.p2p.presentation.analytic

import com.pelteno.insider.Insider

object P2PAnalytic {

  const val P2P_PHONE_PRODUCT = "Modern Channel"
  const val P2P_BANK_PRODUCT = "Bank Channel"
  const val P2P_QR_PRODUCT = "Modern Channel"
  val P2P_TAXONOMY = arrayOf("cashout")

  fun visitListingPage(taxonomy: Array<String>){
    Insider.Instance.visitListingPage(taxonomy)
  }

}
