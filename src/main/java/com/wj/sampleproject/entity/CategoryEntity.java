/*
 * Holds a category's id and name as a Parcelable value object that can cross an Android Parcel,
 * compare by value and print itself. writeToParcel and the nested Creator must keep the same field
 * order, id then name.
 */
package com.wj.sampleproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryEntity implements Parcelable {
    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new Creator();
    public String id;
    public String name;

    public CategoryEntity() {
        // Both fields default to empty strings, not null.
        this("", "");
    }

    public CategoryEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CategoryEntity) {
            CategoryEntity entity = (CategoryEntity) o;
            return Intrinsics.areEqual(this.id, entity.id) && Intrinsics.areEqual(this.name, entity.name);
        }
        return false;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, matching the null-safe equals; id and name both null give 0.
        int result = this.id != null ? this.id.hashCode() : 0;
        return result * 31 + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public String toString() {
        // A null field prints as "null", for example "CategoryEntity(id=null, name=x)".
        return "CategoryEntity(id=" + this.id + ", name=" + this.name + ")";
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator() {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the first read fills id and the second
            // fills name, matching the write order.
            return new CategoryEntity(parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new CategoryEntity[size];
        }
    }
}
