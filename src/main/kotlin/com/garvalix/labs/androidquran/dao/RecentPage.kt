package com.garvalix.labs.androidquran.dao

import com.squareup.moshi.JsonClass

/** A recently read page and when it was read; RecentPageJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class RecentPage(val page: Int, val timestamp: Long)
