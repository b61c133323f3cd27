/*
 * Maps a KYCState to the string reported as ekyc_submission_status. For example, Selfie yields
 * "INCOMPLETE_SELFIE".
 */
package module.feature.kyc.presentation.analytic

import module.feature.kyc.domain.model.KYCState

/**
 * Any subtype not listed falls to the else branch and reports "INCOMPLETE_EKTP".
 */
fun KYCState.toSubmissionStatus(): String =
    when (this) {
        is KYCState.Verified -> KYCSubmissionStatus.SUCCESS
        is KYCState.OnProcess -> KYCSubmissionStatus.ON_PROCESS
        is KYCState.Rejected -> KYCSubmissionStatus.REJECTED
        is KYCState.Blocked -> KYCSubmissionStatus.BLOCKED
        is KYCState.Selfie -> KYCSubmissionStatus.SELFIE
        is KYCState.Form -> KYCSubmissionStatus.FORM
        is KYCState.DataUpdate -> KYCSubmissionStatus.PENGKINIAN_DATA
        else -> KYCSubmissionStatus.EKTP
    }
