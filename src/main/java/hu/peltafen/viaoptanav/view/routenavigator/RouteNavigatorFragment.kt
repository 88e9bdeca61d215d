/*
 * Hosts the route screen, building or reusing a data binding with its RouteNavigatorViewModel and
 * passing itself to the view model as its listener. Each start restyles the toolbar and asks the
 * view model to load data for the screen the user came from. Each stop calls the view model's
 * onDestroy. UI actions refresh the layout or draw and remove the current route on the map.
 */
package hu.peltafen.viaoptanav.view.routenavigator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentRouteNavigatorBinding
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.NavigationFrom
import hu.peltafen.viaoptanav.util.ToolbarAppereance
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.view.BaseFragment

class RouteNavigatorFragment:
	BaseFragment<FragmentRouteNavigatorBinding, RouteNavigatorViewModel>(),
	RouteNavigatorViewModel.IRouteNavigatorListener
{
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

		// Reuse the existing binding if its view model is still available
		if(binding != null) {
			// A surviving binding with a vm skips inflation and initLayout and only runs
			// refreshLayout; a null vm falls through to a full rebuild.
			viewModel = binding!!.vm
			if(viewModel != null) {
				viewModel?.refreshLayout(binding!!)
				return binding!!.root
			}
		}
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_route_navigator, container, false)
		viewModel = RouteNavigatorViewModel(controllerActivity, this)

		binding!!.vm = viewModel

		viewModel?.initLayout(binding!!)

		return binding!!.root
	}

	override fun onStart() {
		super.onStart()
		controllerActivity.changeToolbarAppereance(ToolbarAppereance.CLEAR)
		controllerActivity.changeToolbarAppereance(ToolbarAppereance.BACK)
		controllerActivity.changeToolbarAppereance(ToolbarAppereance.HOME)
		controllerActivity.changeToolbarTitle("Route")

		// With no arguments or no stored value, FROM_DETAIL's int code is used, then turned back
		// into the enum for loadData.
		viewModel?.loadData(NavigationFrom.getNavigationFromEnum(arguments?.getInt("navigation_from") ?: NavigationFrom.getNavigationFromInt(NavigationFrom.From.FROM_DETAIL)))
	}

	override fun reloadFragment() {
	}

	override fun onStop() {
		super.onStop()
		// Cleanup runs on every stop, pairing with the loadData call on every start.
		viewModel?.onDestroy()
	}

	override fun handleBackpress(): Boolean {
		return false
	}

	override fun onUIAction(action: UIAction) {
		when(action) {
			UIAction.RELOAD_UI -> {
				(binding ?: return)
				viewModel?.uiUpdate(binding!!)
			}
			UIAction.SHOW_ROUTE_ON_MAP -> {
				(binding ?: return)
				// The route is looked up by the helper's current transit type; with no entry,
				// nothing is drawn.
				val route = NavigationHelper.instance().transportRoute[NavigationHelper.instance().transitType] ?: return
				binding!!.map.showRouteOnMap(route)
				binding!!.map.setBoundary(route.boundingBox, 160)
			}
			UIAction.REMOVE_ROUTE_FROM_MAP -> {
				(binding ?: return)
				binding!!.map.removeRouteFromMap()
			}
			else -> {}
		}
	}

	companion object {
		fun newInstance(from: NavigationFrom.From): RouteNavigatorFragment {
			val f = RouteNavigatorFragment()
			val b = Bundle()
			// Stored as an int under the same key onStart reads.
			b.putInt("navigation_from", NavigationFrom.getNavigationFromInt(from))
			f.arguments = b
			return f
		}
	}

}
