// Stand-in for app-compat's activity under its shrunk name (app-compat is not served here): the platform Activity
package d.b.k

import android.app.Activity
import android.app.ActionBar

open class h_2 : Activity() {

	/**
	 * The action bar, null when the window has none
	 */
	fun i(): a? = actionBar?.let { a(it) }

	class a(private val bar: ActionBar) {
		fun c(showHomeAsUp: Boolean) = bar.setDisplayHomeAsUpEnabled(showHomeAsUp)
	}
}
