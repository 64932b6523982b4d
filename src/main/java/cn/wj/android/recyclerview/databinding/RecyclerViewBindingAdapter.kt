package cn.wj.android.recyclerview.databinding

import androidx.recyclerview.widget.RecyclerView

/**
 * Turns nested scrolling of [rv] on or off, e.g. off for a list inside a list row.
 */
fun setRecyclerViewIsNestedScrollingEnabled(rv: RecyclerView, enabled: Boolean) {
    rv.isNestedScrollingEnabled = enabled
}
