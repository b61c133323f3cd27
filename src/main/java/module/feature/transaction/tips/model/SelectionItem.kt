/*
 * Holds a selectable entry whose mutable selection flag survives parcelling.
 */
package module.feature.transaction.tips.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class SelectionItem(val name: String, var isSelected: Boolean) : Parcelable
