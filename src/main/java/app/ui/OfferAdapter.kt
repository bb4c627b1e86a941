/*
 * Shows a list of items as simple two-line rows. Subclasses supply only the two texts and the
 * click listener for an item. getView asks for a listener twice per row, once for the whole row
 * with mode 0 and once for the title with mode 1.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.example.test2.Offer

import unnamed.OfferLinkClickListener

/**
 * Offers as two-line rows; a tap on a row gives its listener mode 0, on its title mode 1
 */
abstract class RowAdapter<T>(private val items: List<T>) : BaseAdapter() {

	override fun getCount() = items.size

	override fun getItem(position: Int) = items[position]

	override fun getItemId(position: Int) = position.toLong()

	/**
	 * convertView is ignored, so every call inflates a new row.
	 */
	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
		val title = view.findViewById<TextView>(android.R.id.text1)
		val (name, description) = texts(items[position])
		title.text = name
		view.findViewById<TextView>(android.R.id.text2).text = description
		// The title has its own listener, so a tap on the title fires mode 1 rather than the row's
		// mode 0.
		view.setOnClickListener(listener(0, view, items[position]))
		title.setOnClickListener(listener(1, view, items[position]))
		return view
	}

	/**
	 * Returns the title and the second line, either of which may be null.
	 */
	abstract fun texts(item: T): Pair<String?, String?>

	abstract fun listener(mode: Int, view: View, item: T): View.OnClickListener
}

/**
 * The offer feed's offers, each opening its link
 */
class OfferAdapter(offers: List<Offer>) : RowAdapter<Offer>(offers) {

	/**
	 * Only wraps the row view for the listener.
	 */
	class OfferViewHolder(@JvmField val containerView: View)

	override fun texts(item: Offer) = item.name to item.description

	/**
	 * Same shape as the AC adapter, but uses OfferLinkClickListener with the feed's Offer.
	 */
	override fun listener(mode: Int, view: View, item: Offer) = OfferLinkClickListener(mode, OfferViewHolder(view), item)
}
