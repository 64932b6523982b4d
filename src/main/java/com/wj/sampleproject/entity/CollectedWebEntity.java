/*
 * Holds a collected web link's eight string fields as a Parcelable value object with value
 * equality, hashing and a readable toString. The masked constructor turns selected fields into
 * empty strings, and the no-argument constructor uses it to make every field empty. writeToParcel
 * writes the fields in declaration order, and the nested Creator reads them back in that same
 * order through the plain eight-argument constructor, so the two lists must change together.
 */
package com.wj.sampleproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CollectedWebEntity implements Parcelable {
    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new Creator();
    public String desc;
    public String icon;
    public String id;
    public String link;
    public String name;
    public String order;
    public String userId;
    public String visible;

    public CollectedWebEntity() {
        // Mask 255 sets all eight bits, so every field becomes an empty string and the null
        // arguments are ignored.
        this(null, null, null, null, null, null, null, null, 255);
    }

    /**
     * Each set bit of {@code mask} replaces the matching argument with an empty string.
     */
    public CollectedWebEntity(String desc, String icon, String id, String link, String name, String order, String userId, String visible, int mask) {
        String descValue;
        String iconValue;
        String idValue;
        String linkValue;
        String nameValue;
        String orderValue;
        String userIdValue;
        String visibleValue;
        // Bit values map to arguments in order: 1 desc, 2 icon, 4 id, 8 link, 16 name, 32 order,
        // 64 userId, 128 visible; for example mask 5 empties desc and id and keeps the other six
        // arguments as given.
        if ((mask & 1) != 0) {
            descValue = "";
        } else {
            descValue = desc;
        }
        if ((mask & 2) != 0) {
            iconValue = "";
        } else {
            iconValue = icon;
        }
        if ((mask & 4) != 0) {
            idValue = "";
        } else {
            idValue = id;
        }
        if ((mask & 8) != 0) {
            linkValue = "";
        } else {
            linkValue = link;
        }
        if ((mask & 16) != 0) {
            nameValue = "";
        } else {
            nameValue = name;
        }
        if ((mask & 32) != 0) {
            orderValue = "";
        } else {
            orderValue = order;
        }
        if ((mask & 64) != 0) {
            userIdValue = "";
        } else {
            userIdValue = userId;
        }
        // Same test as the branches above in conditional form: with bit 128 clear the visible
        // argument is kept.
        visibleValue = (mask & 128) == 0 ? visible : "";
        this.desc = descValue;
        this.icon = iconValue;
        this.id = idValue;
        this.link = linkValue;
        this.name = nameValue;
        this.order = orderValue;
        this.userId = userIdValue;
        this.visible = visibleValue;
    }

    /**
     * Stores the arguments unchanged, nulls included; the Creator uses this constructor, so a
     * field written as null reads back as null.
     */
    public CollectedWebEntity(String desc, String icon, String id, String link, String name, String order, String userId, String visible) {
        this.desc = desc;
        this.icon = icon;
        this.id = id;
        this.link = link;
        this.name = name;
        this.order = order;
        this.userId = userId;
        this.visible = visible;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order must match the argument order that createFromParcel reads.
        parcel.writeString(this.desc);
        parcel.writeString(this.icon);
        parcel.writeString(this.id);
        parcel.writeString(this.link);
        parcel.writeString(this.name);
        parcel.writeString(this.order);
        parcel.writeString(this.userId);
        parcel.writeString(this.visible);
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
        if (o instanceof CollectedWebEntity) {
            CollectedWebEntity entity = (CollectedWebEntity) o;
            // Fields are compared null-safely one by one, and the chain stops at the first
            // mismatch.
            return Intrinsics.areEqual(this.desc, entity.desc) && Intrinsics.areEqual(this.icon, entity.icon)
                    && Intrinsics.areEqual(this.id, entity.id) && Intrinsics.areEqual(this.link, entity.link)
                    && Intrinsics.areEqual(this.name, entity.name) && Intrinsics.areEqual(this.order, entity.order)
                    && Intrinsics.areEqual(this.userId, entity.userId)
                    && Intrinsics.areEqual(this.visible, entity.visible);
        }
        return false;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null counted as 0;
        // all-null fields give 0, and equal entities give equal hashes because equals compares the
        // same eight fields.
        int result = this.desc != null ? this.desc.hashCode() : 0;
        result = result * 31 + (this.icon != null ? this.icon.hashCode() : 0);
        result = result * 31 + (this.id != null ? this.id.hashCode() : 0);
        result = result * 31 + (this.link != null ? this.link.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.order != null ? this.order.hashCode() : 0);
        result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);
        return result * 31 + (this.visible != null ? this.visible.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CollectedWebEntity(desc=" + this.desc + ", icon=" + this.icon + ", id=" + this.id + ", link=" + this.link
                + ", name=" + this.name + ", order=" + this.order + ", userId=" + this.userId + ", visible=" + this.visible + ")";
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator() {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the eight reads fill desc through visible
            // in the order they were written.
            return new CollectedWebEntity(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new CollectedWebEntity[size];
        }
    }
}
