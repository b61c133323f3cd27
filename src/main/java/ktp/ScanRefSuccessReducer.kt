/*
 * Turns an accepted scan check into a ValidatedScan and ignores the incoming state.
 */
package ktp

import com.welsanex.kredivolibrary.bean.Resource
import com.welsanex.kredivolibrary.bean.SquidRefCheckResponse
import java.io.File

internal class ScanRefSuccessReducer(
            private val resource: Resource<*>,
            private val photo: File
        ) : (ProviderMarker) -> ProviderMarker {

            /**
             * Replaces any current state with the accepted scan's reference and photo.
             */
            override fun invoke(state: ProviderMarker): ProviderMarker {
                // A null scan_ref becomes an empty string. The cast throws when data is null or is
                // not a SquidRefCheckResponse.
                return ValidatedScan((resource.data as SquidRefCheckResponse).scan_ref.orEmpty(), photo)
            }
        }
