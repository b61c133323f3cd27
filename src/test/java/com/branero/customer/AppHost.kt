package com.branero.customer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import module.corecustomer.customerhub.domain.CustomerDomainModule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * Runs the app against the backend stand-in (stubs/backend) on this machine: the Remote Config
 * setting of every domain module names the stand-in's address, so the app's own hosts stay as
 * they are. The device gets the ANDROID_ID that every real device has. Also leaves what a screen
 * shows in app/target/start for a person to read.
 */
object AppHost {
    val backend: Backend by lazy {
        Settings.Secure.putString(
            RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5e1f00d5c0ffee42"
        )
        Backend().apply {
            start(0)
            val modules = CustomerDomainModule::class.java.declaredClasses
                .mapNotNull { (it.getField("INSTANCE").get(null) as? CustomerDomainModule)?.name }
            (modules + "Peduli Lindungi").forEach {
                System.setProperty(
                    "remoteconfig.$it",
                    """{"baseUrlCode":2,"isEnabled":true,"baseUrl":"http://127.0.0.1:${port()}/"}"""
                )
            }
        }
    }

    /** Lets the main looper and the app's background work run until [done] or the time is up. */
    fun waitFor(seconds: Long = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The visible texts of the activity's window, in layout order. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Writes screen.txt (activity and visible texts) and screen.png to app/target/start/<name>. */
    fun showScreen(activity: Activity, name: String) {
        val dir = File("target/start/$name").apply { mkdirs() }
        File(dir, "screen.txt").writeText(
            "activity: ${activity.javaClass.name}\n" + visibleTexts(activity).joinToString("\n") + "\n"
        )
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
