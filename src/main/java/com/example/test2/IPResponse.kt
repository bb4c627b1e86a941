package com.example.test2

import androidx.annotation.Keep

@Keep
data class IPResponse(val ip: String?, val cc: String?)
