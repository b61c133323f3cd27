/*
 * Maps a validation response resource to a view model state change. A successful resource whose
 * result is accepted leads to a success state holding the photo. A rejected result, an empty
 * success or an error status each lead to a different error reducer. Every other status leaves the
 * state as it is.
 */
package ktp

import com.welsanex.kredivolibrary.bean.Resource
import com.welsanex.kredivolibrary.bean.SquidRefCheckResponse
import com.welsanex.kredivolibrary.bean.Status

import java.io.File

internal class ValidationResultHandler(
            private val viewModel: KtpViewModel,
            private val photoFile: File
        ) : (Resource<*>) -> Unit {

            override fun invoke(resource: Resource<*>) {
                // Statuses other than SUCCESS and ERROR, for example a loading state, fall through
                // to the empty branch.
                when (resource.status) {
                    Status.SUCCESS -> {
                        if (resource.data != null) {
                            // Assumes every successful payload is a SquidRefCheckResponse; any
                            // other type makes this cast throw.
                            val dto = resource.data as SquidRefCheckResponse

                            // The match ignores case, so Accepted or ACCEPTED also succeed; any
                            // other result text is treated as a rejection.
                            if (dto.result.equals("accepted", ignoreCase = true)) {
                                viewModel.setState(ScanRefSuccessReducer(resource, photoFile))
                            } else {
                                viewModel.setState(ScanRefErrorReducer(resource))
                            }

                        } else {
                            // A success with no payload is treated as an error, not ignored.
                            viewModel.setState(NoResponseErrorReducer)
                        }
                    }
                    Status.ERROR -> {
                        viewModel.setState(ValidationErrorReducer(resource))
                    }
                    else -> {
                        /*no-ops*/
                    }
                }
            }
        }
