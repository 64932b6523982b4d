/*
 * Value object with ten text fields and two lists of untyped elements, whose equals, hashCode and
 * toString each cover all twelve fields in one fixed order. Fields start as empty strings or empty
 * lists, so a fresh instance holds no null, but every field is public and can be reassigned, which
 * is why hashCode guards each one.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * @类名: UserInfoEntity
 */
public final class UserInfoEntity {
    public String admin = "";
    /**
     * Elements are plain Object, so list equality relies on each element type's own equals; for
     * example, an Integer 1 and a Long 1 are unequal, which makes otherwise matching instances
     * unequal.
     */
    public ArrayList<Object> chapterTops = new ArrayList<Object>();
    public ArrayList<Object> collectIds = new ArrayList<Object>();
    public String email = "";
    public String icon = "";
    public String id = "";
    public String nickname = "";
    public String password = "";
    public String publicName = "";
    public String token = "";
    public String type = "";
    public String username = "";

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserInfoEntity)) {
            return false;
        }
        UserInfoEntity other = (UserInfoEntity) o;
        // The && chain stops at the first field that differs, so once an earlier field mismatches,
        // later fields, including the lists, are not compared.
        return Intrinsics.areEqual(admin, other.admin) && Intrinsics.areEqual(chapterTops, other.chapterTops)
                && Intrinsics.areEqual(collectIds, other.collectIds) && Intrinsics.areEqual(email, other.email)
                && Intrinsics.areEqual(icon, other.icon) && Intrinsics.areEqual(id, other.id)
                && Intrinsics.areEqual(nickname, other.nickname)
                && Intrinsics.areEqual(password, other.password)
                && Intrinsics.areEqual(publicName, other.publicName)
                && Intrinsics.areEqual(token, other.token)
                && Intrinsics.areEqual(type, other.type)
                && Intrinsics.areEqual(username, other.username);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with int overflow wrapping
        // silently; a null field adds 0, so a null field and any field whose hash is 0 contribute
        // alike.
        int result = admin != null ? admin.hashCode() : 0;
        result = result * 31 + (chapterTops != null ? chapterTops.hashCode() : 0);
        result = result * 31 + (collectIds != null ? collectIds.hashCode() : 0);
        result = result * 31 + (email != null ? email.hashCode() : 0);
        result = result * 31 + (icon != null ? icon.hashCode() : 0);
        result = result * 31 + (id != null ? id.hashCode() : 0);
        result = result * 31 + (nickname != null ? nickname.hashCode() : 0);
        result = result * 31 + (password != null ? password.hashCode() : 0);
        result = result * 31 + (publicName != null ? publicName.hashCode() : 0);
        result = result * 31 + (token != null ? token.hashCode() : 0);
        result = result * 31 + (type != null ? type.hashCode() : 0);
        result = result * 31 + (username != null ? username.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("UserInfoEntity(admin=").append(admin).append(", chapterTops=")
                .append(chapterTops).append(", collectIds=").append(collectIds).append(", email=").append(email)
                .append(", icon=").append(icon).append(", id=").append(id).append(", nickname=").append(nickname)
                .append(", password=").append(password).append(", publicName=").append(publicName).append(", token=")
                .append(token).append(", type=").append(type).append(", username=").append(username).append(")")
                .toString();
    }
}
