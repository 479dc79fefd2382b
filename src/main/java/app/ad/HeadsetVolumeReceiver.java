/*
 * Handles headset-plug and volume-change broadcasts for a VolumeChangeObserver, using its logger,
 * HeadsetSetter and AudioManager. A plug broadcast sets the setter's headset flag. A volume
 * broadcast reads the music-stream volume and pushes it into the setter's SilenceManager. The
 * setter may be null, in which case that update is skipped.
 */
package app.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import unnamed.LogMessage2;
import unnamed.LogMessageSupplier2;
import unnamed.LogMessageSupplier3;
import app.config.HeadsetSetter;
import app.config.SilenceManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class HeadsetVolumeReceiver extends BroadcastReceiver {
    public final VolumeChangeObserver owner;

    @Override
    public void onReceive(Context context, Intent intent) {
        VolumeChangeObserver volumeChangeObserver = this.owner;
        // Every broadcast is logged first, even one whose intent or context is null.
        volumeChangeObserver.logger.log(new LogMessageSupplier2(23, context, intent));
        if (intent != null) {
            if (context != null) {
                if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.HEADSET_PLUG")) {
                    // The "state" extra is 0 for unplugged and 1 for plugged; a missing extra or
                    // any other value leaves the headset flag unchanged.
                    if (intent.hasExtra("state")) {
                        if (intent.getIntExtra("state", 0) == 0) {
                            volumeChangeObserver.logger.log(LogMessage2.headSetFalse);
                            HeadsetSetter headsetSetter = volumeChangeObserver.observer;
                            if (headsetSetter != null) {
                                headsetSetter.setHeadset(false);
                            }
                        } else if (intent.getIntExtra("state", 0) == 1) {
                            volumeChangeObserver.logger.log(LogMessage2.headSetTrue);
                            HeadsetSetter headsetSetter = volumeChangeObserver.observer;
                            if (headsetSetter != null) {
                                headsetSetter.setHeadset(true);
                            }
                        }
                    }
                }
                // The action must match exactly, because the last argument turns off
                // case-insensitive comparison.
                if (StringsKt.equals("android.media.VOLUME_CHANGED_ACTION", intent.getAction(), false)) {
                    Ref.IntRef volumeRef = new Ref.IntRef();
                    // Without an AudioManager, the volume is reported as -1.
                    AudioManager audioManager = volumeChangeObserver.audioManager;
                    // 3 is the music stream
                    volumeRef.element = audioManager != null ? audioManager.getStreamVolume(3) : -1;
                    volumeChangeObserver.logger.log(new LogMessageSupplier3(79, volumeRef));
                    HeadsetSetter headsetSetter = volumeChangeObserver.observer;
                    if (headsetSetter != null) {
                        int volume = volumeRef.element;
                        SilenceManager silenceManager = headsetSetter.silenceManager;
                        // A zero volume keeps the previous savedVolume, so savedVolume holds the
                        // last non-zero level across a mute. For example, volume 7 stores 7 and
                        // stamps the current time into loudlyTime; a following 0 keeps 7 and
                        // resets loudlyTime to 0.
                        if (volume != 0) {
                            silenceManager.savedVolume = volume;
                        }
                        silenceManager.loudlyTime = volume == 0 ? 0L : System.currentTimeMillis();
                        silenceManager.volumeCallback.invoke(Integer.valueOf(volume));
                        StringBuilder sb = new StringBuilder();
                        sb.append("onVolumeChange");
                        sb.append(volume);
                        // The level is appended with no separator, for example "onVolumeChange7".
                        silenceManager.log(sb.toString());
                    }
                    volumeChangeObserver.getClass();
                    // value is computed but not used
                    Integer.valueOf(volumeRef.element).intValue();
                }
            }
        }
    }

    public HeadsetVolumeReceiver(VolumeChangeObserver volumeChangeObserver) {
        this.owner = volumeChangeObserver;
    }
}
