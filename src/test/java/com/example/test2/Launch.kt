/*
 * A test with no assertions, so it fails only if launching or the view lookups throw. Otherwise it
 * prints the first video's URI and state and the requested orientation, which lets a launch be
 * checked by eye.
 */
package com.example.test2

import android.widget.VideoView

import app.ui.ViewIds

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app under Robolectric and prints what shows: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner::class)
class Launch {

	@Test
	fun launch() {
		// setup() takes the activity through creation, start and resume, so the intro video has
		// already been started.
		val activity = Robolectric.buildActivity(FullscreenActivity::class.java).setup().get()
		val video = shadowOf(activity.findViewById<VideoView>(ViewIds.videoView))
		println("Launched ${activity.localClassName}: video ${video.videoURIString}, state ${video.currentVideoState} (1 plays), orientation ${activity.requestedOrientation} (0 is landscape)")
	}
}
