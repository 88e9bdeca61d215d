/*
 * Hosts every screen as a fragment swapped in and out of one container, and feeds the device
 * position into the shared NavigationHelper. onCreate binds the layout, creates the
 * ControlViewModel, prepares the language database, shows the splash on a fresh start and then
 * starts location updates. Each position report replaces the navigation's departure place and asks
 * the visible BaseFragment to reload. Fragments reach the toolbar, progress bar and keyboard
 * through the public methods, which hand the work to the view model or a system service.
 */
package hu.peltafen.viaoptanav.view.control

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.ActivityControlBinding
import hu.peltafen.viaoptanav.model.data.place.Category
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.view.BaseFragment
import hu.peltafen.viaoptanav.view.splash.SplashFragment

class ControlActivity : AppCompatActivity(), LocationListener {

    lateinit var binding: ActivityControlBinding
    lateinit var viewModel: ControlViewModel

    /**
     * Newest position from onLocationChanged; null until a provider reports one or replays a
     * cached reading.
     */
    var lastLocation: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_control)
        viewModel = ControlViewModel(this)
        binding.vm = viewModel
        // on the first run the bundled language database must be in place before anything reads it
        viewModel.firstRunDatabaseErrorHandler()
        viewModel.initLayout(binding)
        // On a fresh start the splash goes in without a back stack entry, so back cannot return to
        // it. On recreation the fragment manager restores the last screen itself, so the database
        // check restarts only if that restored screen is still the splash.
        if (savedInstanceState == null) {
            loadFragment(SplashFragment.newInstance(), false)
            viewModel.checkAndDownloadDb()
        } else if (visibleFragment() is SplashFragment) {
            viewModel.checkAndDownloadDb()
        }
        // Runs on every creation. Without the permission it only asks, and
        // onRequestPermissionsResult calls it again once the permission is granted.
        startLocationUpdates()
    }

    override fun onDestroy() {
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        viewModel.onDestroy()
        super.onDestroy()
    }

    //region location
    private fun hasLocationPermission() =
        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Asks for both fine and coarse location under LOCATION_REQUEST. Only the fine permission
        // is checked later, so granting coarse alone leaves updates off.
        if (!hasLocationPermission()) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_REQUEST)
            return
        }
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getProviders(false) lists every provider, enabled or not. Each one replays its cached
        // last reading at once and is then asked for updates at most every 1000 ms or every 1 m of
        // movement.
        for (provider in locationManager.getProviders(false)) {
            locationManager.getLastKnownLocation(provider)?.let { onLocationChanged(it) }
            locationManager.requestLocationUpdates(provider, 1000L, 1f, this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other request code, or a refusal, leaves location off until the next onCreate asks
        // again.
        if (requestCode == LOCATION_REQUEST && hasLocationPermission()) {
            startLocationUpdates()
        }
    }

    override fun onLocationChanged(location: Location) {
        lastLocation = location
        // Each report overwrites the departure with a new Place at the reported latitude and
        // longitude. Its title is the language database's "general_current_location_name" string,
        // and the category and text fields are empty.
        NavigationHelper.instance().departurePlace = Place(doubleArrayOf(location.latitude, location.longitude), 0,
            LanguageDatabaseHelper.getInstance().getString("general_current_location_name"),
            Category("", "", "", "", ""), "", "", "")
        // The visible fragment reloads so it picks up the new departure. When the container is
        // empty or holds a fragment that isn't a BaseFragment, nothing reloads.
        visibleFragment()?.reloadFragment()
    }

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    //endregion

    //region navigation
    private fun visibleFragment() = supportFragmentManager.findFragmentById(R.id.main_container) as? BaseFragment<*, *>

    /**
     * Replaces whatever the container shows. By default the swap goes on the back stack, so back
     * returns to the previous screen. commitAllowingStateLoss lets the swap happen even after the
     * activity has saved its state, and the swap is then lost if that state is restored.
     */
    fun loadFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    fun clearBackStack() {
        // Pops one entry at a time, immediately, until none is left. The container then shows the
        // last fragment that was loaded without a back stack entry.
        while (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The visible fragment goes first: true from handleBackpress consumes the press. Otherwise
        // the default pops the back stack, or finishes the activity when the stack is empty.
        if (visibleFragment()?.handleBackpress() == true) return
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }
    //endregion

    //region toolbar
    fun changeToolbarAppereance(type: ToolbarAppereance) {
        viewModel.changeToolbarAppereance(type)
    }

    fun changeToolbarTitle(title: String) {
        viewModel.changeToolbarTitle(title)
    }

    fun reloadActionButtons() {
        viewModel.refreshLayout(binding)
    }

    fun showProgress() {
        viewModel.changeProgress(View.VISIBLE)
    }

    fun hideProgress() {
        viewModel.changeProgress(View.GONE)
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to the decor view's token when nothing has focus, so the call always has a
        // window token to pass.
        imm.hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
    }
    //endregion

    companion object {
        /**
         * Matched in onRequestPermissionsResult to tell this activity's location request from any
         * other.
         */
        private const val LOCATION_REQUEST = 100
    }
}
