// Stand-in for app-compat's alert dialog under its shrunk name (app-compat is not served here): the platform AlertDialog
package d.b.k

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

class g_2(context: Context) : AlertDialog(context) {

	class a(private val context: Context) {
		val a = b()

		fun a() = g_2(context).apply {
			setMessage(a.h)
			setCancelable(a.k)
			setButton(BUTTON_POSITIVE, a.i, a.j)
		}
	}

	/**
	 * The builder's params: message h, cancelable k, positive button's text i and listener j
	 */
	class b {
		var h: CharSequence? = null
		var k = true
		var i: CharSequence? = null
		var j: DialogInterface.OnClickListener? = null
	}
}
