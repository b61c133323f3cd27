package com.branero.customer

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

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
                check(method.name == "getLastLocation" || method.name == "getCurrentLocation") { method.name }
                Tasks.forResult((context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER))
            } as FusedLocationProviderClient

        /** The device's location setting: on while its GPS is. */
        @JvmStatic
        @Implementation
        fun getSettingsClient(context: Context): SettingsClient =
            Proxy.newProxyInstance(SettingsClient::class.java.classLoader, arrayOf(SettingsClient::class.java)) { _, method, _ ->
                check(method.name == "checkLocationSettings") { method.name }
                if ((context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER))
                    Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
                else Tasks.forException<LocationSettingsResponse>(ApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED)))
            } as SettingsClient
    }
}

/** The phone's camera service, which Robolectric lacks: it never comes up; a test hands over what the camera decodes. */
@Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion", isInAndroidSdk = false)
class ShadowCameraProvider {
    @Implementation
    fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = SettableFuture.create()
}

/** The phone's GPU, whose EGL is native (and outside the sandbox): the largest texture it takes, which the crop view asks before loading a picture. */
@Implements(className = "com.canhub.cropper.BitmapUtils", isInAndroidSdk = false)
class ShadowGpu {
    @Implementation
    fun getMaxTextureSize(): Int = 4096
}

/** Google Maps' map view, a renderer that needs Play services: a map, ready at once, whose camera stays where it is moved. */
@Implements(MapView::class)
class ShadowMapView : ShadowViewGroup() {
    private var camera = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 0f)
    private val map by lazy {
        GoogleMap(proxy<IGoogleMapDelegate> { name, args ->
            when (name) {
                "getCameraPosition" -> camera
                "animateCamera", "moveCamera" -> null.also { camera = ObjectWrapper.unwrap(args!![0] as IObjectWrapper) as CameraPosition }
                "getUiSettings" -> proxy<IUiSettingsDelegate> { _, _ -> null }
                else -> null
            }
        })
    }

    /** As MapsInitializer does: a camera update names the position it moves to. */
    @Implementation
    fun onCreate(savedInstanceState: Bundle?) = CameraUpdateFactory.zza(proxy<ICameraUpdateFactoryDelegate> { name, args ->
        check(name == "newLatLngZoom") { name }
        ObjectWrapper.wrap(CameraPosition.fromLatLngZoom(args!![0] as LatLng, args[1] as Float))
    })

    // It draws nothing, so the lifecycle it is handed goes nowhere.
    @Implementation fun onStart() {}
    @Implementation fun onResume() {}
    @Implementation fun onPause() {}
    @Implementation fun onStop() {}
    @Implementation fun onDestroy() {}

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) = callback.onMapReady(map)

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T
}

/** The phone's geocoder, whose map data Robolectric lacks: the addresses a test gives it, nearest first. */
@Implements(Geocoder::class)
class ShadowPlaceGeocoder {
    companion object {
        val places = mutableListOf<Address>()
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.sortedBy { Math.hypot(it.latitude - latitude, it.longitude - longitude) }.take(maxResults)
}

/** ML Kit's native barcode decoder, built for the phone's CPU only: ZXing reads the image's pixels. */
@Implements(BarcodeScanning::class)
class ShadowBarcodeScanning {
    companion object {
        @JvmStatic
        @Implementation
        fun getClient(options: BarcodeScannerOptions): BarcodeScanner =
            Proxy.newProxyInstance(BarcodeScanner::class.java.classLoader, arrayOf(BarcodeScanner::class.java)) { _, method, args ->
                check(method.name == "process") { method.name }
                val bitmap = (args[0] as InputImage).bitmapInternal!!
                val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
                val text = try {
                    MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
                } catch (e: NotFoundException) {
                    null
                }
                Tasks.forResult(listOfNotNull(text?.let {
                    Barcode(Proxy.newProxyInstance(BarcodeSource::class.java.classLoader, arrayOf(BarcodeSource::class.java)) { _, m, _ ->
                        if (m.name == "getRawValue") it else null
                    } as BarcodeSource)
                }))
            } as BarcodeScanner
    }
}

/** The platform's picture from a Uri, in place of the blank one that Robolectric's media store hands out. */
@Implements(MediaStore.Images.Media::class)
class ShadowImagesMedia {
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(cr: ContentResolver, url: Uri): Bitmap = cr.openInputStream(url)!!.use { BitmapFactory.decodeStream(it) }
    }
}
