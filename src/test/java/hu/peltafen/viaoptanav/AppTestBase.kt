package hu.peltafen.viaoptanav

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.squareup.picasso.PicassoProvider
import hu.peltafen.viaoptanav.model.database.DatabaseChecker
import hu.peltafen.viaoptanav.model.database.DatabaseHelper
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.manager.DAO
import hu.peltafen.viaoptanav.model.manager.PrefManager
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.model.tts.ArabicTTS
import hu.peltafen.viaoptanav.model.tts.TTS
import hu.peltafen.viaoptanav.model.tts.TextToSpeechHelper
import hu.peltafen.viaoptanav.view.control.ControlActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowTextToSpeech
import stub.here.HereStubServer
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * The host's part for the tests and the start command: the HERE stand-in server with the setting pointing at it,
 * the location permission and a position in central Budapest, the TTS engine's readiness, Picasso's provider,
 * and ControlActivity launched from its launcher intent.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    lateinit var server: HereStubServer
    lateinit var controller: ActivityController<ControlActivity>
    val activity: ControlActivity get() = controller.get()
    private val mainLooper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun startHost() {
        // the app's singletons outlive one test's application in this JVM: start each test as a new process would
        for ((cls, field) in listOf(LanguageDatabaseHelper::class.java to "cachedInstance", DatabaseChecker::class.java to "cachedInstance",
                DatabaseHelper::class.java to "cachedInstance", DAO::class.java to "daoInstance", PrefManager::class.java to "prefManager",
                NavigationHelper::class.java to "navigationHelper", TTS::class.java to "sharedInstance",
                ArabicTTS::class.java to "sharedInstance", TextToSpeechHelper::class.java to "sharedInstance")) {
            // Clears each static by reflection. Renaming any of these fields breaks every test
            // built on this class.
            cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // Port 0 lets the system pick a free port.
        server = HereStubServer.start(0)
        // The app's server setting. It points at the stub before any launch, so requests never
        // reach the real hosts.
        System.setProperty("viaoptanav.server", server.url())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Sets up Picasso's content provider under the package-prefixed authority before any
        // screen loads an image.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
        // Gives a fix before the activity exists, so a last known location is there when
        // ControlActivity starts.
        moveTo(47.4979, 19.0402)
    }

    @After
    fun stopHost() {
        server.stop()
        // the setting stays on the stopped stand-in: a request still in flight fails here, never reaches the real hosts
    }

    /** Starts the app as its user does and waits until the splash has forwarded. */
    fun launch(): ControlActivity {
        val app = RuntimeEnvironment.getApplication()
        // setup() runs create, start, resume and visible. The launcher intent starts the app
        // through its manifest entry point.
        controller = Robolectric.buildActivity(ControlActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        waitFor("the splash to forward") { screen() !is hu.peltafen.viaoptanav.view.splash.SplashFragment }
        return activity
    }

    /** Starts the app as a finished first run left it (the tutorial done); the app does the rest up to the map. */
    fun toMap() {
        PrefManager.instance().initSteps = true
        launch()
        waitFor("the map") { screen() is hu.peltafen.viaoptanav.view.map.MapFragment }
    }

    fun moveTo(latitude: Double, longitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis(); accuracy = 5f
        }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(location)
        idle()
    }

    fun idle() {
        // Several passes, so work posted while idling, and work that posts more in turn, also
        // runs.
        repeat(3) { mainLooper.idle() }
    }

    /** Lets half a second pass: animations finish, the bindings' next frames run. */
    fun settle() {
        // Advances the looper's clock by 500 ms rather than waiting in real time.
        mainLooper.idleFor(Duration.ofMillis(500))
        idle()
    }

    /** Idles the main looper until the condition holds (server answers arrive on OkHttp's threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        // Measured in wall-clock time because answers arrive on other threads. The limit is 15 s,
        // polled every 20 ms.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            idle()
            // TextToSpeech instances can be created at any step, so readiness is reported on every
            // pass.
            readyTts()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Points the app at a server that takes requests (counted by taken()) but answers none; when [block] is done they break off. */
    fun unanswered(block: (taken: () -> Int) -> Unit) {
        // Listens on loopback only, with a backlog of 50. Connections are accepted and held open,
        // never read or answered.
        val listener = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val taken = CopyOnWriteArrayList<Socket>()
        // accept() throws once the listener is closed, and runCatching then ends the thread
        // quietly.
        thread(isDaemon = true) { runCatching { while (true) taken += listener.accept() } }
        System.setProperty("viaoptanav.server", "http://127.0.0.1:${listener.localPort}")
        // The finally restores the stub's address even when block fails. Closing the held sockets
        // then breaks off any pending requests.
        try { block { taken.size } } finally {
            System.setProperty("viaoptanav.server", server.url())
            listener.close()
            taken.forEach { it.close() }
        }
    }

    fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_container)

    /** The TTS engine's part: report ready to the app's TextToSpeech instances. */
    private fun readyTts() {
        for (tts in listOfNotNull(TTS.instance().tts, ArabicTTS.instance().tts)) {
            val shadow = shadowOf(tts)
            // Each instance gets onInit once. A new instance created after a reset is reported
            // again.
            if (initialised.add(tts)) shadow.onInitListener.onInit(TextToSpeech.SUCCESS)
        }
    }
    private val initialised = HashSet<TextToSpeech>()

    /** Everything spoken so far by the app's speech engines. */
    fun spoken(): List<String> {
        idle(); readyTts(); idle()
        return listOfNotNull(TTS.instance().tts, ArabicTTS.instance().tts).flatMap { shadowOf(it).spokenTextList }
    }

    fun click(id: Int) {
        val view = activity.findViewById<View>(id) ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)} on screen")
        view.performClick()
        idle()
    }

    /** The row that shows the text: the first shown view with that text, or the nearest ancestor that handles clicks. */
    fun row(text: String): View {
        var view: View = find(activity.window.decorView, text) ?: throw AssertionError("no \"$text\" on screen")
        // Climbs to the nearest ancestor with a click listener, or keeps the found view if it has
        // one.
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    fun clickRow(text: String) {
        row(text).performClick()
        idle()
    }

    private fun find(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        // Matches the whole text exactly, not a substring. Invisible views and their children are
        // never searched.
        root is TextView -> root.takeIf { it.text.toString() == text }
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** The visible texts of the screen, in layout order. */
    fun texts(root: View = activity.window.decorView): List<String> =
        if (root.visibility != View.VISIBLE) emptyList()
        else if (root is TextView) listOf(root.text.toString()).filter { it.isNotBlank() }
        else if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else emptyList()
}
