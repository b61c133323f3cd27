package ktp

internal object NoResponseErrorReducer : (ProviderMarker) -> ProviderMarker {
            override fun invoke(state: ProviderMarker): ProviderMarker {
                // A successful check with no body; same code as the other validation failures.
                return AbortState(
                    message = "Error validating KTP; no response",
                    code = 538247172
                )
            }
        }
