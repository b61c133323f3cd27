/*
 * A shared default Favorite with every Int zero and every String empty.
 */
package module.feature.favorite.domain.model

val FAVORITE_INIT = Favorite(0, "", "", "", "", 0, "", "", "")
