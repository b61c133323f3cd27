/*
 * Reducer that discards its input state and returns SecondMarker.INSTANCE.
 */
package ktp

internal object IdleEffectReducer : (ProviderMarker) -> ProviderMarker {
            override fun invoke(state: ProviderMarker): ProviderMarker {
                return SecondMarker.INSTANCE
            }
        }
