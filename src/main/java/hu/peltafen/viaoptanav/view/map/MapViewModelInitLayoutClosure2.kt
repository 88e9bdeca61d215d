package hu.peltafen.viaoptanav.view.map

import android.graphics.Point

import hu.peltafen.viaoptanav.databinding.FragmentMapBinding

internal class MapViewModelInitLayoutClosure2(
  private val p: Point,
  private val binding: FragmentMapBinding
) : Runnable {

  override fun run() {
    val y = p.y - p.y * 0.2f
    binding.favoritePlacesContainer.y = y
  }
}
