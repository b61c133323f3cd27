/*
 * Contract for placeholder rows: each exposes the layout resource to inflate.
 */
package module.template.collection.collection.loading

import androidx.annotation.LayoutRes

interface LoadingItem {
    @get:LayoutRes
    val layout: Int
}
