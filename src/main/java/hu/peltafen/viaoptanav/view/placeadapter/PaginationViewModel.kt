/*
 * Binding model for the next-page row, whose click goes to the listener's onNextClick.
 */
package hu.peltafen.viaoptanav.view.placeadapter

import android.view.View

import androidx.databinding.BaseObservable

class PaginationViewModel(
  private val listener: IPlaceAdapterListener
) : BaseObservable() {

  fun onClick(v: View) = listener.onNextClick()
}
