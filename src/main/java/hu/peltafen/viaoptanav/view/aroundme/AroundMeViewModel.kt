/*
 * Runs the around-me screen, which has one list of place categories and one list of places. Which
 * list shows is held in two observable ints that move in step. initLayout sets up both adapters
 * and their click handlers, then loads categories for the activity's last location. Clicking a
 * category that has subcategories swaps them into the same list; clicking any other category
 * fetches places in it and switches to the place list. handleBackPress undoes these steps one at a
 * time. Every DAO request shows the activity's progress and hides it on both success and error.
 */
package hu.peltafen.viaoptanav.view.aroundme

import android.view.View
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import hu.peltafen.viaoptanav.databinding.FragmetAroundMeBinding
import hu.peltafen.viaoptanav.model.api.here.response.BrowseEntrypointResult
import hu.peltafen.viaoptanav.model.api.here.response.PlaceCategoriesResult
import hu.peltafen.viaoptanav.model.data.Error
import hu.peltafen.viaoptanav.model.data.place.Category
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.manager.DAO
import hu.peltafen.viaoptanav.util.IDAOCallback
import hu.peltafen.viaoptanav.util.IListItemClickListener
import hu.peltafen.viaoptanav.util.VerticalSpaceItemDecoration
import hu.peltafen.viaoptanav.util.toLatLng
import hu.peltafen.viaoptanav.view.BaseViewModel
import hu.peltafen.viaoptanav.view.IViewModelListener
import hu.peltafen.viaoptanav.view.control.ControlActivity
import hu.peltafen.viaoptanav.view.placedetail.PlaceDetailFragment

/**
 * Uses the hosting ControlActivity for its last location, progress indicator and fragment loading,
 * and reports toolbar titles to the given listener.
 */
class AroundMeViewModel(private val activity: ControlActivity, private val listener: IAroundMeListener): BaseViewModel<FragmetAroundMeBinding>() {

    /**
     * Both adapters are created in initLayout, and the `!!` uses in the click, back-press and DAO
     * callbacks rely on initLayout having run first.
     */
    private var placeCategoryAdapter: PlaceCategoryAdapter? = null
    private var placeItemAdapter: PlaceItemAdapter? = null

    /**
     * Top-level categories from the category fetch, each with its subCategories filled in;
     * handleBackPress puts this same list back into the category adapter.
     */
    private var mainCategoryItems = ArrayList<Category>()

    /**
     * placeCategoryVisibility and placeItemVisibility are only ever set to opposite values, so
     * exactly one list shows: categories at start, places after a successful browse.
     */
    val placeCategoryVisibility = ObservableInt(View.VISIBLE)
    val placeItemVisibility = ObservableInt(View.GONE)
    /**
     * Records whether the category list is showing something other than the main categories, so
     * the next back press restores mainCategoryItems.
     */
    private var subCategoriesVisibility = View.GONE

    override fun initLayout(dataBinding: FragmetAroundMeBinding) {
        dataBinding.aroundMeCategoryRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(VerticalSpaceItemDecoration(activity))
            placeCategoryAdapter = PlaceCategoryAdapter(activity, object : IListItemClickListener {
                override fun onClick(data: Any) {
                    if(data is Category){
                        // A category with subcategories drills down locally with no request; a
                        // category with null or empty subCategories is treated as a leaf and its
                        // id is used for a place search.
                        if(!data.subCategories.isNullOrEmpty()){
                            placeCategoryAdapter!!.addAllCategory(data.subCategories!!)
                            subCategoriesVisibility = View.VISIBLE
                        }
                        else{
                            browseEntrypoint(data.id)
                        }

                        // The title changes on every category click, even when the place request
                        // has not returned yet or later fails.
                        listener.changeToolbarTitle(data.title)
                    }
                }
            })
            adapter = placeCategoryAdapter
        }

        dataBinding.aroundMePlaceRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(VerticalSpaceItemDecoration(activity))
            placeItemAdapter = PlaceItemAdapter(activity, object : IListItemClickListener {
                override fun onClick(data: Any) {
                    if(data is Place){
                        activity.loadFragment(PlaceDetailFragment.newInstanceWithPlace(data))
                    }
                }
            })
            adapter = placeItemAdapter
        }

        // The fetch comes after the adapters exist because its success callback writes into
        // placeCategoryAdapter.
        getPlaceCategories()
        uiUpdate(dataBinding)
    }

    override fun refreshLayout(dataBinding: FragmetAroundMeBinding) {
        uiUpdate(dataBinding)
    }

    override fun uiUpdate(dataBinding: FragmetAroundMeBinding) {

    }

    /**
     * Returns true when the press was handled inside this screen, false when the caller should
     * handle it. The subcategory check comes first, so one press only ever moves back one level.
     */
    fun handleBackPress(): Boolean{

        if(subCategoriesVisibility == View.VISIBLE){
            subCategoriesVisibility = View.GONE
            placeCategoryAdapter!!.addAllCategory(mainCategoryItems)
            listener.changeToolbarTitle(LanguageDatabaseHelper.getInstance().getString("places_around_me_name"))
            return true
        }

        // The category adapter still holds the list shown before browsing, so
        // subCategoriesVisibility is set here to make the following back press reload the main
        // categories.
        if(placeItemVisibility.get() == View.VISIBLE){
            placeCategoryVisibility.set(View.VISIBLE)
            placeItemVisibility.set(View.GONE)
            subCategoriesVisibility = View.VISIBLE
            listener.changeToolbarTitle(LanguageDatabaseHelper.getInstance().getString("places_around_me_name"))
            return true
        }

        // Already on the main category list, so there is nothing to undo here.
        return false
    }

    /**
     * With no lastLocation no request is made and no progress is shown, so the category list stays
     * empty.
     */
    private fun getPlaceCategories(){
        if(activity.lastLocation != null){
            activity.showProgress()
            DAO.instance().getPlaceCategories(activity.lastLocation!!.toLatLng(), object: IDAOCallback<PlaceCategoriesResult> {
                override fun onObjectReady(result: PlaceCategoriesResult) {
                    // Top-level categories are the ones not contained in any other category
                    result.items.forEach {
                        // Example: for items A (within empty), B (within [A]) and C (within [A,
                        // X]), only A is top level; the next loop gives A.subCategories = [B, C].
                        if(it.within.isNullOrEmpty()){
                            mainCategoryItems.add(it)
                        }
                    }

                    // Only one level is linked: a category whose within lists no top-level id is
                    // not attached anywhere.
                    mainCategoryItems.forEach { mainCategory ->
                        mainCategory.subCategories = ArrayList()
                        result.items.forEach { category ->
                            if(category.within.isNullOrEmpty().not() && category.within!!.contains(mainCategory.id)){
                                mainCategory.subCategories!!.add(category)
                            }
                        }
                    }

                    placeCategoryAdapter!!.addAllCategory(mainCategoryItems)
                    activity.hideProgress()
                }

                // On error the category list is left unchanged and only the progress indicator is
                // cleared.
                override fun onObjectError(error: Error) {
                    activity.hideProgress()
                }

            })
        }
    }

    /**
     * With no lastLocation the click still changes the title, but no request is made and the view
     * stays on the categories.
     */
    private fun browseEntrypoint(category: String){
        if(activity.lastLocation != null){
            activity.showProgress()
            DAO.instance().browseEntrypoint(activity.lastLocation!!.toLatLng(), category, object: IDAOCallback<BrowseEntrypointResult>{
                override fun onObjectReady(result: BrowseEntrypointResult) {
                    placeItemAdapter!!.addAllPlace(result.items)
                    placeCategoryVisibility.set(View.GONE)
                    placeItemVisibility.set(View.VISIBLE)
                    // Cleared so that the next back press leaves the place list first, before any
                    // category handling.
                    subCategoriesVisibility = View.GONE
                    activity.hideProgress()
                }

                override fun onObjectError(error: Error) {
                    activity.hideProgress()
                }

            })
        }
    }

    /**
     * Implemented by the host so the view model can set the toolbar title.
     */
    interface IAroundMeListener: IViewModelListener{
        fun changeToolbarTitle(title: String)
    }

}
