/*
 * Lists the three selection modes: DEFAULT, FULL and SEARCH, with no extra data.
 */
package module.features.mojito.domain.model.type

enum class SelectionType {
  DEFAULT, FULL, SEARCH
}
