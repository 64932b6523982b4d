package cn.wj.android.databinding.adapter

import androidx.databinding.InverseBindingListener
import androidx.viewpager.widget.ViewPager

/**
 * Keeps [limit] pages on each side of the current one; null leaves the pager as it is.
 */
fun setOffscreenPageLimit(viewPager: ViewPager, limit: Int?) {
    if (limit != null) {
        viewPager.offscreenPageLimit = limit
    }
}

/**
 * Shows page [item], scrolling there when [smooth]; null or the page already shown changes
 * nothing, so a value written back by the pager does not move it again.
 */
fun setCurrentItem(viewPager: ViewPager, item: Int?, smooth: Boolean?) {
    if (item != null && item != viewPager.currentItem) {
        viewPager.setCurrentItem(item, smooth == true)
    }
}

/**
 * Adds a page change listener that forwards to the given callbacks; [currentItemAttrChanged]
 * hears of every selected page, so a two-way bound current item follows the pager.
 */
fun setViewPagerPageChangeListener(
    viewPager: ViewPager,
    onPageScrolled: ((Int, Float, Int) -> Unit)?,
    onPageSelected: ((Int) -> Unit)?,
    onPageScrollStateChanged: ((Int) -> Unit)?,
    currentItemAttrChanged: InverseBindingListener?
) {
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected?.invoke(position)
            currentItemAttrChanged?.onChange()
        }

        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged?.invoke(state)
        }
    })
}
