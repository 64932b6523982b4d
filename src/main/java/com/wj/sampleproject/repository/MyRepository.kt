/*
 * Wraps the injected ApiService's login, logout and register calls, running each on the IO
 * dispatcher and returning its NetResult unchanged.
 */
package com.wj.sampleproject.repository

import app.data.entity.UserInfoEntity
import app.network.NetResult
import app.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.http.POST

class MyRepository  : KoinComponent {
    /**
     * Koin resolves this lazily on first access, so a missing ApiService definition fails at the
     * first call, not at construction.
     */
    private val mWebService: ApiService by inject()

    suspend fun login(username: String, password: String): NetResult<UserInfoEntity> = withContext(Dispatchers.IO) {
        mWebService.login(username, password)
    }

    suspend fun logout(): NetResult<Any> = withContext(Dispatchers.IO) {
        mWebService.logout()
    }

    @POST("/user/register")
    suspend fun register(username: String, password: String, repassword: String): NetResult<UserInfoEntity> = withContext(Dispatchers.IO) {
        mWebService.register(username, password, repassword)
    }
}
