/*
 * Supplies view-model creation extras for an activity: the given producer's result when one is
 * passed, otherwise the activity's defaults.
 */
package module.features.mojito.presentation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ComponentActivityExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:activity.defaultViewModelCreationExtras
}
