/*
 * Holds the AudioManager taken from the application context at construction, alongside receiver,
 * registration-flag and observer fields that start as null or false.
 */
package app.ad

import android.content.Context
import android.media.AudioManager
import app.config.HeadsetSetter
import unnamed.LogMessage2

class VolumeChangeObserver(@JvmField val context: Context) {
    @JvmField var receiver: HeadsetVolumeReceiver? = null
    @JvmField var registered = false
    @JvmField var observer: HeadsetSetter? = null
    @JvmField val logger = PrefixedTracker("VolumeChangeObserver")
    @JvmField val audioManager: AudioManager

    init {
        logger.logDebugIfEnabled(LogMessage2.onConstructor)
        audioManager =
            context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
}
