package com.example.test2

import androidx.annotation.Keep

@Keep
data class Config(
	val boosts: Map<Int, Double>?,
	val bans: List<Int>?,
	val acCountries: List<String>?
)
