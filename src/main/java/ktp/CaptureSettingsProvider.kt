/*
 * Function object that returns a camera configuration each time it is invoked, taking no input.
 */
package ktp

import io.fotoapparat.configuration.CameraConfiguration

internal object CaptureSettingsProvider : () -> CameraConfiguration {
            override fun invoke(): CameraConfiguration {
                // The library's default configuration.
                return CameraConfiguration.default()
            }
        }
