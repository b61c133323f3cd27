/*
 * Turns promo, hard-sell and news banner interactions into named campaign events on the injected
 * Analytics, and forwards screen names to it. Each banner-click method sends the caller's id and
 * position lists plus a has-CTA flag. Each CTA-click method wraps its single id and position into
 * one-element lists under the same keys, so both kinds of event share one payload shape, minus
 * banner_has_cta. No state is kept between calls.
 */
package module.feature.promo.presentation.anaytic

import javax.inject.Inject

import module.corecustomer.basepresentation.analytics.Analytics

class PromoAnalytic @Inject constructor(
    private val analytics: Analytics,
) {
    fun setScreenTracker(
        screenName: String,
        screenClass: String,
    ) {
        analytics.setScreen(screenName, screenClass)
    }

    /**
     * Both lists are sent unchanged, and nothing here checks that they have the same size or a
     * matching order.
     */
    fun onPromoBannerClick(
        eventOrigin: String,
        idBannerList: List<String>,
        positionBannerList: List<Int>,
        bannerName: String,
        isBannerHasCta: Boolean
    ) {
        // run makes analytics the receiver, so putCampaignEvent resolves against it, and the pairs
        // are passed in the order written.
        analytics.run {
            putCampaignEvent(
                eventName = "promo_banner_click",
                "event_origin" to eventOrigin,
                "banner_code_id_list" to idBannerList,
                "banner_num_position" to positionBannerList,
                "banner_name" to bannerName,
                "banner_has_cta" to isBannerHasCta
            )
        }
    }

    /**
     * Wrapping in one-element lists keeps the list-typed keys used by banner clicks: id "P1" at
     * position 3 is sent as ["P1"] and [3]. No banner_has_cta key is sent.
     */
    fun onPromoCtaClick(
        eventOrigin: String,
        promoId: String,
        position: Int,
        promoName: String
    ) {
        analytics.run {
            putCampaignEvent(
                eventName = "promo_cta_click",
                "event_origin" to eventOrigin,
                "banner_code_id_list" to listOf(promoId),
                "banner_num_position" to listOf(position),
                "banner_name" to promoName
            )
        }
    }

    /**
     * The payload is the same as onPromoBannerClick and only the event name differs, so any key
     * change has to be made in all three banner methods.
     */
    fun onHardSellBannerClick(
        eventOrigin: String,
        idBannerList: List<String>,
        positionBannerList: List<Int>,
        bannerName: String,
        isBannerHasCta: Boolean
    ) {
        analytics.run {
            putCampaignEvent(
                eventName = "hardsell_banner_click",
                "event_origin" to eventOrigin,
                "banner_code_id_list" to idBannerList,
                "banner_num_position" to positionBannerList,
                "banner_name" to bannerName,
                "banner_has_cta" to isBannerHasCta
            )
        }
    }

    /**
     * Mirrors onPromoCtaClick under hardsell_cta_click and reuses the banner_* keys for the
     * hard-sell id, position and name.
     */
    fun onHardSellCtaClick(
        eventOrigin: String,
        hardSellId: String,
        position: Int,
        hardSellName: String
    ) {
        analytics.run {
            putCampaignEvent(
                eventName = "hardsell_cta_click",
                "event_origin" to eventOrigin,
                "banner_code_id_list" to listOf(hardSellId),
                "banner_num_position" to listOf(position),
                "banner_name" to hardSellName
            )
        }
    }

    /**
     * This is the news variant of the banner click, with an identical payload.
     */
    fun onNewsBannerClick(
        eventOrigin: String,
        idBannerList: List<String>,
        positionBannerList: List<Int>,
        bannerName: String,
        isBannerHasCta: Boolean
    ) {
        analytics.run {
            putCampaignEvent(
                eventName = "news_banner_click",
                "event_origin" to eventOrigin,
                "banner_code_id_list" to idBannerList,
                "banner_num_position" to positionBannerList,
                "banner_name" to bannerName,
                "banner_has_cta" to isBannerHasCta
            )
        }
    }

    /**
     * informationId and informationName go under the same banner_* keys that promo and hard-sell
     * CTA clicks use.
     */
    fun onNewsCtaClick(
        eventOrigin: String,
        informationId: String,
        position: Int,
        informationName: String
    ) {
        analytics.run {
            putCampaignEvent(
                eventName = "news_cta_click",
                "event_origin" to eventOrigin,
                "banner_code_id_list" to listOf(informationId),
                "banner_num_position" to listOf(position),
                "banner_name" to informationName
            )
        }
    }

    companion object {
        const val SCREEN_DETAIL_PROMO = "Promo/Detail_Promo"
        const val SCREEN_LIST_PROMO_CATEGORY = "Promo/List_Promo_Category"
    }
}
