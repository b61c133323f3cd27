package ktp

internal object CaptureSettingsProvider : () -> CameraConfiguration {
            override fun invoke(): CameraConfiguration {
                // Returns the same CameraConfiguration object every time. Nothing is built per
                // call.
                return CameraConfiguration
            }
        }
