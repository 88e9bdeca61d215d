/*
 * Supplies three fixed tutorial pages to a ViewPager. instantiateItem inflates the layout for a
 * position, fills its title and description from LanguageDatabaseHelper, adds the page root to the
 * container and returns that root as the page key. isViewFromObject and destroyItem depend on that
 * key being the view itself. Each page's image height is set after layout from the image's
 * measured width.
 */
package hu.peltafen.viaoptanav.view.tutorial

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.databinding.PageTutorial1Binding
import hu.peltafen.viaoptanav.databinding.PageTutorial2Binding
import hu.peltafen.viaoptanav.databinding.PageTutorial3Binding
import hu.peltafen.viaoptanav.model.database.LanguageDatabaseHelper
import hu.peltafen.viaoptanav.view.control.ControlActivity

class TutorialAdapter(private val activity: ControlActivity) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        // Only positions 0 to 2 are handled below, and TutorialFragment treats position 2 as the
        // last page, so a change to this count needs both places updated.
        return 3
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return when(position) {
            0 -> {
                val b: PageTutorial1Binding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.page_tutorial_1, container, false)
                // post delays the resize until the image has been laid out and has a width. The
                // height becomes the width times a fixed factor, cut down by toInt: a width of
                // 1000 px gives 699 px.
                b.onboardImage.post {
                    b.onboardImage.layoutParams.height = (b.onboardImage.width * 0.69920142f).toInt()
                    b.onboardImage.requestLayout()
                }
                b.title.text = LanguageDatabaseHelper.getInstance().getString("welcomeFlow_tutorial_firstItemTitle")
                b.description.text = LanguageDatabaseHelper.getInstance().getString("welcomeFlow_tutorial_firstItemText")

                container.addView(b.root)
                b.root
            }
            1 -> {
                val b: PageTutorial2Binding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.page_tutorial_2, container, false)
                b.onboardImage.post {
                    b.onboardImage.layoutParams.height = (b.onboardImage.width * 0.69920142f).toInt()
                    b.onboardImage.requestLayout()
                }
                b.title.text = LanguageDatabaseHelper.getInstance().getString("welcomeFlow_tutorial_secondItemTitle")
                b.description.text = LanguageDatabaseHelper.getInstance().getString("welcomeFlow_tutorial_secondItemText")

                container.addView(b.root)
                b.root
            }
            2 -> {
                val b: PageTutorial3Binding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.page_tutorial_3, container, false)
                b.onboardImage.post {
                    // The third page uses a slightly different factor from the first two, so a
                    // width of 1000 px gives 696 px.
                    b.onboardImage.layoutParams.height = (b.onboardImage.width * 0.69653946f).toInt()
                    b.onboardImage.requestLayout()
                }
                b.title.text = LanguageDatabaseHelper.getInstance().getString("welcomeFlow_tutorial_thirdItemTitle")
                b.description.text = LanguageDatabaseHelper.getInstance().getString("welcomeFlow_tutorial_thirdItemText")

                container.addView(b.root)
                b.root
            }
            else -> {
                // This branch is not reached while getCount returns 3, because the pager only asks
                // for positions below the count. Any other position falls back to the base
                // PagerAdapter implementation.
                super.instantiateItem(container, position)
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
