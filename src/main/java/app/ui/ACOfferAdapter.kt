/*
 * Gives each AC offer a two-line row of its content-locker name and description, and passes row
 * and title taps to OfferUrlClickListener.
 */
package app.ui

import android.view.View

import com.example.test2.ACOffer

import unnamed.OfferUrlClickListener

/**
 * The AC offers, each opening its url
 */
class ACOfferAdapter(offers: List<ACOffer>) : RowAdapter<ACOffer>(offers) {

	class ACViewHolder(@JvmField val containerView: View)

	override fun texts(item: ACOffer) = item.contentLockerName to item.contentLockerDescription

	/**
	 * The holder wraps the row view, and mode says whether the row or its title was tapped.
	 */
	override fun listener(mode: Int, view: View, item: ACOffer) = OfferUrlClickListener(mode, ACViewHolder(view), item)
}
