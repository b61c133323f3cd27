/*
 * Pairs a key and a title with the string items offered for choosing.
 */
package module.features.mojito.domain.model

data class SelectionList(
  val key: String,
  val title: String,
  val itemList: List<String>
)
