package app.ui

import com.p00ttatt08.test.R

/**
 * The layout's view ids under the names the activity looks them up by
 */
object ViewIds {
	val videoView = R.id.videoView
	val videoView2 = R.id.videoView2
	val imageView = R.id.imageView
}
