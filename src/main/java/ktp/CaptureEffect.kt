package ktp

/**
 * A one-off effect that KtpViewModel asks the activity to carry out.
 */
interface CaptureEffect
