package cn.wj.android.base.databinding;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class BindingField<T> extends ObservableField<T> {
    /**
     * Receives the field itself and the new value.
     */
    public Function2<? super BindingField<T>, ? super T, Unit> onChange;

    public void set(T value) {
        // Compared before super.set, since get returns the new value afterwards; null equals null.
        boolean changed = !Intrinsics.areEqual(this.get(), value);
        super.set(value);
        // the listener only hears of real changes
        if (changed) {
            Function2<? super BindingField<T>, ? super T, Unit> listener = this.onChange;
            if (listener != null) {
                listener.invoke(this, value);
            }
        }
    }

    public BindingField(T value, Function2<? super BindingField<T>, ? super T, Unit> onChange) {
        super(value);
        this.onChange = onChange;
    }

    // bit 1 and bit 2 of defaultsMask replace the matching argument by null
    public BindingField(Object value, Function2 onChange, int defaultsMask) {
        super((defaultsMask & 1) != 0 ? null : (T) value);
        this.onChange = (defaultsMask & 2) != 0 ? null : onChange;
    }

    public BindingField() {
        // Mask 3 sets both bits: null value and no listener.
        this(null, null, 3);
    }
}
