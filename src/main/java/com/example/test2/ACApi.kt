package com.example.test2

import androidx.annotation.Keep

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

@Keep
interface ACApi {

    @GET("publisher/api/offerSet")
    fun getOffers(@Query("affiliateId") affiliateId: Int,
                  @Query("apiKey") apiKey: String,
                  @Query("offerSetId") offerSetId: Int,
                  @Query("limit") limit: Int,
                  @Query("platform") platform: Int,
                  @Query("s2") s2: String): Observable<List<ACOffer>>
}
