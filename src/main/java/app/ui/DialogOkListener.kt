/*
 * Handles the dialog's OK button by building the offer list away from the main thread. It finds
 * the device's country by IP, loads the remote config, and then fetches either the AC offers or
 * the offer feed. Banned ids are dropped from both lists. Feed offers are also boosted and ranked.
 * The resulting adapter replaces the whole screen as a ListView, and any failure anywhere in the
 * chain brings the dialog back.
 */
package app.ui

import android.content.DialogInterface
import android.widget.ListView

import com.example.test2.*
import com.p00ttatt08.test.BuildConfig

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * OK on the verification dialog: loads the offers for the device's country off the main thread and shows them
 * in place of the screen, or shows the dialog again when loading fails
 */
class DialogOkListener(private val activity: FullscreenActivity) : DialogInterface.OnClickListener {

	override fun onClick(dialog: DialogInterface?, which: Int) {
		// loadOffers blocks, so it runs on the io scheduler. Both outcomes post back to the UI
		// thread, because views may only be touched there.
		Observable.fromCallable { loadOffers() }.subscribeOn(Schedulers.io()).subscribe(
			{ adapter -> activity.runOnUiThread { activity.setContentView(ListView(activity).also { it.adapter = adapter }) } },
			{ activity.runOnUiThread { FullscreenActivity.showVerificationDialog(activity) } })
	}

	/**
	 * Builds a new Retrofit client on each call. Being inline and reified is what lets
	 * T::class.java name the interface to create.
	 */
	private inline fun <reified T> service(baseUrl: String): T = Retrofit.Builder().baseUrl(baseUrl)
		.addConverterFactory(GsonConverterFactory.create())
		.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
		.build().create(T::class.java)

	private fun loadOffers(): RowAdapter<*> {
		// Any exception from the first lookup switches to the IPStack lookup. If that one also
		// throws, the exception escapes loadOffers and reaches the error branch in onClick.
		val country = try {
			service<IPService>(BuildConfig.IP_URL).getIP().blockingFirst().cc
		} catch (e: Exception) {
			service<IPStackService>(BuildConfig.IPSTACK_URL).load(BuildConfig.IPSTACK_KEY).blockingFirst().country_code
		}
		val config = service<ConfigApi>(BuildConfig.CONFIG_URL).getConfig().blockingFirst()
		// A null bans list counts as empty, so nothing is dropped.
		val bans = config.bans.orEmpty()
		// A country missing from acCountries, or a null list, falls through to the offer feed.
		if (country in config.acCountries.orEmpty()) {
			return ACOfferAdapter(service<ACApi>(BuildConfig.AC_URL).getOffers(BuildConfig.AC_AFFILIATE_ID,
				BuildConfig.AC_API_KEY, BuildConfig.AC_OFFER_SET_ID, 20, 1, BuildConfig.APPLICATION_ID).blockingFirst().filter { it.id !in bans })
		}
		val offers = service<OfferApi>(BuildConfig.OFFER_URL).getOffers().blockingFirst().filter { it.offerid !in bans }
		// A boost multiplies the offer's epc in place. For example, an epc of 2 with a boost of 3
		// becomes 6. Offers without a boost keep their value.
		offers.forEach { offer -> config.boosts?.get(offer.offerid)?.let { offer.epc *= it } }
		// Ranking runs after boosting, so a boost can move an offer above others with a higher raw
		// epc.
		return OfferAdapter(offers.sortedByDescending { it.epc })
	}
}
