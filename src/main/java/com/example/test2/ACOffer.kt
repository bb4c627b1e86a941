package com.example.test2

import androidx.annotation.Keep

@Keep
data class ACOffer(
	val id: Int,
	val contentLockerName: String?,
	val contentLockerDescription: String?,
	val imageUrl: String?,
	val url: String?
)
