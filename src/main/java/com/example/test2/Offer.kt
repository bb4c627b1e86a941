package com.example.test2

import androidx.annotation.Keep

@Keep
data class Offer(
	val adcopy: String?,
	val country: String?,
	val description: String?,
	val device: String?,
	var epc: Double,
	val link: String?,
	val name: String?,
	val name_short: String?,
	val offerid: Int,
	val payout: String?,
	val picture: String?
)
