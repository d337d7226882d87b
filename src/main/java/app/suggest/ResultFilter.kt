/*
 * Filters drop-down content for two kinds of adapter, chosen by which constructor built it. With a
 * StringListAdapter, items are matched by normalized text or by 1-based position, and the visible
 * list is replaced. With the no-argument constructor, adapter must first be set to a
 * SuggestionsAdapter, and results arrive as a cursor passed to changeCursor. Filter runs
 * performFiltering on a worker thread and publishResults on the main thread.
 */
package app.suggest

import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.BaseAdapter
import android.widget.Filter
import androidx.cursoradapter.widget.CursorAdapter
import app.text.TextNormalizer

/**
 * Filter shared by [StringListAdapter] and the search suggestions adapter, selected by [mode].
 */
internal class ResultFilter : Filter {
	private companion object {
		const val MODE_ADAPTER = 0
		const val MODE_DEFAULT = 1
	}

	/**
	 * Fixed at construction; every override branches on it and casts adapter to the matching type.
	 */
	private val mode: Int
	/**
	 * Only the StringListAdapter constructor assigns this, so callers of the other constructor
	 * must set it before filtering or converting.
	 */
	var adapter: BaseAdapter? = null

	constructor(adapter: StringListAdapter) {
		mode = MODE_ADAPTER
		this.adapter = adapter
	}

	constructor() {
		mode = MODE_DEFAULT
	}

	override fun convertResultToString(resultValue: Any?): CharSequence {
		return when (mode) {
			MODE_DEFAULT -> {
				val a = adapter as SuggestionsAdapter
				a.convertToString(resultValue as Cursor?)
			}
			else -> super.convertResultToString(resultValue)
		}
	}

	override fun performFiltering(constraint: CharSequence?): FilterResults {
		when (mode) {
			MODE_ADAPTER -> {
				val a = adapter as StringListAdapter
				val allItems = a.items
				val result = FilterResults()

				if (constraint.isNullOrEmpty()) {
					result.values = allItems
					result.count = allItems.size
					return result
				}

				var s = constraint.toString()

				// RTL text is normalized the same way displayItems were; other text is only
				// lowercased.
				if (TextNormalizer.isRtl(s)) {
					s = TextNormalizer.normalize(s, true)
				} else {
					s = s.lowercase()
				}

				// In case the user wants to search by ordinal number.
				val lookingForInt = s.toIntOrNull()
				// Non-null only when the constraint parses as an Int; for example "3" also matches
				// the items at positions 3, 13 and 23.
				val lookingForIntStr = lookingForInt?.toString()

				val filteredItems = buildList {
					// acc starts at 0 and advances with index, so acc + 1 is the item's 1-based
					// position in the full list.
					allItems.foldIndexed(initial = 0) { index, acc, item ->
						val shouldAdd = a.displayItems[index].contains(s) ||
								// If the user wants to search by ordinal number, filter by that
								lookingForIntStr != null && (acc + 1).toString().contains(lookingForIntStr)
						if (shouldAdd) {
							add(item)
						}
						acc + 1
					}
				}

				result.values = filteredItems
				result.count = filteredItems.size

				return result
			}
			else -> {
				val a = adapter as SuggestionsAdapter
				val dropDownAnchor = a.dropDownAnchor
				val s = constraint?.toString() ?: ""

				// Only query while the anchor view is visible on screen
				val cursor: Cursor? = if (dropDownAnchor.visibility == View.VISIBLE && dropDownAnchor.windowVisibility == View.VISIBLE) {
					try {
						// query the suggestion source for data (this is expensive/long time)
						val queried = a.getSuggestions(a.searchable, s)
						// Reading count makes the cursor run its query here, on the worker thread.
						queried?.count // Trigger the query and cursor creation
						queried
					} catch (e: RuntimeException) {
						Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e)

						null
					}
				} else {
					null
				}

				// A skipped or failed query yields count 0 and null values.
				return FilterResults().apply {
					if (cursor != null) {
						count = cursor.count
						values = cursor
					} else {
						count = 0
						values = null
					}
				}
			}
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun publishResults(constraint: CharSequence?, results: FilterResults) {
		when (mode) {
			MODE_ADAPTER -> {
				val a = adapter as StringListAdapter
				a.visibleItems = results.values as List<String>

				// An empty result invalidates the list instead of reporting a change.
				if (results.count > 0) {
					a.notifyDataSetChanged()
				} else {
					a.notifyDataSetInvalidated()
				}
			}
			else -> {
				val a = adapter as CursorAdapter
				val oldCursor = a.cursor
				// Null results keep the current cursor, and the cursor already in use is not
				// swapped in again.
				if (results.values != null && results.values !== oldCursor) {
					(a as SuggestionsAdapter).changeCursor(results.values as Cursor)
				}
			}
		}
	}
}
