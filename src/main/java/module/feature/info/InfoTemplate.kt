/*
 * Pairs a reassignable list of info items with a read-only info view.
 */
package module.feature.info

import module.template.info.model.InfoItem
import module.template.info.view.InfoView

interface InfoTemplate {

    var infoItems: List<InfoItem>

    val infoView: InfoView
}
