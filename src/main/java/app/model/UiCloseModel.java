/*
 * Value object holding the result code and optional result Intent handed back when a screen
 * closes, with equality, hashing and toString all built from both fields.
 */
package app.model;

import android.content.Intent;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 关闭模型
 */
public final class UiCloseModel {

    public int resultCode;

    @Nullable
    public Intent result;

    // mask 中置位的参数取默认值
    public UiCloseModel(int resultCode, Intent intent, int mask) {
        // Bit 1 resets the code to 0 and bit 2 resets the Intent to null; the no-argument form
        // passes 3, so both are cleared.
        this.resultCode = (mask & 1) != 0 ? 0 : resultCode;
        this.result = (mask & 2) != 0 ? null : intent;
    }

    public UiCloseModel() {
        this(0, null, 3);
    }

    @Nullable
    public final Intent getResult() {
        return result;
    }

    public final int getResultCode() {
        return resultCode;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof UiCloseModel) {
                // Intrinsics.areEqual treats two nulls as equal; otherwise it falls back to the
                // Intent's own equals.
                if ((this.resultCode == ((UiCloseModel) obj).resultCode) && Intrinsics.areEqual(this.result, ((UiCloseModel)
                        obj).result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, code 1 with no Intent hashes to 31.
        int codeHash = resultCode * 31;
        Intent intent = result;
        return codeHash + (intent != null ? intent.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UiCloseModel(resultCode=");
        sb.append(resultCode);
        sb.append(", result=");
        sb.append(result);
        sb.append(")");
        return sb.toString();
    }

}
