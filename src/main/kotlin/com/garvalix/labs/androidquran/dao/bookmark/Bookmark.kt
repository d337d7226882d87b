package com.garvalix.labs.androidquran.dao.bookmark

import com.squareup.moshi.JsonClass

/**
 * A bookmark: a page bookmark when sura and ayah are null, else an ayah bookmark, with the ids of
 * its tags. BookmarkJsonAdapter builds it through the default-argument constructor.
 */
@JsonClass(generateAdapter = true)
data class Bookmark(
  val id: Long,
  val sura: Int?,
  val ayah: Int?,
  val page: Int,
  val timestamp: Long = System.currentTimeMillis(),
  val tags: List<Long> = emptyList(),
  val ayahText: String? = null
)
