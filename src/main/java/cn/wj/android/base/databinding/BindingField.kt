package cn.wj.android.base.databinding

import androidx.databinding.ObservableField

/**
 * [ObservableField] with a Kotlin [value] property and a listener told of real changes only.
 *
 * @param onValueChanged receives the field itself and the new value.
 */
open class BindingField<T> @JvmOverloads constructor(
    value: T? = null,
    var onValueChanged: ((BindingField<T>, T?) -> Unit)? = null
) : ObservableField<T>(value) {

    var value: T?
        get() = get()
        set(value) = set(value)

    override fun set(value: T?) {
        // Compared before super.set, since get returns the new value afterwards; null equals null.
        val changed = get() != value
        super.set(value)
        // the listener only hears of real changes
        if (changed) {
            onValueChanged?.invoke(this, value)
        }
    }
}
