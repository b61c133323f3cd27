package com.branero.customer

import android.content.Context
import android.location.LocationManager
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The device's Google Play services location, which Robolectric lacks: the platform's last GPS fix. */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(
                FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)
            ) { _, method, _ ->
                check(method.name == "getLastLocation") { method.name }
                Tasks.forResult((context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER))
            } as FusedLocationProviderClient
    }
}

/** The phone's camera service, which Robolectric lacks: it never comes up; a test hands over what the camera decodes. */
@Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion", isInAndroidSdk = false)
class ShadowCameraProvider {
    @Implementation
    fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = SettableFuture.create()
}
