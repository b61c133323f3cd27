/*
 * Holds the inquiry inputs; the last four fields default to an empty string, false, zero and an
 * empty list.
 */
package module.features.pulsa.domain.model

data class InquiryPulsaParam(
  val origin: String,
  val destination: String,
  val type: String,
  val customerNumber: String,
  val denomId: String,
  val menuId: String,
  val path: String,
  val menuName: String,
  val menuNameEn: String,
  val parentMenuId: String = "",
  val isUseBonbal: Boolean = false,
  val donationAmount: Int = 0,
  val promoCodes: List<String> = emptyList()
)
