package app.data.entity;

import cn.wj.android.base.databinding.BindingField;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名: ArticleEntity
 */
public final class ArticleEntity {
    public String id = "";
    /**
     * Id of the original article; a collected copy carries its own id and this one.
     */
    public String originId = "";
    public String title = "";
    public String link = "";
    public String author = "";
    public String chapterName = "";
    public String superChapterName = "";
    public String niceDate = "";
    public String envelopePic = "";
    /**
     * "true" marks a new article.
     */
    public String fresh = "";
    /**
     * "1" marks a pinned article; the server sends none, the home page sets it.
     */
    public String top = "";
    /**
     * Collected state as the server sends it ("true"/"false").
     */
    public String collect = "";
    public List<ArticleTagEntity> tags = new ArrayList<ArticleTagEntity>();

    /**
     * Collected state shown in the list. The repositories fill it from collect and the collect
     * button flips it; it is not part of the JSON.
     */
    public transient BindingField<Boolean> collected = new BindingField<Boolean>(false);

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleEntity)) {
            return false;
        }
        ArticleEntity other = (ArticleEntity) o;
        return Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(originId, other.originId)
                && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(link, other.link)
                && Intrinsics.areEqual(author, other.author) && Intrinsics.areEqual(chapterName, other.chapterName)
                && Intrinsics.areEqual(superChapterName, other.superChapterName)
                && Intrinsics.areEqual(niceDate, other.niceDate) && Intrinsics.areEqual(envelopePic, other.envelopePic)
                && Intrinsics.areEqual(fresh, other.fresh) && Intrinsics.areEqual(top, other.top)
                && Intrinsics.areEqual(collect, other.collect) && Intrinsics.areEqual(tags, other.tags);
    }

    @Override
    public int hashCode() {
        // The fields are folded in equals order, times 31 per step; a null field adds 0.
        Object[] fields = {id, originId, title, link, author, chapterName, superChapterName, niceDate, envelopePic,
                fresh, top, collect, tags};
        int result = 0;
        for (Object field : fields) {
            result = result * 31 + (field != null ? field.hashCode() : 0);
        }
        return result;
    }

    @Override
    public String toString() {
        return "ArticleEntity(id=" + id + ", originId=" + originId + ", title=" + title + ", link=" + link
                + ", author=" + author + ", chapterName=" + chapterName + ", superChapterName=" + superChapterName
                + ", niceDate=" + niceDate + ", envelopePic=" + envelopePic + ", fresh=" + fresh + ", top=" + top
                + ", collect=" + collect + ", tags=" + tags + ", collected=" + collected.get() + ")";
    }
}
