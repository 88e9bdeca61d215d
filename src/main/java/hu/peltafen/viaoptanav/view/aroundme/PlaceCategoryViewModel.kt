/*
 * Row view model for a category: it exposes the title for binding and hands the row's data back to
 * the listener when the row is clicked.
 */
package hu.peltafen.viaoptanav.view.aroundme

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import hu.peltafen.viaoptanav.model.data.place.Category
import hu.peltafen.viaoptanav.util.IListItemClickListener

/**
 * data is typed Any, so title stays "" unless data is a Category; onClick passes data on
 * unchanged.
 */
class PlaceCategoryViewModel(private val data: Any, private val listener: IListItemClickListener): BaseObservable() {

    val title = ObservableField<String>("")

    init {
        if(data is Category){
            title.set(data.title)
        }
    }

    fun onClick(view: View){
        listener.onClick(data)
    }

}
