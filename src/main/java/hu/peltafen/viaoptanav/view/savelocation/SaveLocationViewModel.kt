/*
 * Backs the save-favourite form: it holds the place being edited, exposes the name and the Delete
 * button's visibility as observables, and handles the Cancel, Delete and Save clicks. initLayout
 * runs on first creation and refreshLayout on reuse; both set labels and content descriptions
 * through uiUpdate, and only initLayout matches the name field's text size to its label.
 * loadPlaceData must run before Delete or Save has a place to act on. Save writes the name into
 * the place, stores it through DAO and leaves the screen.
 */
package hu.peltafen.viaoptanav.view.savelocation

import android.view.View
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentSaveLocationBinding
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.database.DatabaseHelper
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.manager.DAO
import hu.peltafen.viaoptanav.util.toSp
import hu.peltafen.viaoptanav.view.BaseViewModel
import hu.peltafen.viaoptanav.view.IViewModelListener
import hu.peltafen.viaoptanav.view.control.ControlActivity
import hu.peltafen.viaoptanav.view.dialog.createMessageDialog

class SaveLocationViewModel(private val activity: ControlActivity, private val listener: ISaveLocationListener) : BaseViewModel<FragmentSaveLocationBinding>() {
    //region Observables
    val deleteVisibility = ObservableInt(View.GONE)
    /**
     * Starts empty, and Save refuses a null or empty value, so a name must be typed unless
     * loadPlaceData filled it from a stored favourite.
     */
    val placeName = ObservableField<String>("")
    //endregion

    //region Global variables
    private var currentPlace: Place? = null
    //endregion

    override fun initLayout(binding: FragmentSaveLocationBinding) {
        setupAutoresize(binding)
        uiUpdate(binding)
    }

    override fun refreshLayout(binding: FragmentSaveLocationBinding) {
        uiUpdate(binding)
    }

    override fun uiUpdate(binding: FragmentSaveLocationBinding) {
        binding.favoritePlaceCancelActionName.text = "Cancel"
        binding.favoritePlaceDeleteActionName.text = LanguageDatabaseHelper.getInstance().getString("general_delete_favourite_name")
        binding.favoritePlaceSaveActionName.text = LanguageDatabaseHelper.getInstance().getString("general_save_name")

        binding.favoritePlaceCancelAction.contentDescription = "Cancel"
        binding.favoritePlaceDeleteAction.contentDescription = LanguageDatabaseHelper.getInstance().getString("general_delete_favourite_name")
        binding.favoritePlaceSaveAction.contentDescription = LanguageDatabaseHelper.getInstance().getString("general_save_name")
    }

    //region Data handling
    fun loadPlaceData(p: Place) {
        if (currentPlace != null) return // onStart again (the app left and opened): keep what the user typed
        currentPlace = p

        // The stored favourite with the same id sets the mode: none means a new favourite with
        // Delete hidden, while a match shows Delete and copies in its saved name.
        val dbPlace = DatabaseHelper.getInstance().getFavoritePlace(p.id)
        if (dbPlace == null) {
            deleteVisibility.set(View.GONE)
        } else {
            deleteVisibility.set(View.VISIBLE)
            placeName.set(dbPlace.name)
        }
    }
    //endregion

    //region UI
    private fun setupAutoresize(binding: FragmentSaveLocationBinding) {
        binding.favoritePlaceStaticname.text = "Name"

        // textSize is in pixels while setTextSize with one float argument takes sp, hence toSp.
        // post defers the copy to the view's message queue.
        binding.favoritePlaceStaticname.post {
            binding.favoritePlaceEditname.setTextSize(binding.favoritePlaceStaticname.textSize.toSp(activity))
        }
    }
    //endregion

    //region Event handlers
    fun onClick(v: View) {
        when (v.id) {
            R.id.favorite_place_cancel_action -> activity.onBackPressed()
            R.id.favorite_place_delete_action -> {
                // Without a place, Delete only leaves the screen; with one, it first removes the
                // favourite stored under that place's id.
                if (currentPlace != null) {
                    DAO.instance().deleteFavorite(currentPlace!!.id)
                    activity.onBackPressed()
                } else {
                    activity.onBackPressed()
                }
            }
            R.id.favorite_place_save_action -> {
                // Either check blocks saving. For example, a name typed on a screen opened by
                // newInstance, which passes no place, still only shows the toast.
                if (placeName.get().isNullOrEmpty() || currentPlace == null) {
                    Toast.makeText(activity, "Name required!", Toast.LENGTH_SHORT).show()
                } else {
                    val name = placeName.get()!!
                    currentPlace!!.name = name

                    DAO.instance().addFavorite(currentPlace!!)

                    activity.onBackPressed()
                    // The confirmation dialog is built with the activity as context and shown
                    // after onBackPressed has already been called.
                    createMessageDialog(activity, "$name been saved to yout favourites").show()
                }
            }
        }
    }
//endregion

    //region Interface
    interface ISaveLocationListener : IViewModelListener
    //endregion
}
