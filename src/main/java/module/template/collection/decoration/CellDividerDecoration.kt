/*
 * Draws cell dividers from the sp_cell_divider drawable. The non-null assertion throws at
 * construction if that drawable cannot be loaded.
 */
package module.template.collection.decoration

import android.content.Context
import androidx.core.content.ContextCompat
import module.libraries.widget.adapter.decoration.DrawableDividerDecoration
import module.template.collection.R

internal class CellDividerDecoration(context: Context) : DrawableDividerDecoration(
    drawable = ContextCompat.getDrawable(context, R.drawable.sp_cell_divider)!!
)
