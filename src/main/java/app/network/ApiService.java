package app.network;

import androidx.annotation.NonNull;

import com.wj.sampleproject.entity.CategoryEntity;
import com.wj.sampleproject.entity.CollectedWebEntity;

import app.data.entity.ArticleEntity;
import app.data.entity.ArticleListEntity;
import app.data.entity.BannerEntity;
import app.data.entity.NameEntity;
import app.data.entity.NavigationListEntity;
import app.data.entity.SystemCategoryEntity;
import app.data.entity.UserInfoEntity;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.ArrayList;

/**
 * API Service
 */
public interface ApiService {

    /**
     * 获取首页广告图
     */
    @GET("/banner/json")
    Object getBanners(@NonNull Continuation<? super NetResult<ArrayList<BannerEntity>>> continuation);

    /**
     * 获取置顶文章列表
     */
    @GET("/article/top/json")
    Object getTopArticles(@NonNull Continuation<? super NetResult<ArrayList<ArticleEntity>>> continuation);

    /**
     * 获取微信公众号列表
     */
    @GET("/wxarticle/chapters/json")
    Object getWxChapters(@NonNull Continuation<? super NetResult<ArrayList<CategoryEntity>>> continuation);

    /**
     * 获取微信公众号具体文章列表
     */
    @GET("/wxarticle/list/{id}/{pageNum}/json")
    Object getWxArticles(@Path("id") String id, @Path("pageNum") int pageNum, @Query("k") String keyword, @NonNull Continuation<? super NetResult<ArticleListEntity>> continuation);

    /**
     * 获取项目分类
     */
    @GET("/project/tree/json")
    Object getProjectTree(@NonNull Continuation<? super NetResult<ArrayList<CategoryEntity>>> continuation);

    /**
     * 获取项目列表数据
     */
    @GET("/project/list/{pageNum}/json")
    Object getProjectArticles(@Path("pageNum") int pageNum, @Query("cid") String cid, @NonNull Continuation<? super NetResult<ArticleListEntity>> continuation);

    /**
     * 获取体系数据
     */
    @GET("/tree/json")
    Object getTree(@NonNull Continuation<? super NetResult<ArrayList<SystemCategoryEntity>>> continuation);

    /**
     * 获取知识层级体系具体某个分类数据
     */
    @GET("/article/list/{pageNum}/json")
    Object getArticlesByCategory(@Path("pageNum") int pageNum, @Query("cid") String cid, @NonNull Continuation<? super NetResult<ArticleListEntity>> continuation);

    /**
     * 获取导航数据
     */
    @GET("/navi/json")
    Object getNavigation(@NonNull Continuation<? super NetResult<ArrayList<NavigationListEntity>>> continuation);

    /**
     * 获取最新文章列表
     */
    @GET("/article/list/{pageNum}/json")
    Object getArticles(@Path("pageNum") int pageNum, @NonNull Continuation<? super NetResult<ArticleListEntity>> continuation);

    /**
     * 收藏站内文章
     */
    @POST("/lg/collect/{id}/json")
    Object collect(@Path("id") String id, @NonNull Continuation<? super NetResult<Object>> continuation);

    /**
     * 取消收藏文章
     */
    @FormUrlEncoded
    @POST("/lg/uncollect/{id}/json")
    Object uncollect(@Path("id") String id, @Field("originId") String originId, @NonNull Continuation<? super NetResult<Object>> continuation);

    /**
     * 取消收藏文章(文章列表)
     */
    @POST("/lg/uncollect_originId/{id}/json")
    Object uncollectByOriginId(@Path("id") String id, @NonNull Continuation<? super NetResult<Object>> continuation);

    /**
     * 获取收藏列表
     */
    @GET("/lg/collect/list/{pageNum}/json")
    Object getCollectedArticles(@Path("pageNum") int pageNum, @NonNull Continuation<? super NetResult<ArticleListEntity>> continuation);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/user/login")
    Object login(@Field("username") String username, @Field("password") String password, @NonNull Continuation<? super NetResult<UserInfoEntity>> continuation);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/user/register")
    Object register(@Field("username") String username, @Field("password") String password, @Field("repassword") String repassword, @NonNull Continuation<? super NetResult<UserInfoEntity>> continuation);

    /**
     * 登出
     */
    @GET("/user/logout/json")
    Object logout(@NonNull Continuation<? super NetResult<Object>> continuation);

    /**
     * 获取热搜数据
     */
    @GET("/hotkey/json")
    Object getHotKeys(@NonNull Continuation<? super NetResult<ArrayList<NameEntity>>> continuation);

    /**
     * 根据关键字进行搜索
     */
    @FormUrlEncoded
    @POST("/article/query/{pageNum}/json")
    Object queryArticles(@Path("pageNum") int pageNum, @Field("k") String keyword, @NonNull Continuation<? super NetResult<ArticleListEntity>> continuation);

    /**
     * 搜藏的网址
     */
    @GET("/lg/collect/usertools/json")
    Object getCollectedWebsites(@NonNull Continuation<? super NetResult<ArrayList<CollectedWebEntity>>>
                                               continuation);

    /**
     * 搜藏新的网站
     */
    @FormUrlEncoded
    @POST("/lg/collect/addtool/json")
    Object addCollectedWebsite(@Field("name") String name, @Field("link") String link, @NonNull Continuation<? super NetResult<Object>> continuation);

    /**
     * 删除收藏的网站
     */
    @FormUrlEncoded
    @POST("/lg/collect/deletetool/json")
    Object deleteCollectedWebsite(@Field("id") String id, @NonNull Continuation<? super NetResult<Object>> continuation);

    /**
     * 修改收藏的网站
     */
    @FormUrlEncoded
    @POST("/lg/collect/updatetool/json")
    Object updateCollectedWebsite(@Field("id") String id, @Field("name") String name, @Field("link") String link, @NonNull Continuation<? super NetResult<Object>> continuation);

}
