/*
 * Robolectric run in which order matters: the base URL property is set before MainActivity is
 * built, and the looper is drained before anything is read. Dialog fragments have their own
 * windows, outside the activity's decor view, so their texts are added separately and their views
 * are drawn over the screen picture by hand.
 */
package com.vellator.wfo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.vellator.wfo.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, not a test: the backend stand-in, then the app as Android starts it (its
 * Application, then MainActivity) pointed at it. Prints the texts of the first screen and saves
 * a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val backend = BackendServer().start()
        // The retrofit instance is built lazily on first use and reads this property then, so the
        // property has to be set first.
        System.setProperty("wfo.base.url", backend.baseUrl)
        println("backend stand-in on ${backend.baseUrl}")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the main looper's pending tasks, such as posted values and fragment transactions,
        // before the screen is read.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        val dialogs = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }
        println("first screen: " + (screen.texts() + dialogs.flatMap { it.texts() }).filter { it.isNotBlank() })

        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        screen.draw(canvas)
        dialogs.forEach { it.drawCentred(canvas, screen) }
        val file = File("target/start-screen.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture of it: ${file.absolutePath}")
    }

    private fun View.drawCentred(canvas: Canvas, screen: View) {
        canvas.save()
        // Dims the screen below with black at alpha 0x66, about 40%.
        canvas.drawColor(0x66000000)
        // Centres the dialog; e.g. a 600-pixel-wide dialog on this 720-pixel screen (360dp at
        // xhdpi) is shifted 60 pixels right.
        canvas.translate((screen.width - width) / 2f, (screen.height - height) / 2f)
        draw(canvas)
        canvas.restore()
    }
}
