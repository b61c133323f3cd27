package ktp

import com.welsanex.kredivolibrary.bean.Resource
import com.welsanex.kredivolibrary.bean.SquidRefCheckResponse

internal class ScanRefErrorReducer(
            private val resource: Resource<*>
        ) : (ProviderMarker) -> ProviderMarker {

            /**
             * The scan was checked but not accepted; the message carries its result and message.
             */
            override fun invoke(state: ProviderMarker): ProviderMarker {
                val dto = resource.data as SquidRefCheckResponse
                return AbortState(
                    message = "KTP not accepted; ${dto.result} ${dto.message}",
                    code = 538247172
                )
            }
        }
