package com.vellator.wfo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.blankj.utilcode.util.DeviceUtils
import com.vellator.wfo.tool.mmkv.MMKVManager
import com.vellator.wfo.tool.mmkv.MMKV_AGREE_PRIVACY
import com.vellator.wfo.tool.mmkv.MMKV_HAS_LOGIN
import com.vellator.wfo.ui.activity.MainActivity
import android.app.Activity
import android.app.Application
import android.content.Intent
import com.vellator.wfo.network.requestLogout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.ServerSocket
import java.time.Duration

/** The backend stand-in shared by the tests of this JVM; the app is pointed at it once. */
object TestBackend {
    /**
     * The port is picked once per JVM, and the probe socket is closed at once to free it. A
     * restart binds the same port, so the URL the app was given stays valid.
     */
    val port: Int = ServerSocket(0).use { it.localPort }
    var server: BackendServer = BackendServer(port).start()
        private set

    init {
        // Set once; the app keeps this address, so later servers reuse the same port.
        System.setProperty("wfo.base.url", server.baseUrl)
    }

    fun restart() {
        // Stopped before the same port is bound again.
        server.stop()
        server = BackendServer(port).start()
    }

    /** The id that the app's requests carry. */
    val deviceId: String get() = DeviceUtils.getUniqueDeviceId()
}

/** Idles the main looper until [done] holds, while the app's requests run. */
fun waitFor(what: String = "condition", done: () -> Boolean) {
    // Gives up after 10 s of real time.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Each round advances looper time 50 ms, so delayed posts run, then sleeps 20 ms of real
        // time so background requests can answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/**
 * A Robolectric test of the app against the backend stand-in. Activities started through
 * [launch] are destroyed after each test, so that none of them hears the next test's events.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Every controller started through launch. They are closed newest first after the test.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Each test starts as a user without favourites. */
    @Before
    fun pointAtBackend() {
        // Touching the object starts the server and sets the URL before the first request.
        TestBackend.server
        // Logout deletes this device's data on the backend, so no favourites carry over between
        // tests.
        runBlocking { requestLogout() }
    }

    @After
    fun closeActivities() {
        // runCatching keeps one failing close from leaving the rest open.
        controllers.reversed().forEach { runCatching { it.close() } }
    }

    /**
     * Idles after setup so posted work, such as dialogs, has run before the test looks.
     */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers.add(it) }.setup().get().also { idle() }

    /** The activity that the app asked to start last, started. */
    fun launchStarted(): Activity {
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** MainActivity started as a user who agreed to the privacy policy and logged in before. */
    fun startMain(login: Boolean = true): MainActivity {
        MMKVManager.getInstance().putBoolean(MMKV_AGREE_PRIVACY, true)
        MMKVManager.getInstance().putBoolean(MMKV_HAS_LOGIN, login)
        return launch(MainActivity::class.java)
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The texts shown under this view, depth first. */
fun View.texts(): List<String> = if (visibility != View.VISIBLE) emptyList() else when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The item view at [position] of a list, laid out. */
fun RecyclerView.row(position: Int): View {
    // Lays the list out at 1080x4000 px so visible rows get holders. A position past what fits has
    // no holder and fails on !!.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The drawable resource an image view shows. */
fun View.imageRes(id: Int): Int = shadowOf(findViewById<android.widget.ImageView>(id).drawable).createdFromResId

/** The fragment of [type] that the activity shows. */
inline fun <reified T : androidx.fragment.app.Fragment> androidx.fragment.app.FragmentActivity.fragment(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().first()

/** The text of the last toast the app showed. */
fun latestToast(): String? {
    idle()
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    // The text set on the toast is used if present; otherwise the first non-empty text of its
    // custom view.
    return org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }
        ?: toast.view?.texts()?.firstOrNull { it.isNotEmpty() }
}
