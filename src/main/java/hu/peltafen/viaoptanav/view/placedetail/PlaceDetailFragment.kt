/*
 * Shows the details of one place and keeps its transit buttons in step with the shared navigation
 * state. A place goes in as a Gson JSON string under the "place" argument, written by
 * newInstanceWithPlace and parsed in onStart, which passes it to the view model's
 * loadPlaceDetails. onCreateView must run first so that binding and viewModel exist. If the
 * fragment already has a binding, the view model is taken from it and only refreshLayout runs.
 * onUIAction swaps button images according to NavigationHelper's transitType or dims and enables
 * buttons, and a back press clears that shared NavigationHelper state.
 */
package hu.peltafen.viaoptanav.view.placedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentPlaceDetailBinding
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.util.TransitType
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.view.BaseFragment

class PlaceDetailFragment : BaseFragment<FragmentPlaceDetailBinding, PlaceDetailViewModel>(), PlaceDetailViewModel.IPlaceDetailListener {

    override fun reloadFragment() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Reuse the existing binding if it still has a view model, otherwise inflate a fresh one
        binding?.let {
            // The view model stored on the binding is reused, so this branch skips initLayout.
            viewModel = binding!!.vm

            viewModel?.refreshLayout(it)
        } ?: run {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_place_detail, container, false)

            // A new view model gets the host activity and this fragment as its listener.
            viewModel = PlaceDetailViewModel(
                controllerActivity,
                this
            )

            binding!!.vm = viewModel
            // initLayout runs only after vm is set on the binding, so it sees the binding already
            // linked to this view model.
            viewModel?.initLayout(binding!!)
        }

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        controllerActivity.changeToolbarAppereance(ToolbarAppereance.CLEAR)
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.BACK)
        controllerActivity.changeToolbarAppereance(ToolbarAppereance.HOME)

        controllerActivity.changeToolbarTitle("Place detail")

        // A fragment made with newInstance has no "place" argument, so nothing loads. This runs on
        // every start, so the details reload each time the fragment starts again.
        if (arguments != null && arguments!!.containsKey("place")) {
            // The anonymous TypeToken supplies the Place type for Gson to parse the stored string.
            val place = Gson().fromJson<Place>(arguments!!.getString("place"), object : TypeToken<Place>() {}.type)
            viewModel?.loadPlaceDetails(place)
        }
    }


    override fun handleBackpress(): Boolean {
        // Clears the shared navigation state before returning false.
        NavigationHelper.instance().clear()
        return false
    }

    override fun onUIAction(action: UIAction) {
        when(action) {
            UIAction.PLACE_TRANSIT_ACTION ->
                if (binding != null && viewModel != null) {
                    // Only the public transport and walking modes change the images. Any other
                    // type leaves the current images as they are.
                    when (NavigationHelper.instance().transitType) {
                        TransitType.PUBLIC_TRANSPORT -> {
                            binding!!.transitWalkingImage.setImageResource(R.drawable.walknotselected)
                            binding!!.transitPublicTransportImage.setImageResource(R.drawable.busselected)
                            binding!!.transitTaxiImage.setImageResource(R.drawable.carnotselected)
                        }
                        TransitType.WALKING -> {
                            binding!!.transitWalkingImage.setImageResource(R.drawable.walkselected)
                            binding!!.transitPublicTransportImage.setImageResource(R.drawable.busnotselected)
                            binding!!.transitTaxiImage.setImageResource(R.drawable.carnotselected)
                        }
                        else -> {
                        }
                    }
                }
            UIAction.DISABLE_WALK ->
                if (binding != null) {
                    // The change is posted to the public transport button's queue even though it
                    // alters the walking button. A post runs later on the UI thread, not straight
                    // away.
                    binding!!.transitPublicTransportAction.post {
                        binding!!.transitWalkingAction.alpha = 0.4f
                        binding!!.transitWalkingAction.isEnabled = false
                    }
                }
            UIAction.DISABLE_PUBLIC_TRANSPORT ->
                if (binding != null) {
                    binding!!.transitPublicTransportAction.post {
                        binding!!.transitPublicTransportAction.alpha = 0.4f
                        binding!!.transitPublicTransportAction.isEnabled = false
                    }
                }
            UIAction.ENABLE_BOTH_TRANSPORT ->
                if (binding != null) {
                    // Two separate posts on the same view run in the order they were posted.
                    binding!!.transitPublicTransportAction.post {
                        binding!!.transitWalkingAction.alpha = 1f
                        binding!!.transitWalkingAction.isEnabled = true
                    }
                    binding!!.transitPublicTransportAction.post {
                        binding!!.transitPublicTransportAction.alpha = 1f
                        binding!!.transitPublicTransportAction.isEnabled = true
                    }
                }
            else -> {}
        }
    }


    companion object {
        fun newInstance(): PlaceDetailFragment {
            return PlaceDetailFragment()
        }

        fun newInstanceWithPlace(place: Place): PlaceDetailFragment {
            // The place is turned into JSON so it can go into the Bundle as a String. onStart
            // reads it back under the same "place" key.
            val placeString = Gson().toJson(place)
            val fragment = PlaceDetailFragment()
            val b = Bundle()
            b.putString("place", placeString)
            fragment.arguments = b
            return fragment
        }
    }
}
