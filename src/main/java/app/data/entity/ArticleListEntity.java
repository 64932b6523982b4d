/*
 * Value object holding six text fields and a list of ArticleEntity items, with equals, hashCode
 * and toString all built from the same seven fields in the same order, so two instances that
 * compare equal also hash alike. Every field is public and mutable, so changing one after the
 * object is used as a hash key changes its hash.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * @类名: ArticleListEntity
 */
public final class ArticleListEntity {
  public String curPage = "";
  public String offset = "";
  public String pageCount = "";
  public String size = "";
  public String total = "";
  public String over = "";
  /**
   * Starts empty rather than null; the null checks below only matter if a caller assigns null.
   */
  public ArrayList<ArticleEntity> datas = new ArrayList<ArticleEntity>();

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ArticleListEntity)) {
      return false;
    }
    ArticleListEntity other = (ArticleListEntity) o;
    // Lists compare element by element in order, so the same items in a different order make the
    // two instances unequal.
    return Intrinsics.areEqual(curPage, other.curPage)
        && Intrinsics.areEqual(offset, other.offset)
        && Intrinsics.areEqual(pageCount, other.pageCount)
        && Intrinsics.areEqual(size, other.size)
        && Intrinsics.areEqual(total, other.total)
        && Intrinsics.areEqual(over, other.over)
        && Intrinsics.areEqual(datas, other.datas);
  }

  @Override
  public int hashCode() {
    int result = curPage != null ? curPage.hashCode() : 0;
    result = result * 31 + (offset != null ? offset.hashCode() : 0);
    result = result * 31 + (pageCount != null ? pageCount.hashCode() : 0);
    result = result * 31 + (size != null ? size.hashCode() : 0);
    result = result * 31 + (total != null ? total.hashCode() : 0);
    result = result * 31 + (over != null ? over.hashCode() : 0);
    result = result * 31 + (datas != null ? datas.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("ArticleListEntity(curPage=").append(curPage).append(", offset=").append(offset)
        .append(", pageCount=").append(pageCount).append(", size=").append(size).append(", total=")
        .append(total).append(", over=").append(over).append(", datas=").append(datas).append(")").toString();
  }
}
