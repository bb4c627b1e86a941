package com.example.test2

import androidx.annotation.Keep

import io.reactivex.Observable

import retrofit2.http.GET

@Keep
interface IPService {
	@GET("/")
	fun getIP(): Observable<IPResponse>
}
