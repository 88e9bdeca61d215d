/*
 * Runs a tutorial pager that is treated as three pages. It binds the adapter and the tab
 * indicator, swaps each tab for an image dot, and reads each selected page's title and text aloud
 * through text-to-speech. initLayout wires all of this once. The page listener is also called by
 * hand after layout so the first page is announced. onClick sends TUTORIAL_NEXT to the listener
 * whatever page is showing. uiUpdate is empty, so refreshLayout changes nothing on screen.
 */
package hu.peltafen.viaoptanav.view.tutorial

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.FragmentTutorialBinding
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.model.tts.TextToSpeechHelper
import hu.peltafen.viaoptanav.util.UIAction
import hu.peltafen.viaoptanav.view.BaseViewModel
import hu.peltafen.viaoptanav.view.IViewModelListener
import hu.peltafen.viaoptanav.view.control.ControlActivity

class TutorialViewModel(private val activity: ControlActivity, private val listener: ITutorialListener)
	: BaseViewModel<FragmentTutorialBinding>() {

	interface ITutorialListener: IViewModelListener

	private val adapter = TutorialAdapter(activity = activity)

	override fun initLayout(binding: FragmentTutorialBinding) {
		binding.tutorialPager.adapter = this.adapter

		// setupWithViewPager creates one tab per adapter page, so it must run before the loop
		// below that reads tabCount and attaches the dot views.
		binding.tabIndicator.setupWithViewPager(binding.tutorialPager)

		binding.tabIndicator.setClipToPadding(false)

		binding.tutorialNextName.text = LanguageDatabaseHelper.getInstance().getString("general_next_button")

		val pageListener = object : ViewPager.OnPageChangeListener {

			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
			}

			// Only position 2 counts as the last page and shows the get-started label. Every other
			// position shows the next label.
			override fun onPageSelected(position: Int) {
				if(position != 2) {
					binding.tutorialNextName.text = LanguageDatabaseHelper.getInstance().getString("general_next_button")
				} else {
					binding.tutorialNextName.text = LanguageDatabaseHelper.getInstance().getString("welcomeFlow_tutorial_getStartedButton")
				}
				// Stopping first keeps speech from overlapping when the user swipes before the
				// previous page has finished reading.
				TextToSpeechHelper.instance().stop()

				// Positions 0 and 1 get their own strings. Every other position, including 2,
				// falls to the third item's title and text, joined by a space.
				val text: String = when(position) {
					0 -> LanguageDatabaseHelper.getInstance().getString("welcomeFlow_tutorial_firstItemTitle")+" "+LanguageDatabaseHelper.getInstance().getString("welcomeFlow_tutorial_firstItemText")
					1 -> LanguageDatabaseHelper.getInstance().getString("welcomeFlow_tutorial_secondItemTitle")+" "+LanguageDatabaseHelper.getInstance().getString("welcomeFlow_tutorial_secondItemText")
					else -> LanguageDatabaseHelper.getInstance().getString("welcomeFlow_tutorial_thirdItemTitle")+" "+LanguageDatabaseHelper.getInstance().getString("welcomeFlow_tutorial_thirdItemText")
				}
				TextToSpeechHelper.instance().read(text)
			}

			override fun onPageScrollStateChanged(state: Int) {
			}
		}
		binding.tutorialPager.addOnPageChangeListener(pageListener)

		binding.tabIndicator.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
			override fun onTabReselected(tab: TabLayout.Tab?) {
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) {
				// The cast relies on the custom ImageView set in the loop below. A tab without one
				// yields null, and the update is skipped.
				val view: ImageView? = tab?.customView as ImageView?
				view?.setImageResource(R.drawable.page_unselected)
			}

			override fun onTabSelected(tab: TabLayout.Tab?) {
				val view: ImageView? = tab?.customView as ImageView?
				view?.setImageResource(R.drawable.page_selected)
			}

		})

		// Each tab becomes a 50-pixel-wide image with 10-pixel side margins. Tab 0 starts with the
		// selected drawable so the dots match the first page before any selection callback fires.
		for(k in 0 until binding.tabIndicator.tabCount) {
			val tab = binding.tabIndicator.getTabAt(k)
			val view = ImageView(activity)
			val layoutParams = LinearLayout.LayoutParams(50, LinearLayout.LayoutParams.MATCH_PARENT)
			layoutParams.setMargins(10,0,10,0)
			view.layoutParams = layoutParams

			if(k == 0) {
				view.setImageResource(R.drawable.page_selected)
			} else {
				view.setImageResource(R.drawable.page_unselected)
			}
			tab?.customView = view
		}

		// The TabLayout's first child is taken to be the strip that holds the tab views. Clearing
		// each tab's minimum width and padding lets the dots pack at their own 50 + 20 pixel
		// width.
		var vg = binding.tabIndicator.getChildAt(0) as ViewGroup
		var tabsCount = vg.childCount
		for(j in 0 until tabsCount) {
			val vgTab = vg.getChildAt(j) as ViewGroup
			vgTab.minimumWidth = 0
			vgTab.setPadding(0,0,0,0)
			vgTab.requestLayout()
		}

		// Posting waits until the tab layout has been laid out. ViewPager does not report its
		// starting page to listeners, so onPageSelected(0) is called here by hand.
		binding.tabIndicator.post(object: Runnable {
			override fun run() {
				val tab = binding.tabIndicator.getTabAt(0)
				tab?.select()
				pageListener.onPageSelected(0) // the first page is read aloud too
			}
		})

		uiUpdate(binding)
	}

	override fun refreshLayout(binding: FragmentTutorialBinding) {
		uiUpdate(binding)
	}

	override fun uiUpdate(binding: FragmentTutorialBinding) {

	}

	/**
	 * The clicked view is ignored. The listener decides what TUTORIAL_NEXT means for the current
	 * page.
	 */
	fun onClick(v: View) {
		listener.onUIAction(UIAction.TUTORIAL_NEXT)
	}
}
