package hu.peltafen.viaoptanav.view.placedetail

import android.util.Log

import hu.peltafen.viaoptanav.model.manager.DAO
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.TransitType
import hu.peltafen.viaoptanav.util.UIAction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PlaceDetailViewModelLoadRouteClosure(
    private val viewModel: PlaceDetailViewModel,
    private val wp: HashMap<String, String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val walkingRoute = DAO.instance().getRouteSuspend(wp, TransitType.WALKING)
        val publicTransportRoute = DAO.instance().getRouteSuspend(wp, TransitType.PUBLIC_TRANSPORT)

        // Store the fetched routes and update the UI on the main thread
        withContext(Dispatchers.Main) {
            Log.d("", "")
            if (walkingRoute != null) {
                NavigationHelper.instance()
                    .transportRoute[TransitType.WALKING] = walkingRoute
                NavigationHelper.instance().noWalkingRoute = false
            } else {
                NavigationHelper.instance().transportRoute.remove(TransitType.WALKING)
                NavigationHelper.instance().noWalkingRoute = true
                viewModel.activity.runOnUiThread {
                    viewModel.listener.onUIAction(UIAction.DISABLE_WALK)
                }
            }
            Log.d("", "")
            if (publicTransportRoute != null) {
                NavigationHelper.instance()
                    .transportRoute[TransitType.PUBLIC_TRANSPORT] =
                    publicTransportRoute
                NavigationHelper.instance().noPublicTransportRoute = false
            } else {
                NavigationHelper.instance().transportRoute.remove(TransitType.PUBLIC_TRANSPORT)
                NavigationHelper.instance().noPublicTransportRoute = true
                viewModel.activity.runOnUiThread {
                    viewModel.listener.onUIAction(UIAction.DISABLE_PUBLIC_TRANSPORT)
                }
            }
            viewModel.loadRouteInfo()
            viewModel.activity.hideProgress()
        }
    }
}
