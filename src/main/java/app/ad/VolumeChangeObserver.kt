package app.ad

import android.content.Context
import android.media.AudioManager
import app.config.HeadsetSetter
import unnamed.LogMessage2

class VolumeChangeObserver(private val context: Context) {
    private var listener: HeadsetVolumeReceiver? = null
    private var registered = false
    private var observer: HeadsetSetter? = null
    private val logger = PrefixedTracker("VolumeChangeObserver")
    private val audioManager: AudioManager

    init {
        logger.logDebugIfEnabled(LogMessage2.onConstructor)
        // Taking the application context keeps the AudioManager from holding the passed context,
        // such as an Activity.
        audioManager =
            context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
}
