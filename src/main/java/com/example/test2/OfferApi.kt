package com.example.test2

import androidx.annotation.Keep

import f.a.k

import retrofit2.http.GET

@Keep
interface OfferApi {

	@GET("offers.json")
	fun getOffers(): k<List<Offer>>
}
