/*
 * Reports KUE top-up and card-scan screen events to the injected analytics sink, each call mapping
 * its arguments to one named event with fixed key names. Card-type fields come from a nullable
 * KueType. The top-up option event also reads the locally stored balance and bonus through two
 * field-injected use cases, so those must be injected before that method runs. Listing-page visits
 * skip the analytics sink and go straight to the Insider SDK.
 */
package module.feature.kue.presentation

import com.pelteno.insider.Insider

import javax.inject.Inject

import kotlin.text.toIntOrNull

import module.corecustomer.basepresentation.analytics.Analytics
import module.corecustomer.customerhub.feature.KueScanModule
import module.corecustomer.customerhub.feature.KueTransactionModule
import module.feature.bonbal.domain.usecase.GetLocalBonbal
import module.features.balance.domain.usecase.GetLocalBalance
import module.features.kue.domain.model.KueType
import module.libraries.utilities.extension.numberOnly
import module.libraries.utilities.extension.orZero
import module.libraries.utilities.extension.withNotNull

class KUEAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    /**
     * Field-injected after construction, so reading it before injection throws
     * UninitializedPropertyAccessException; only onKueTopupOptionSelected uses it.
     */
    @Inject
    lateinit var getLocalBalance: GetLocalBalance

    /**
     * Follows the same injection rule as getLocalBalance; its total is the source of the reported
     * bonus.
     */
    @Inject
    lateinit var getLocalBonbal: GetLocalBonbal

    fun onKueTopupPageLoaded(eventOrigin: String, isNfcSupported: Boolean) {
        analytics.putEvent(
            "kue_topup_page_loaded",
            "event_origin" to eventOrigin,
            "is_nfc_supported" to isNfcSupported
        )
    }

    /**
     * A null kueType still sends the event, with empty strings for bank name, bank code and card
     * name; the origin is sent by its enum name.
     */
    fun onKueTopupNumberEntered(origin: KueTransactionModule.KueTranscationOrigin, kueType: KueType?) {
        analytics.putEvent(
            "kue_topup_number_entered",
            "kue_number_source" to origin.name,
            "bank_name" to kueType?.bankName.orEmpty(),
            "bank_code" to kueType?.bankCode.orEmpty(),
            "card_name" to kueType?.cardName.orEmpty()
        )
    }

    /**
     * Balance and bonus are read fresh on every call. toIntOrNull returns null instead of throwing
     * when the cleaned text is not a valid Int, for example a value above 2147483647, and orZero
     * handles that null.
     */
    fun onKueTopupOptionSelected(kueType: KueType?, denomAmount: Int) {
        analytics.putEvent(
            "kue_topup_option_selected",
            "bank_name" to kueType?.bankName.orEmpty(),
            "bank_code" to kueType?.bankCode.orEmpty(),
            "card_name" to kueType?.cardName.orEmpty(),
            "kue_denom_amount" to denomAmount,
            "branero_balance" to getLocalBalance.invoke().value.numberOnly().toIntOrNull().orZero(),
            "branero_bonus" to getLocalBonbal.invoke().total.numberOnly().toIntOrNull().orZero(),
        )
    }

    fun onKueBalanceCheckClicked(isNfcActivated: Boolean) {
        analytics.putEvent(
            "kue_balance_check_clicked",
            "is_nfc_activated" to isNfcActivated
        )
    }

    /**
     * Unlike the top-up events, card fields are read inside withNotNull with kueType as receiver
     * rather than through orEmpty fallbacks. isFailed defaults to false but failedReason has no
     * default, and a null reason is sent as an empty string.
     */
    fun onKueCardScanned(
        origin: KueScanModule.KueScanOrigin,
        kueType: KueType?,
        isFailed: Boolean = false,
        failedReason: String?
    ) {
        kueType.withNotNull {
            analytics.putEvent(
                "kue_card_scanned",
                "event_origin" to origin.name,
                "bank_name" to bankName,
                "bank_code" to bankCode,
                "card_name" to cardName,
                "kue_scan_error" to isFailed,
                "kue_scan_failed_reason" to failedReason.orEmpty()
            )
        }
    }

    /**
     * Card fields come from kueType as the withNotNull receiver, while finalBalance and
     * topUpAmount are sent exactly as given.
     */
    fun onKueBalanceUpdated(kueType: KueType?, finalBalance: Int, topUpAmount: Int) {
        kueType.withNotNull {
            analytics.putEvent(
                "kue_balance_updated",
                "bank_name" to bankName,
                "bank_code" to bankCode,
                "card_name" to cardName,
                "kue_final_balance" to finalBalance,
                "kue_topup_amount" to topUpAmount
            )
        }
    }

    /**
     * Section and position are fixed, so every click is reported as the See all entry at position
     * "1", which is sent as text rather than a number.
     */
    fun onKueFaqClicked() {
        analytics.putEvent(
            "kue_faq_clicked",
            "kue_faq_section" to "See all",
            "faq_num_position" to "1"
        )
    }
    
    /**
     * Bypasses the injected analytics and calls the Insider singleton directly, converting the
     * list to the array it takes while keeping its order.
     */
    fun onKueVisitListingPageInsider(taxonomy: List<String>) {
        Insider.Instance.visitListingPage(taxonomy.toTypedArray())
    }

}
