package com.example.test2

import androidx.annotation.Keep

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

@Keep
interface IPStackService {

	@GET("check")
	fun load(@Query("access_key") apiKey: String): Observable<IPStackResponse>
}
