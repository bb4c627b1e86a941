package com.example.test2

import androidx.annotation.Keep

import f.a.k

import retrofit2.http.GET
import retrofit2.http.Query

@Keep
interface IPStackService {

	@GET("check")
	fun load(@Query("access_key") apiKey: String): k<IPStackResponse>
}
