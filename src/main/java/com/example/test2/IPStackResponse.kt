package com.example.test2

import androidx.annotation.Keep

@Keep
data class IPStackResponse(
	val country_code: String?,
    val ip: String?
)
