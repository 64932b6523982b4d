/*
 * Value object with two text fields and a list of ArticleEntity items, compared, hashed and
 * printed through the same three fields in the same order.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * @类名: NavigationListEntity
 */
public final class NavigationListEntity {
    public String cid = "";
    public String name = "";
    public ArrayList<ArticleEntity> articles = new ArrayList<ArticleEntity>();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigationListEntity)) {
            return false;
        }
        NavigationListEntity other = (NavigationListEntity) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the first value's
        // equals; the article list must match element by element in order.
        return Intrinsics.areEqual(cid, other.cid) && Intrinsics.areEqual(name, other.name)
                && Intrinsics.areEqual(articles, other.articles);
    }

    @Override
    public int hashCode() {
        int result = cid != null ? cid.hashCode() : 0;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (articles != null ? articles.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("NavigationListEntity(cid=").append(cid).append(", name=").append(name)
                .append(", articles=").append(articles).append(")").toString();
    }
}
