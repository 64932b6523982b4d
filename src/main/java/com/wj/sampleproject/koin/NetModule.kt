package com.wj.sampleproject.koin

import android.content.Context
import app.data.entity.CookieEntity
import app.network.ApiService
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The setting (a system property) that holds the content server's address; the start command and
 * the tests point it at their server.
 */
const val SERVER_URL_KEY = "server.url"

/** The server address when the setting is not given: this machine. */
const val DEFAULT_SERVER_URL = "http://127.0.0.1:8080/"

/** MMKV key of the saved cookies (a CookieEntity as JSON). */
const val SP_KEY_COOKIES = "sp_key_cookies"

/**
 * 网络模块: OkHttp keeps its cookies in a [SavedCookieJar]; Retrofit with the Gson converter
 * creates [ApiService].
 */
val netModule = module {
    single<CookieJar> { SavedCookieJar(androidContext()) }
    single { OkHttpClient.Builder().cookieJar(get()).build() }
    single {
        Retrofit.Builder()
            .baseUrl(System.getProperty(SERVER_URL_KEY, DEFAULT_SERVER_URL)!!)
            .client(get())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    single<ApiService> { get<Retrofit>().create(ApiService::class.java) }
}

/**
 * Keeps the cookies the server sets, saved through MMKV so a login survives a restart. The server
 * expires its session cookie on logout, and expired cookies are dropped, which clears the login.
 */
class SavedCookieJar(context: Context) : CookieJar {

    private val entity: CookieEntity

    init {
        MMKV.initialize(context)
        entity = Gson().fromJson(MMKV.defaultMMKV().decodeString(SP_KEY_COOKIES, ""), CookieEntity::class.java)
            ?: CookieEntity()
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val now = System.currentTimeMillis()
        cookies.forEach { cookie ->
            entity.cookies.removeAll {
                it.name() == cookie.name() && it.domain() == cookie.domain() && it.path() == cookie.path()
            }
        }
        entity.cookies.addAll(cookies.filter { it.expiresAt() > now })
        save()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        if (entity.cookies.removeAll { it.expiresAt() <= now }) {
            save()
        }
        return entity.cookies.filter { it.matches(url) }
    }

    private fun save() {
        MMKV.defaultMMKV().encode(SP_KEY_COOKIES, Gson().toJson(entity))
    }
}
