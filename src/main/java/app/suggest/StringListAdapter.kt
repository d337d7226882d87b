/*
 * Shows strings in a drop-down. items holds the full list, and displayItems holds the normalized
 * form of each one at the same index. visibleItems holds whatever ResultFilter last published, and
 * getCount, getItem and getView read from it.
 */
package app.suggest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.text.TextNormalizer

/**
 * Shows a list of strings as drop-down suggestions, filterable by text or by ordinal number.
 */
internal class StringListAdapter(activity: FragmentActivity, val items: ArrayList<String>) : BaseAdapter(), Filterable {
	// Normalized form of each item, used for matching
	val displayItems: ArrayList<String>

	var visibleItems: List<String>

	/**
	 * Direction comes from the first item only and is applied to all items, so an empty items list
	 * throws here.
	 */
	private val rtlText = TextNormalizer.isRtl(items.first())
	private val filter: Filter
	private val dropDownLayout = android.R.layout.simple_spinner_dropdown_item

	private val inflater: LayoutInflater

	init {
		val termsNormalized = items.mapTo(arrayListOf()) {
			TextNormalizer.normalize(it, rtlText)
		}

		displayItems = termsNormalized
		visibleItems = items
		inflater = LayoutInflater.from(activity)
		filter = ResultFilter(this)
	}

	override fun getCount(): Int {
		return visibleItems.size
	}

	override fun getFilter(): Filter {
		return filter
	}

	override fun getItem(position: Int): Any {
		return visibleItems[position]
	}

	/**
	 * IDs are positions in the visible list, so they change after each filter.
	 */
	override fun getItemId(position: Int): Long {
		return position.toLong()
	}

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		// Reuses convertView when given; the cast below relies on the spinner drop-down layout's
		// root being a TextView.
		val view = convertView ?: inflater.inflate(dropDownLayout, parent, false)

		val textView = view as TextView
		textView.text = visibleItems[position]

		return view
	}
}
