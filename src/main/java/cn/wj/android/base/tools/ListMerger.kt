package cn.wj.android.base.tools

/**
 * Null-safe list helpers for paged data.
 */
object ListMerger {

    /** A new list holding the given items; empty for null. */
    @JvmStatic
    fun <T> copyOf(list: Collection<T>?): ArrayList<T> = if (list == null) arrayListOf() else ArrayList(list)

    /** The given list, or a new empty one for null. */
    @JvmStatic
    fun <T> orEmpty(list: ArrayList<T>?): ArrayList<T> = list ?: arrayListOf()

    /**
     * The next page [new] appended to [old] while [loading] (load more) is true; otherwise [new]
     * alone, as a first page replaces the list.
     */
    @JvmStatic
    fun <T> merge(old: Collection<T>?, new: Collection<T>?, loading: Boolean?): ArrayList<T> {
        val result = if (loading == true) copyOf(old) else arrayListOf()
        if (new != null) {
            result.addAll(new)
        }
        return result
    }
}
