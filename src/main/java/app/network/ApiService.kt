package app.network

import com.wj.sampleproject.entity.CategoryEntity
import com.wj.sampleproject.entity.CollectedWebEntity
import app.data.entity.ArticleEntity
import app.data.entity.ArticleListEntity
import app.data.entity.BannerEntity
import app.data.entity.NameEntity
import app.data.entity.NavigationListEntity
import app.data.entity.SystemCategoryEntity
import app.data.entity.UserInfoEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API Service
 */
interface ApiService {

    /**
     * 获取首页广告图
     */
    @GET("/banner/json")
    suspend fun getBanners(): NetResult<ArrayList<BannerEntity>>

    /**
     * 获取置顶文章列表
     */
    @GET("/article/top/json")
    suspend fun getTopArticles(): NetResult<ArrayList<ArticleEntity>>

    /**
     * 获取微信公众号列表
     */
    @GET("/wxarticle/chapters/json")
    suspend fun getWxChapters(): NetResult<ArrayList<CategoryEntity>>

    /**
     * 获取微信公众号具体文章列表
     */
    @GET("/wxarticle/list/{id}/{pageNum}/json")
    suspend fun getWxArticles(@Path("id") id: String, @Path("pageNum") pageNum: Int, @Query("k") keyword: String): NetResult<ArticleListEntity?>

    /**
     * 获取项目分类
     */
    @GET("/project/tree/json")
    suspend fun getProjectTree(): NetResult<ArrayList<CategoryEntity>>

    /**
     * 获取项目列表数据
     */
    @GET("/project/list/{pageNum}/json")
    suspend fun getProjectArticles(@Path("pageNum") pageNum: Int, @Query("cid") cid: String): NetResult<ArticleListEntity>

    /**
     * 获取体系数据
     */
    @GET("/tree/json")
    suspend fun getTree(): NetResult<ArrayList<SystemCategoryEntity>>

    /**
     * 获取知识层级体系具体某个分类数据
     */
    @GET("/article/list/{pageNum}/json")
    suspend fun getArticlesByCategory(@Path("pageNum") pageNum: Int, @Query("cid") cid: String): NetResult<ArticleListEntity>

    /**
     * 获取导航数据
     */
    @GET("/navi/json")
    suspend fun getNavigation(): NetResult<ArrayList<NavigationListEntity>>

    /**
     * 获取最新文章列表
     */
    @GET("/article/list/{pageNum}/json")
    suspend fun getArticles(@Path("pageNum") pageNum: Int): NetResult<ArticleListEntity>

    /**
     * 收藏站内文章
     */
    @POST("/lg/collect/{id}/json")
    suspend fun collect(@Path("id") id: String): NetResult<Any>

    /**
     * 取消收藏文章
     */
    @FormUrlEncoded
    @POST("/lg/uncollect/{id}/json")
    suspend fun uncollect(@Path("id") id: String, @Field("originId") originId: String): NetResult<Any>

    /**
     * 取消收藏文章(文章列表)
     */
    @POST("/lg/uncollect_originId/{id}/json")
    suspend fun uncollectByOriginId(@Path("id") id: String): NetResult<Any>

    /**
     * 获取收藏列表
     */
    @GET("/lg/collect/list/{pageNum}/json")
    suspend fun getCollectedArticles(@Path("pageNum") pageNum: Int): NetResult<ArticleListEntity>

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/user/login")
    suspend fun login(@Field("username") username: String, @Field("password") password: String): NetResult<UserInfoEntity>

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/user/register")
    suspend fun register(@Field("username") username: String, @Field("password") password: String, @Field("repassword") repassword: String): NetResult<UserInfoEntity>

    /**
     * 登出
     */
    @GET("/user/logout/json")
    suspend fun logout(): NetResult<Any>

    /**
     * 获取热搜数据
     */
    @GET("/hotkey/json")
    suspend fun getHotKeys(): NetResult<ArrayList<NameEntity>>

    /**
     * 根据关键字进行搜索
     */
    @FormUrlEncoded
    @POST("/article/query/{pageNum}/json")
    suspend fun queryArticles(@Path("pageNum") pageNum: Int, @Field("k") keyword: String): NetResult<ArticleListEntity>

    /**
     * 搜藏的网址
     */
    @GET("/lg/collect/usertools/json")
    suspend fun getCollectedWebsites(): NetResult<ArrayList<CollectedWebEntity>>

    /**
     * 搜藏新的网站
     */
    @FormUrlEncoded
    @POST("/lg/collect/addtool/json")
    suspend fun addCollectedWebsite(@Field("name") name: String, @Field("link") link: String): NetResult<Any>

    /**
     * 删除收藏的网站
     */
    @FormUrlEncoded
    @POST("/lg/collect/deletetool/json")
    suspend fun deleteCollectedWebsite(@Field("id") id: String): NetResult<Any>

    /**
     * 修改收藏的网站
     */
    @FormUrlEncoded
    @POST("/lg/collect/updatetool/json")
    suspend fun updateCollectedWebsite(@Field("id") id: String, @Field("name") name: String, @Field("link") link: String): NetResult<Any>

}
