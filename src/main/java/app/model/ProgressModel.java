/*
 * Value object saying whether a progress indicator is shown and whether it can be cancelled, with
 * equality, hashing and text form built from both flags.
 */
package app.model;

import androidx.annotation.Nullable;

/**
 * 进度引用
 */
public final class ProgressModel {

    /**
     * 是否显示
     */
    public boolean show;

    /**
     * 是否可取消
     */
    public boolean cancelable;

    /**
     * Mask 3 sets both bits, so the no-argument form yields show and cancelable both true.
     */
    public ProgressModel() {
        this(false, false,
                3);
    }

    // mask 中置位的参数取默认值 true
    public ProgressModel(boolean show, boolean cancelable, int mask) {
        // Bit 1 forces show and bit 2 forces cancelable; for example mask 2 keeps the show
        // argument but makes cancelable true.
        this.show = (mask & 1) != 0 ? true : show;
        this.cancelable = (mask & 2) != 0 ? true : cancelable;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ProgressModel) {
                ProgressModel other = (ProgressModel) obj;
                if (this.show == other.show) {
                    if (this.cancelable == other.cancelable) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives show*31 + cancelable, so the four states hash to 0, 1, 31 and 32.
        int showHash = this.show ? 1 : 0;
        int result = showHash * 31;
        int cancelableHash = this.cancelable ? 1 : 0;
        return result + cancelableHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProgressModel(show=");
        sb.append(this.show);
        sb.append(", cancelable=");
        sb.append(this.cancelable);
        sb.append(")");
        return sb.toString();
    }

}
