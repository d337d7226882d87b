package com.garvalix.labs.androidquran.dao

import com.squareup.moshi.JsonClass

/** A bookmark tag in the backup document; TagJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Tag(val id: Long, val name: String)
