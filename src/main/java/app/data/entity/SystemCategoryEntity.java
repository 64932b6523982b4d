/*
 * Node of a category tree: six text fields plus a list of child nodes of the same type. Equality,
 * hash and text form cover every field including children, so comparing or hashing a node walks
 * its whole subtree, and the cost grows with the size of that subtree.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * @类名: SystemCategoryEntity
 */
public final class SystemCategoryEntity {
    public String courseId = "";
    public String id = "";
    public String name = "";
    public String order = "";
    public String parentChapterId = "";
    public String visible = "";
    /**
     * Children must form a tree; a node that reaches itself through its descendants would make
     * equals, hashCode and toString recurse until the stack overflows.
     */
    public ArrayList<SystemCategoryEntity> children = new ArrayList<SystemCategoryEntity>();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemCategoryEntity)) {
            return false;
        }
        SystemCategoryEntity other = (SystemCategoryEntity) o;
        return Intrinsics.areEqual(courseId, other.courseId) && Intrinsics.areEqual(id, other.id)
                && Intrinsics.areEqual(name, other.name)
                && Intrinsics.areEqual(order, other.order)
                && Intrinsics.areEqual(parentChapterId, other.parentChapterId)
                && Intrinsics.areEqual(visible, other.visible)
                && Intrinsics.areEqual(children, other.children);
    }

    @Override
    public int hashCode() {
        int result = courseId != null ? courseId.hashCode() : 0;
        result = result * 31 + (id != null ? id.hashCode() : 0);
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (order != null ? order.hashCode() : 0);
        result = result * 31 + (parentChapterId != null ? parentChapterId.hashCode() : 0);
        result = result * 31 + (visible != null ? visible.hashCode() : 0);
        // The child hash comes from ArrayList.hashCode, which calls hashCode on each child, so one
        // change deep in the subtree changes the hash of every ancestor.
        result = result * 31 + (children != null ? children.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("SystemCategoryEntity(courseId=").append(courseId).append(", id=").append(id)
                .append(", name=").append(name).append(", order=").append(order).append(", parentChapterId=")
                .append(parentChapterId).append(", visible=").append(visible).append(", children=").append(children)
                .append(")").toString();
    }
}
