/*
 * Two helpers for this feature: one builds a confirmation sheet from the token-expired label,
 * description and illustration resources, and the other returns a child state's parent class.
 */
package module.feature.pedulilindungi.presentation

import android.content.Context
import android.content.res.Resources
import kotlin.reflect.KClass
import module.feature.confirmation.ui.ConfirmSheet

fun createRegistrationDialog(resources: Resources, context: Context): ConfirmSheet {
    return ConfirmSheet.build(
        context,
        resources.getString(R.string.la_pedulilindungi_bottomsheet_tokenexpired_label),
        resources.getString(R.string.la_pedulilindungi_bottomsheet_tokenexpired_desc),
        R.drawable.la_pedulilindungi_bottomsheet_tokenexpired_il_medium_inline
    )
}

/**
 * Because T is reified, T::class resolves to the type argument of the receiver's static type at
 * the call site.
 */
inline fun <reified T : BaseParentState> BaseChildState<T>.getParent(): KClass<T> {
    /**
     * get parent on BaseChildState<T>
     */
    return T::class
}
