package com.example.test2

import androidx.annotation.Keep

import f.a.k

import retrofit2.http.GET

@Keep
interface ConfigApi {

    @GET("config.json")
    fun getConfig(): k<Config>
}
