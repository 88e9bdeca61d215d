/*
 * Runs the map screen: it sets up the map view, a search box and two sliding panels of places, one
 * for search results and one for favourites, and reports panel and focus changes to the listener
 * as UIAction values. A search takes the query from searchPlace and the activity's last location,
 * fetches places through the DAO, sorts them and loads them into the results adapter. Each
 * response stores its paging token in nextPage, and a later next-page request uses that token.
 * initLayout must run first, because it attaches both adapters and the listeners that lead to
 * loadPlaces.
 */
package hu.peltafen.viaoptanav.view.map

import android.annotation.SuppressLint
import android.graphics.Point
import android.location.Address
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentMapBinding
import hu.peltafen.viaoptanav.model.data.Error
import hu.peltafen.viaoptanav.model.data.place.DiscoverResultSet
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.data.place.PlaceDistanceComparator
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.manager.DAO
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.model.tts.TextToSpeechHelper
import hu.peltafen.viaoptanav.util.CustomInfoWindowGM
import hu.peltafen.viaoptanav.util.IDAOCallback
import hu.peltafen.viaoptanav.util.MapView
import hu.peltafen.viaoptanav.util.NavigationFrom
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.util.VerticalSpaceItemDecoration
import hu.peltafen.viaoptanav.util.toLatLng
import hu.peltafen.viaoptanav.util.toSp
import hu.peltafen.viaoptanav.view.BaseViewModel
import hu.peltafen.viaoptanav.view.IViewModelListener
import hu.peltafen.viaoptanav.view.aroundme.AroundMeFragment
import hu.peltafen.viaoptanav.view.control.ControlActivity
import hu.peltafen.viaoptanav.view.placeadapter.IPlaceAdapterListener
import hu.peltafen.viaoptanav.view.placeadapter.PlacesAdapter
import hu.peltafen.viaoptanav.view.placedetail.PlaceDetailFragment
import hu.peltafen.viaoptanav.view.routenavigator.RouteNavigatorFragment
import hu.peltafen.viaoptanav.view.search.SearchFragment

/**
 * The activity supplies fragment loading, keyboard and progress control and the last known
 * location. The listener receives every UIAction and the places to show on the map.
 */
class MapViewModel(
    private val activity: ControlActivity,
    private val listener: IMapListener
) : BaseViewModel<FragmentMapBinding>() {
    /**
     * Paging token from the latest DiscoverResultSet. Null or empty means there is no further
     * page. Every response overwrites it, so a new first-page search also resets paging.
     */
    internal var nextPage: String? = null
    /**
     * Query text read by loadPlaces. If it is null or empty, no search is started.
     */
    val searchPlace: ObservableField<String> = ObservableField("")
    /**
     * Visibility value for the empty-favourites message. Both messages start as View.GONE and are
     * set to VISIBLE only after an empty load.
     */
    val noFavoritesText: ObservableInt = ObservableInt(View.GONE)
    val noResultsText: ObservableInt = ObservableInt(View.GONE)

    /**
     * A detail click opens the place detail screen, an item click shows the place on the map, and
     * the next action requests the following result page.
     */
    private val resultAdapter = PlacesAdapter(activity, object : IPlaceAdapterListener {
        override fun onPlaceDetailClick(place: Place) {
            activity.loadFragment(PlaceDetailFragment.newInstanceWithPlace(place))
        }

        override fun onItemClick(place: Place, type: PlacesAdapter.Type) {
            // The results panel is hidden only when the callback reports the RESULTS type, and it
            // is hidden before the place is shown.
            if (type == PlacesAdapter.Type.RESULTS) {
                listener.onUIAction(UIAction.HIDE_RESULT)
            }
            listener.showPlaceOnMap(place)
        }

        override fun onNextClick() {
            loadPlaces(true)
        }
    }, PlacesAdapter.Type.RESULTS)

    /**
     * A detail click here sets the NavigationHelper arrival place first and then opens the route
     * navigator from favourites. Reversing the order would open the navigator before the arrival
     * place is set.
     */
    private val favoriteAdapter = PlacesAdapter(activity, object : IPlaceAdapterListener {
        override fun onPlaceDetailClick(place: Place) {
            NavigationHelper.instance().arrivalPlace = place
            activity.loadFragment(
                RouteNavigatorFragment.newInstance(
                    NavigationFrom.From.FROM_FAVOURITES
                )
            )
        }

        override fun onItemClick(place: Place, type: PlacesAdapter.Type) {
            // Unlike the results adapter, this shows the place first and then hides the favourites
            // panel.
            listener.showPlaceOnMap(place)
            if (type == PlacesAdapter.Type.FAVORITES) {
                listener.onUIAction(UIAction.HIDE_FAVORITES)
            }
        }

        override fun onNextClick() {
            // not needed here
        }
    }, PlacesAdapter.Type.FAVORITES)

    @SuppressLint("ClickableViewAccessibility")
    override fun initLayout(binding: FragmentMapBinding) {
        uiUpdate(binding)
        // Screen size in pixels, used below to place both panels off the visible area.
        val p = Point()
        activity.windowManager.defaultDisplay.getSize(p)
        binding.map.setOnMapReadyListener(object : MapView.OnMapReadyListener {
            @SuppressLint("MissingPermission")
            override fun onMapReady(googleMap: GoogleMap?) {
                // The custom info window is installed only for a non-null map, but MAP_READY is
                // sent in both cases.
                if (googleMap != null) {
                    googleMap.setInfoWindowAdapter(CustomInfoWindowGM(activity))
                }
                listener.onUIAction(UIAction.MAP_READY)
            }

            override fun onMapDragged() {
                listener.onUIAction(UIAction.CLEAR_ALL_FOCUS)
            }

            override fun onInfoWindowClick(marker: Marker) {
                // A marker without a tag is ignored. A Place tag opens its detail screen, an
                // Address tag recentres the map on the marker, and any other tag does nothing.
                val tag = marker.tag ?: return
                if (tag is Place) {
                    activity.loadFragment(
                        PlaceDetailFragment.newInstanceWithPlace(
                            tag
                        )
                    )
                } else if (tag is Address) {
                    binding.map.setLocation(marker.position, true)
                }
            }
        })
        // Placing both containers at the screen height puts their tops at the bottom edge. For
        // example, with p.y = 2000 both start at y = 2000.
        binding.placesSearchResultContainer.y = p.y.toFloat()
        binding.favoritePlacesContainer.y = p.y.toFloat()
        // After layout, the favourites panel is raised to 80% of the height, for example 2000 -
        // 2000 * 0.2 = 1600, which leaves it peeking from the lowest fifth.
        binding.mapFavoriteAction.post {
            binding.favoritePlacesContainer.y = p.y - p.y * 0.2f
        }

        binding.placesSearchResultRecyclerview.layoutManager = LinearLayoutManager(activity)
        binding.placesSearchResultRecyclerview.adapter = resultAdapter
        binding.mapFavoritesRecyclerview.layoutManager = LinearLayoutManager(activity)
        binding.mapFavoritesRecyclerview.adapter = favoriteAdapter
        setupAutoresize(binding)
        binding.mapFavoritesRecyclerview.addItemDecoration(VerticalSpaceItemDecoration(activity))
        binding.placesSearchResultRecyclerview.addItemDecoration(
            VerticalSpaceItemDecoration(
                activity
            )
        )

        // The listener returns true for every editor action, so each one is consumed, but only
        // IME_ACTION_SEARCH starts a search.
        binding.mapSearchPlaceEditname.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    loadPlaces()
                }
            }
            true
        }

        // When the box gains focus, its description and current text are spoken. A null
        // description becomes an empty string, so the text is still read.
        binding.mapSearchPlaceEditname.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    TextToSpeechHelper.instance().read(
                        "${v.contentDescription ?: ""} ${binding.mapSearchPlaceEditname.text}"
                    )
                }
            }
    }

    override fun refreshLayout(binding: FragmentMapBinding) {
        uiUpdate(binding)
    }

    /**
     * Called from both initLayout and refreshLayout, so language database strings are reapplied on
     * refresh. The result and empty-message labels are fixed literals that do not come from the
     * language database.
     */
    override fun uiUpdate(binding: FragmentMapBinding) {
        binding.mapSearchPlaceEditname.hint =
            LanguageDatabaseHelper.getInstance().getString("general_search_name")
        binding.mapSearchPlaceEditname.contentDescription =
            LanguageDatabaseHelper.getInstance().getString("general_search_name")
        binding.searchPlaceEditNameAction.contentDescription =
            LanguageDatabaseHelper.getInstance().getString("general_search_name")
        binding.mapPlan.contentDescription =
            LanguageDatabaseHelper.getInstance().getString("general_route_planning_name")
        binding.mapAroundMe.contentDescription =
            LanguageDatabaseHelper.getInstance().getString("places_around_me_name")
        binding.mapFavoriteAction.contentDescription =
            LanguageDatabaseHelper.getInstance().getString("general_favourites_name")
        binding.placesSearchResultAction.contentDescription =
            "Results"
        binding.mapFavoritesName.text =
            LanguageDatabaseHelper.getInstance().getString("general_favourites_name")
        binding.mapFavoritesName.contentDescription =
            LanguageDatabaseHelper.getInstance().getString("general_favourites_name")
        binding.noFavoritesName.text = "No favourites"
        binding.noFavoritesName.contentDescription = "No favourites"
        binding.placesSearchResultName.text = "Results"
        binding.placesSearchResultName.contentDescription =
            "Results"
        binding.noResultsName.text = "No results"
        binding.noResultsName.contentDescription = "No results"
    }

    /**
     * After layout, the measured text size of the static label is copied to the edit box. textSize
     * returns pixels, while the setter takes sp, so toSp converts the value first.
     */
    private fun setupAutoresize(binding: FragmentMapBinding) {
        binding.mapSearchPlaceStaticname.text = "Name"

        binding.mapSearchPlaceStaticname.post(object : Runnable {
            override fun run() {
                binding.mapSearchPlaceEditname.textSize =
                    binding.mapSearchPlaceStaticname.textSize.toSp(activity)
            }
        })
    }

    /**
     * Clearing the text closes the results panel and hides the keyboard. Non-empty text does
     * nothing here, because a search starts only from the search action or button.
     */
    fun afterSearchChanged(e: Editable?) {
        if (e.isNullOrEmpty()) {
            listener.onUIAction(UIAction.CLOSE_RESULTS)
            activity.hideKeyboard()
        }
    }

    /**
     * Dispatches by view id, and ids not listed are ignored. The plan and around-me buttons speak
     * their description before loading their fragment.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.map_plan -> {
                TextToSpeechHelper.instance().read((v.contentDescription ?: "") as String)
                activity.loadFragment(SearchFragment.newInstance())
            }
            R.id.map_around_me -> {
                TextToSpeechHelper.instance().read((v.contentDescription ?: "") as String)
                activity.loadFragment(AroundMeFragment.newInstance())
            }
            // Each toggle reloads favourites from the DAO and shows the empty message when the
            // list is null or empty.
            R.id.map_favorite_action -> {
                listener.onUIAction(UIAction.TOGGLE_FAVORITES)
                val favorites = DAO.instance().getFavorites()
                favoriteAdapter.reload(favorites)
                if (favorites.isNullOrEmpty()) {
                    noFavoritesText.set(View.VISIBLE)
                } else {
                    noFavoritesText.set(View.GONE)

                }
            }
            R.id.places_search_result_action -> {
                listener.onUIAction(UIAction.TOGGLE_RESULTS)
            }
            R.id.search_place_edit_name_action -> {
                loadPlaces()
            }
        }
    }

    /**
     * With next false, this starts a new search. If the query or the last location is missing, it
     * returns without speech or progress. With next true, it fetches the stored nextPage token
     * with no query or location. Each request hides progress on both success and error, and an
     * error leaves the current list unchanged.
     */
    private fun loadPlaces(next: Boolean = false) {
        activity.hideKeyboard()
        if (!next) {
            if (!searchPlace.get().isNullOrEmpty() && activity.lastLocation != null) {
                TextToSpeechHelper.instance()
                    .read("Searching for " + searchPlace.get())
                activity.showProgress()
                DAO.instance().getPlaces(
                    searchPlace.get()!!,
                    activity.lastLocation!!.toLatLng(),
                    null,
                    object : IDAOCallback<DiscoverResultSet> {
                        override fun onObjectReady(obj: DiscoverResultSet) {
                            nextPage = obj.next
                            // The items are copied into a new list, so sorting does not reorder
                            // obj.items. Lists with fewer than two items skip the comparator.
                            val places = ArrayList(obj.items)
                            if (places.size > 1) {
                                places.sortWith(PlaceDistanceComparator())
                            }
                            // This replaces the whole list and passes whether a further page token
                            // exists, then opens the results panel.
                            resultAdapter.reload(places, !nextPage.isNullOrEmpty())
                            listener.onUIAction(UIAction.SHOW_RESULTS)
                            activity.hideProgress()
                            // The empty message is based on the unsorted response items, which
                            // have the same count as the sorted copy.
                            if (obj.items.isNullOrEmpty()) {
                                noResultsText.set(View.VISIBLE)
                            } else {
                                noResultsText.set(View.GONE)
                            }
                        }

                        override fun onObjectError(error: Error) {
                            activity.hideProgress()
                        }
                    })
            }
        } else {
            // A null or empty token means no more pages, so the request is dropped without a
            // progress indicator.
            if (!nextPage.isNullOrEmpty()) {
                activity.showProgress()
                DAO.instance()
                    .getPlaces(null, null,
                        nextPage, object : IDAOCallback<DiscoverResultSet> {
                            override fun onObjectReady(obj: DiscoverResultSet) {
                                nextPage = obj.next
                                val places = ArrayList(obj.items)
                                if (places.size > 1) {
                                    places.sortWith(PlaceDistanceComparator())
                                }
                                // This appends to the existing results. noResultsText is not
                                // changed for later pages, so an empty later page keeps the
                                // earlier message state.
                                resultAdapter.add(
                                    places,
                                    !nextPage.isNullOrEmpty()
                                )
                                activity.hideProgress()
                            }

                            override fun onObjectError(error: Error) {
                                activity.hideProgress()
                            }
                        })
            }
        }
    }

    /**
     * Adds showPlaceOnMap to the base listener. Item clicks in both adapters call it.
     */
    interface IMapListener : IViewModelListener {
        fun showPlaceOnMap(place: Place)
    }
}
