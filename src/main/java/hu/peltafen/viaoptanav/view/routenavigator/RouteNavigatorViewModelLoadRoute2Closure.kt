package hu.peltafen.viaoptanav.view.routenavigator

import android.util.Log
import hu.peltafen.viaoptanav.model.manager.DAO
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.TransitType
import hu.peltafen.viaoptanav.util.UIAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RouteNavigatorViewModelLoadRoute2Closure(
    val viewModel: RouteNavigatorViewModel,
    val wp: HashMap<String, String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("launch(IO)", "start fetching route data")
        val walkingRoute = DAO.instance().getRouteSuspend(wp, TransitType.WALKING)
        val publicTransportRoute = DAO.instance().getRouteSuspend(wp, TransitType.PUBLIC_TRANSPORT)
        Log.d("launch(IO)", "fetching complete")
        withContext(Dispatchers.Main) {
            Log.d("withContext(Main)", "start checking route result")
            if (walkingRoute != null) { //Found walking route
                NavigationHelper.instance().transportRoute[TransitType.WALKING] = walkingRoute
                NavigationHelper.instance().noWalkingRoute = false
            } else { //No walking route found, disabling walking in the UI
                NavigationHelper.instance().transportRoute.remove(TransitType.WALKING)
                NavigationHelper.instance().noWalkingRoute = true
                viewModel.activity.runOnUiThread {
                    viewModel.listener.onUIAction(UIAction.DISABLE_WALK)
                }
            }
            Log.d("", "")
            if (publicTransportRoute != null) { //Found public transport route
                NavigationHelper.instance().transportRoute[TransitType.PUBLIC_TRANSPORT] =
                    publicTransportRoute
                NavigationHelper.instance().noPublicTransportRoute = false
            } else { //No public transport route found, disabling public transport in the UI
                NavigationHelper.instance().transportRoute.remove(TransitType.PUBLIC_TRANSPORT)
                NavigationHelper.instance().noPublicTransportRoute = true
                viewModel.activity.runOnUiThread {
                    viewModel.listener.onUIAction(UIAction.DISABLE_PUBLIC_TRANSPORT)
                }
            }
            Log.d("withContext(Main)", "start checking route finished")
            //select according to the current transport type
            viewModel.currentRoute =
                NavigationHelper.instance().transportRoute[NavigationHelper.instance().transitType]

            //load all the data after the route fetching
            viewModel.loadRouteInfo()
            viewModel.activity.hideProgress()
        }
        Log.d("launch(IO)", "fun complete")
    }
}
