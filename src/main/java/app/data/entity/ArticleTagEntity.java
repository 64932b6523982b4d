/*
 * Value object pairing two text fields, with equality and hash built from both, so two separately
 * built tags with the same text are equal.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * @类名: ArticleTagEntity
 */
public final class ArticleTagEntity {
  public String name = "";
  public String url = "";

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ArticleTagEntity)) {
      return false;
    }
    ArticleTagEntity other = (ArticleTagEntity) o;
    return Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(url, other.url);
  }

  @Override
  public int hashCode() {
    int result = name != null ? name.hashCode() : 0;
    // Example: name "a" and url null give 97 * 31 + 0 = 3007.
    result = result * 31 + (url != null ? url.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("ArticleTagEntity(name=").append(name).append(", url=").append(url).append(")")
        .toString();
  }
}
