package ktp

/**
 * A trigger sent to KtpViewModel.
 */
interface CaptureCommand
