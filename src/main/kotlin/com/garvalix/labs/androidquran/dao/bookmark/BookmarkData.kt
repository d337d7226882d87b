package com.garvalix.labs.androidquran.dao.bookmark

import com.garvalix.labs.androidquran.dao.RecentPage
import com.garvalix.labs.androidquran.dao.Tag
import com.squareup.moshi.JsonClass

/** The bookmark backup document; BookmarkDataJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class BookmarkData(
  val tags: List<Tag> = emptyList(),
  val bookmarks: List<Bookmark> = emptyList(),
  val recentPages: List<RecentPage> = emptyList()
)
