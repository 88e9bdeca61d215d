package hu.peltafen.viaoptanav.view.map

import android.view.View

import hu.peltafen.viaoptanav.databinding.FragmentMapBinding
import hu.peltafen.viaoptanav.model.tts.TextToSpeechHelper

internal class MapViewModelInitLayoutClosure4(private val binding: FragmentMapBinding) : View.OnFocusChangeListener {
  override fun onFocusChange(v: View, hasFocus: Boolean) {
    if (hasFocus) {
      TextToSpeechHelper.instance().read(
        "${v.contentDescription ?: ""} ${binding.mapSearchPlaceEditname.text}"
      )
    }
  }
}
