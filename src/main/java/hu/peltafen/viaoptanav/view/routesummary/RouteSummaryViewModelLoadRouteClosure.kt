package hu.peltafen.viaoptanav.view.routesummary

import hu.peltafen.viaoptanav.model.manager.DAO
import hu.peltafen.viaoptanav.util.TransitType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches the walking and public transport routes, then hands both over on the main thread
internal class RouteSummaryViewModelLoadRouteClosure(
    val viewModel: RouteSummaryViewModel,
    private val wp: HashMap<String, String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val walkingRoute = DAO.instance().getRouteSuspend(wp, TransitType.WALKING)
        val publicTransportRoute = DAO.instance().getRouteSuspend(wp, TransitType.PUBLIC_TRANSPORT)
        withContext(Dispatchers.Main, RouteSummaryViewModelLoadRouteClosure1x1(viewModel, walkingRoute, publicTransportRoute))
    }
}
