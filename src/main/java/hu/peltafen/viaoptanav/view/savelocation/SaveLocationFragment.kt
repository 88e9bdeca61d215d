/*
 * Hosts the screen for naming and saving a place as a favourite. newInstanceWithPlace carries the
 * place as JSON under the "place" argument. onStart sets up the toolbar, decodes that place and
 * passes it to the view model's loadPlaceData. onCreateView reuses a surviving binding and its
 * view model and calls refreshLayout; otherwise it inflates the layout, builds a view model with
 * this fragment as listener and calls initLayout.
 */
package hu.peltafen.viaoptanav.view.savelocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentSaveLocationBinding
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.view.BaseFragment

class SaveLocationFragment : BaseFragment<FragmentSaveLocationBinding, SaveLocationViewModel>(), SaveLocationViewModel.ISaveLocationListener {

    companion object {
        fun newInstance(): SaveLocationFragment {
            return SaveLocationFragment()
        }

        fun newInstanceWithPlace(place: Place): SaveLocationFragment {
            // Serialising to a JSON string lets the Place travel in the Bundle as a plain string,
            // and onStart decodes it under the same "place" key.
            val placeString = Gson().toJson(place)

            val fragment = SaveLocationFragment()
            val bundle = Bundle()
            bundle.putString("place", placeString)
            fragment.arguments = bundle

            return fragment
        }
    }

    //region System events
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var hasBinding = false

        // hasBinding becomes true only when a binding from an earlier view creation still holds a
        // view model. That view model and what it holds, such as the loaded place and the typed
        // name, are then kept rather than replaced.
        binding?.let {
            viewModel = binding!!.vm
            viewModel?.let {
                viewModel?.refreshLayout(binding!!)
                hasBinding = true
            }
        }

        if (!hasBinding) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_save_location, container, false)

            viewModel = SaveLocationViewModel(controllerActivity, this)
            binding!!.vm = viewModel
            viewModel?.initLayout(binding!!)
        }

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        controllerActivity.let {
            it.changeToolbarAppereance(ToolbarAppereance.CLEAR)
            it.changeToolbarAppereance(ToolbarAppereance.BACK)
            it.changeToolbarAppereance(ToolbarAppereance.HOME)
            it.changeToolbarTitle(LanguageDatabaseHelper.getInstance().getString("general_save_favourites_name"))
        }

        arguments?.let {
            if (it.containsKey("place")) {
                // TypeToken supplies the Place type to Gson. This runs on every start, and
                // loadPlaceData ignores every call after the first.
                val place = Gson().fromJson<Place>(arguments!!.getString("place"), object : TypeToken<Place>() {}.type)

                viewModel?.loadPlaceData(place)
            }
        }
    }
    //endregion

    //region Layout refresher
    override fun reloadFragment() {

    }

    override fun handleBackpress(): Boolean {
        return false
    }
    //endregion

    //region ViewModelListener
    override fun onUIAction(action: UIAction) {

    }
    //endregion
}
