/*
 * Runs the control activity's toolbar and startup flow. On first layout it picks a language id in
 * PrefManager, either by matching the phone locale or by falling back to id 1 with the "en"
 * locale. It then applies that locale and gives the toolbar buttons localized descriptions.
 * Fragments show and hide toolbar parts through the observable fields that the layout binds.
 * checkAndDownloadDb compares the remote language database version with the stored one, downloads
 * and swaps in a changed file, copies the bundled asset after errors on first run, and then calls
 * forward to load the first fragment.
 */
package hu.peltafen.viaoptanav.view.control

import android.view.View
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.ActivityControlBinding
import hu.peltafen.viaoptanav.model.data.Database
import hu.peltafen.viaoptanav.model.data.Error
import hu.peltafen.viaoptanav.model.data.Language
import hu.peltafen.viaoptanav.model.database.DatabaseChecker
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.manager.DAO
import hu.peltafen.viaoptanav.model.manager.PrefManager
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.model.tts.TextToSpeechHelper
import hu.peltafen.viaoptanav.util.IDAOCallback
import hu.peltafen.viaoptanav.util.LocaleHelper
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.util.copy
import hu.peltafen.viaoptanav.util.md5
import hu.peltafen.viaoptanav.util.move
import hu.peltafen.viaoptanav.util.writeResponseBodyToDisk
import hu.peltafen.viaoptanav.view.BaseViewModel
import hu.peltafen.viaoptanav.view.IViewModelListener
import hu.peltafen.viaoptanav.view.langselect.LanguageSelectFragment
import hu.peltafen.viaoptanav.view.map.MapFragment
import hu.peltafen.viaoptanav.view.settings.SettingsFragment

import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

class ControlViewModel(private val activity: ControlActivity) : BaseViewModel<ActivityControlBinding>(), IViewModelListener, CoroutineScope {
    /**
     * Coroutines on this scope run on the main thread and are tied to job, so cancelling job in
     * onDestroy cancels them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Set in initLayout, so reading coroutineContext or calling onDestroy before initLayout
     * throws, because the property is still uninitialized.
     */
    lateinit var job: Job

    /**
     * Each visibility field holds a View constant and starts as GONE, so the toolbar stays hidden
     * until changeToolbarAppereance is called.
     */
    val toolbarVisibility = ObservableInt(View.GONE)
    val backVisibility = ObservableInt(View.GONE)
    val homeVisibility = ObservableInt(View.GONE)
    val settingsVisibility = ObservableInt(View.GONE)
    val toolbarTitle = ObservableField("")

    val progressVisibility = ObservableInt(View.GONE)

    override fun initLayout(binding: ActivityControlBinding) {
        job = Job()
        // -1 means no language is stored yet. The default locale string such as "en_US" becomes
        // "en-US" to compare with shortName, while a bare "hu" stays "hu".
        if (PrefManager.instance().languageId == -1) {
            val phoneLang = Locale.getDefault().toString().replace("_", "-")
            var currentLang: Language? = null
            for (lang in LanguageDatabaseHelper.getInstance().getAvailableLanguages()) {
                if (lang.shortName == phoneLang) {
                    currentLang = lang
                    break
                }
            }
            if (currentLang != null) {
                PrefManager.instance().languageId = currentLang.id
            } else {
                // No available language matched the phone locale, so the stored id becomes 1 and
                // the locale is set to "en".
                PrefManager.instance().languageId = 1
                LocaleHelper.setLocale(activity, "en")
            }
        } else {
            // If the stored id matches no available language, lang stays null and the locale is
            // left unchanged.
            var lang: Language? = null
            for (item in LanguageDatabaseHelper.getInstance().getAvailableLanguages()) {
                if (item.id == PrefManager.instance().languageId) {
                    lang = item
                    break
                }
            }
            lang?.let {
                LocaleHelper.setLocale(activity, it.shortName)
            }
        }
        // Runs after the locale is applied, so the descriptions come out in the chosen language.
        uiUpdate(binding)
    }

    override fun refreshLayout(binding: ActivityControlBinding) {
        uiUpdate(binding)
    }

    override fun uiUpdate(binding: ActivityControlBinding) {
        // These descriptions are also what onClick speaks through text to speech, so each one is
        // both an accessibility label and a spoken label.
        binding.toolbarBack.contentDescription = LanguageDatabaseHelper.getInstance().getString("general_back_button")
        binding.toolbarSettings.contentDescription = LanguageDatabaseHelper.getInstance().getString("cenrralFlow_settings_title")
        binding.toolbarHome.contentDescription = LanguageDatabaseHelper.getInstance().getString("general_home_name")
    }

    fun onDestroy() {
        job.cancel()
    }

    override fun onUIAction(action: UIAction) {

    }

    fun changeToolbarTitle(title: String) {
        toolbarTitle.set(title)
    }

    fun changeToolbarAppereance(type: ToolbarAppereance) {
        // CLEAR and HIDE reset every button, but BACK, HOME and SETTINGS each switch on only the
        // toolbar and one button, leaving the others as they were. For example, CLEAR then HOME
        // then SETTINGS shows an empty title with both the home and settings buttons visible.
        when (type) {
            ToolbarAppereance.CLEAR -> {
                toolbarTitle.set("")
                toolbarVisibility.set(View.VISIBLE)
                backVisibility.set(View.GONE)
                homeVisibility.set(View.GONE)
                settingsVisibility.set(View.GONE)
            }
            ToolbarAppereance.BACK -> {
                toolbarVisibility.set(View.VISIBLE)
                backVisibility.set(View.VISIBLE)
            }
            ToolbarAppereance.HOME -> {
                toolbarVisibility.set(View.VISIBLE)
                homeVisibility.set(View.VISIBLE)
            }
            ToolbarAppereance.SETTINGS -> {
                toolbarVisibility.set(View.VISIBLE)
                settingsVisibility.set(View.VISIBLE)
            }
            ToolbarAppereance.HIDE -> {
                toolbarVisibility.set(View.GONE)
                backVisibility.set(View.GONE)
                homeVisibility.set(View.GONE)
                settingsVisibility.set(View.GONE)
            }
        }
    }

    /**
     * Expects a View visibility constant, which the layout binds directly.
     */
    fun changeProgress(visibility: Int) {
        progressVisibility.set(visibility)
    }

    fun onClick(v: View) {
        // Speaks the button's description before acting on it; a null description is spoken as an
        // empty string.
        TextToSpeechHelper.instance().read((v.contentDescription ?: "") as String)
        when (v.id) {
            R.id.toolbar_back -> {
                activity.onBackPressed()
            }
            R.id.toolbar_home -> {
                // Home drops the navigation state and the whole back stack, then loads the map
                // with false as the second argument, the same way forward does.
                NavigationHelper.instance().clear()
                activity.clearBackStack()
                activity.loadFragment(MapFragment.newInstance(), false)
            }
            R.id.toolbar_settings -> {
                activity.loadFragment(SettingsFragment.newInstance())
            }
        }
    }

    fun forward() {
        // A true initSteps skips the language selection screen and goes straight to the map.
        if (PrefManager.instance().initSteps) {
            activity.loadFragment(MapFragment.newInstance(), false)
        } else {
            activity.loadFragment(LanguageSelectFragment.newInstance(), false)
        }
    }

    fun checkAndDownloadDb() {
        DAO.instance().getDatabaseVersion(object : IDAOCallback<Database> {
            override fun onObjectReady(obj: Database) {
                // Only a different remote version starts a download; an equal version goes
                // directly to forward.
                if (PrefManager.instance().dbVersion != obj.ViaOptaNav.languageDatabase.version) {
                    // Captured here because the inner callback's parameter is also named obj and
                    // hides this one.
                    val version = obj.ViaOptaNav.languageDatabase.version
                    //DB-t letölteni
                    DAO.instance().fileDownload(obj.ViaOptaNav.languageDatabase.url, object : IDAOCallback<ResponseBody> {
                        override fun onObjectReady(obj: ResponseBody) {
                            // The file write runs on the IO dispatcher. The checks, file move,
                            // preference update, toast and navigation then switch back to Main.
                            CoroutineScope(Dispatchers.IO).launch {
                                val writeResult = obj.writeResponseBodyToDisk()
                                withContext(Dispatchers.Main)
                                {
                                    // The new file is used only if the write succeeded and
                                    // DatabaseChecker accepts its tables; otherwise the first-run
                                    // fallback runs.
                                    if (writeResult && DatabaseChecker.instance().checkLanguageTables()) {
                                        val dbTempMd5 = activity.getDatabasePath("lang_db_temp.sqlite3").md5()
                                        val dbMd5 = activity.getDatabasePath("languageDb.sqlite3").md5()
                                        // Identical hashes leave the file in place and dbVersion
                                        // unchanged, so the next check sees a different version
                                        // and downloads again.
                                        if (dbTempMd5 != dbMd5) {
                                            activity.getDatabasePath("lang_db_temp.sqlite3").move(activity.getDatabasePath("languageDb.sqlite3"))
                                            PrefManager.instance().dbVersion = version
                                            Toast.makeText(activity, "Language database was downloaded and checked", Toast.LENGTH_SHORT).show()
                                        }
                                    } else {
                                        firstRunDatabaseErrorHandler()
                                    }
                                    forward()
                                }
                            }
                        }

                        override fun onObjectError(error: Error) {
                            firstRunDatabaseErrorHandler()
                            forward()
                        }
                    })
                } else {
                    forward()
                }
            }

            override fun onObjectError(error: Error) {
                firstRunDatabaseErrorHandler()
                forward()
            }
        })

    }

    /**
     * Acts only while firstRun is set. It clears the flag and copies the bundled asset over
     * languageDb.sqlite3, so later errors keep whatever database is already on disk.
     */
    fun firstRunDatabaseErrorHandler() {
        if (PrefManager.instance().firstRun) {
            PrefManager.instance().firstRun = false
            activity.assets.open("languageDb.sqlite3").copy(activity.getDatabasePath("languageDb.sqlite3"))
        }
    }
}
