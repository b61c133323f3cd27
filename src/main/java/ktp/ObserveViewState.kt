/*
 * Suspending action that collects the activity view model's view state and hands each emitted
 * value to a new ViewStateCollector built for that activity; the scope argument is not used.
 */
package ktp

import com.lorberex.library.ui.ktp.KtpActivity

import kotlinx.coroutines.CoroutineScope

internal class ObserveViewState(
            private val activity: KtpActivity
        ) : suspend (CoroutineScope) -> Unit {

            override suspend fun invoke(scope: CoroutineScope) {
                activity.viewModel.viewState
                    .collect(ViewStateCollector(activity))
            }
        }
