/*
 * Reducer that discards its input state and returns ThirdMarker.INSTANCE.
 */
package ktp

internal object IdleStateReducer : (ProviderMarker) -> ProviderMarker {
            override fun invoke(state: ProviderMarker): ProviderMarker {
                return ThirdMarker.INSTANCE
            }
        }
