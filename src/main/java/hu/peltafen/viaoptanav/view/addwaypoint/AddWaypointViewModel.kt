/*
 * Runs the add-waypoint screen, with one list of the waypoints stored in NavigationHelper and one
 * list of place search results, and keeps the list and NavigationHelper in step. A search starts
 * from the search button or from the waypoints adapter's listener. It calls DAO.getPlaces near the
 * activity's last location and fills searchAdapter, and "next" clicks in the results fetch more
 * pages through the stored nextPage token. Picking a result adds it to waypointsAdapter and
 * NavigationHelper, and a confirmed delete removes it from both. After each change
 * checkWaypointCount shows or hides the search controls.
 */
package hu.peltafen.viaoptanav.view.addwaypoint

import android.app.Dialog
import android.graphics.Point
import android.view.View
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentAddWaypointBinding
import hu.peltafen.viaoptanav.model.data.Error
import hu.peltafen.viaoptanav.model.data.place.DiscoverResultSet
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.manager.DAO
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.IDAOCallback
import hu.peltafen.viaoptanav.util.IListItemClickListener
import hu.peltafen.viaoptanav.util.OnDialogClick
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.util.VerticalSpaceItemDecoration
import hu.peltafen.viaoptanav.util.toLatLng
import hu.peltafen.viaoptanav.view.BaseViewModel
import hu.peltafen.viaoptanav.view.IViewModelListener
import hu.peltafen.viaoptanav.view.control.ControlActivity
import hu.peltafen.viaoptanav.view.dialog.createDeleteWaypointDialog
import hu.peltafen.viaoptanav.view.placeadapter.IPlaceAdapterListener
import hu.peltafen.viaoptanav.view.placeadapter.PlacesAdapter

class AddWaypointViewModel(val activity: ControlActivity, private val listener: IAddWaypointListener) : BaseViewModel<FragmentAddWaypointBinding>() {

    /**
     * Page token from the latest response. Every response overwrites it, and when it is null or
     * empty a "next" request does nothing.
     */
    private var nextPage: String? = null

    /**
     * Visibility value exposed to the layout. checkWaypointCount is the only code that sets it.
     */
    val searchVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    /**
     * Set only by the first-page callback, so loading later pages leaves the empty-results message
     * as it was.
     */
    val noResultsText: ObservableInt = ObservableInt(View.GONE)

    private val searchAdapter: PlacesAdapter = PlacesAdapter(activity, object : IPlaceAdapterListener {

        override fun onPlaceDetailClick(place: Place) {

        }

        // The place goes into the visible list and into NavigationHelper before checkWaypointCount
        // runs, so the count it reads includes the new waypoint.
        override fun onItemClick(place: Place, type: PlacesAdapter.Type) {
            waypointsAdapter.add(place)
            NavigationHelper.instance().addWaypoint(place)
            listener.onUIAction(UIAction.HIDE_RESULT)
            checkWaypointCount()
        }

        // searchForPlace(true) does nothing when nextPage is empty, so extra clicks on the last
        // page are ignored.
        override fun onNextClick() {
            searchForPlace(true)
        }
    }, PlacesAdapter.Type.WAYPOINTS)

    private val waypointsAdapter: WaypointsAdapter = WaypointsAdapter(activity, object: IListItemClickListener {
        override fun onClick(item: Any) {
            // The clicked item is cast to Place, so the waypoints adapter must pass only Place
            // objects to this listener.
            createDeleteWaypointDialog(activity, "Are you sure you want to delete this waypoint?\n"+(item as Place).title, "Delete", "Cancel", object : OnDialogClick {
                override fun onClick(which: Int, dialog: Dialog) {
                    // Button index 0 removes the place from the adapter and NavigationHelper and
                    // then rechecks the count, 1 only closes the dialog, and any other index
                    // leaves the dialog open.
                    when (which) {
                        0 -> {
                            removeWaypoint(item)
                            NavigationHelper.instance().removeWaypoint(item)
                            checkWaypointCount()
                            dialog.dismiss()
                        }
                        1 -> {
                            dialog.dismiss()
                        }
                    }
                }
            }).show()
        }

    }, object : IViewModelListener {
        // Any action from the waypoints adapter, whatever its value, starts a first-page search
        // with the adapter's current search text.
        override fun onUIAction(action: UIAction) {
            searchForPlace()
        }
    })

    override fun initLayout(binding: FragmentAddWaypointBinding) {

        val p = Point()
        val windowManager = activity.windowManager
        windowManager.defaultDisplay.getSize(p)

        binding.waypointsRecyclerview.layoutManager = LinearLayoutManager(activity)

        binding.waypointSearchResultRecyclerview.layoutManager = LinearLayoutManager(activity)
        binding.waypointSearchResultRecyclerview.adapter = searchAdapter
        binding.waypointSearchResultRecyclerview.addItemDecoration(VerticalSpaceItemDecoration(activity))
        // The result container's top is placed at the display height, so it starts below the
        // visible screen. For example, a display 1920 px tall gives y = 1920f.
        binding.waypointSearchResultContainer.y = p.y.toFloat()

        // This block is posted so it runs after layout, when the cancel button has a real height
        // and text size that the waypoint rows copy. Before layout the height would read as 0.
        binding.addWaypointCancelAction.post {
            waypointsAdapter.itemHeight = binding.addWaypointCancelAction.height
            waypointsAdapter.itemFontSize = binding.addWaypointCancelActionName.textSize
            binding.waypointsRecyclerview.adapter = waypointsAdapter
            val waypoints = NavigationHelper.instance().waypoints
            if (!waypoints.isNullOrEmpty()) {
                waypointsAdapter.reload(waypoints)
            }
        }

        // This runs before the posted block, so it reads NavigationHelper's list rather than the
        // adapter's contents.
        checkWaypointCount()

        uiUpdate(binding)
    }

    /**
     * Only a non-empty waypoint list is reloaded and recounted, so an empty list leaves the
     * adapter and searchVisibility as they were.
     */
    override fun refreshLayout(binding: FragmentAddWaypointBinding) {
        val waypoints = NavigationHelper.instance().waypoints
        if (!waypoints.isNullOrEmpty()) {
            waypointsAdapter.reload(waypoints)
            checkWaypointCount()
        }

        uiUpdate(binding)
    }

    override fun uiUpdate(binding: FragmentAddWaypointBinding) {
        binding.addWaypointCancelActionName.text = "Cancel"
        // Only the search label comes from LanguageDatabaseHelper, and the other labels are fixed
        // English strings.
        binding.addWaypointSearchActionName.text = LanguageDatabaseHelper.getInstance().getString("general_search_name")
        binding.addWaypointSearchCancelActionName.text = "Cancel"
        binding.noResultsName.text = "No results"
    }

    internal fun checkWaypointCount() {
        val waypoints = NavigationHelper.instance().waypoints
        // Only a count of exactly 3 hides the search. Two waypoints show it, three hide it, and
        // null, empty or four show it again.
        if (!waypoints.isNullOrEmpty() && waypoints.size == 3) {
            searchVisibility.set(View.GONE)
        } else {
            searchVisibility.set(View.VISIBLE)
        }
    }

    internal fun removeWaypoint(place: Place) {
        // This updates only the adapter, so the caller also has to remove the place from
        // NavigationHelper, as the delete dialog does.
        waypointsAdapter.remove(place)
    }

    // next = true loads the following page of the previous search
    private fun searchForPlace(next: Boolean = false) {
        activity.hideKeyboard()
        // A first-page search needs non-empty search text and a known lastLocation. If either is
        // missing it returns without showing progress.
        if (!next) {
            if (!waypointsAdapter.search.isNullOrEmpty()) {
                if (activity.lastLocation != null) {
                    activity.showProgress()
                    DAO.instance().getPlaces(waypointsAdapter.search, activity.lastLocation!!.toLatLng(), null, object : IDAOCallback<DiscoverResultSet> {
                        override fun onObjectReady(obj: DiscoverResultSet) {
                            nextPage = obj.next
                            val places = ArrayList<Place>(obj.items)
                            // Results are sorted by ascending distance before they replace the
                            // list. The second argument tells the adapter whether a further page
                            // exists.
                            places.sortBy { it.distance }
                            searchAdapter.reload(places, !obj.next.isNullOrEmpty())
                            listener.onUIAction(UIAction.SHOW_RESULTS)
                            activity.hideProgress()
                            // A null or empty item list shows the "No results" message, and any
                            // items hide it.
                            if (obj.items.isNullOrEmpty()) {
                                noResultsText.set(View.VISIBLE)
                            } else {
                                noResultsText.set(View.GONE)
                            }
                        }

                        // On error only the progress indicator is cleared, and the old results and
                        // nextPage stay.
                        override fun onObjectError(error: Error) {
                            activity.hideProgress()
                        }
                    })
                }
            }
        } else {
            if (!nextPage.isNullOrEmpty()) {
                activity.showProgress()
                // A page request sends only the token, with the query and location left null.
                DAO.instance().getPlaces(null, null, nextPage, object : IDAOCallback<DiscoverResultSet> {
                    override fun onObjectReady(obj: DiscoverResultSet) {
                        nextPage = obj.next
                        val places = ArrayList<Place>(obj.items)
                        places.sortBy { it.distance }
                        // Each page is sorted on its own and then appended, so distances are
                        // ordered only within a page. For example, page one 1, 5 km and page two
                        // 2, 3 km display as 1, 5, 2, 3.
                        searchAdapter.add(places, !obj.next.isNullOrEmpty())
                        activity.hideProgress()
                    }

                    override fun onObjectError(error: Error) {
                        activity.hideProgress()
                    }
                })
            }
        }
    }

    fun onClick(v: View) {
        // Views with other ids fall through the when and do nothing.
        when (v.id) {
            R.id.add_waypoint_cancel_action -> {
                activity.onBackPressed()
            }
            R.id.add_waypoint_search_action -> {
                searchForPlace()
            }
            R.id.add_waypoint_search_cancel_action -> {
                listener.onUIAction(UIAction.HIDE_RESULT)
            }
        }
    }

    /**
     * Adds no members of its own, so it only marks the IViewModelListener this screen uses.
     */
    interface IAddWaypointListener : IViewModelListener
}
