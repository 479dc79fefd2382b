/*
 * Decides whether playback should be silenced, and controls the music stream volume. checkSilence
 * weighs the headsetWorn flag, set by HeadsetSetter, and loudlyTime, the time of the last loud
 * event, against the autoSileRestoreMinute config. mute saves the current volume and then sets the
 * stream to zero through volumeManager's AudioManager. volumeManager must be assigned before any
 * volume call. All log lines go through logCallback.
 */
package app.config;

import android.media.AudioManager;

import ad.debug.AdController;
import app.ad.VolumeChangeObserver;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.NoOpIntConsumer;
import unnamed.VipCaseHandler;

public final class SilenceManager {
    public boolean headsetWorn;
    public Function1<? super String, Unit> logCallback = VipCaseHandler.CHECK;
    public long loudlyTime;
    public int savedVolume;
    public Function1<? super Integer, Unit> volumeCallback = NoOpIntConsumer.fourthInstance;
    public VolumeChangeObserver volumeManager;

    public final boolean isEnabled() {
        // Any configured value below 10000 enables the feature, including the default of 10; a
        // value of 10000 or more turns it off.
        return AdController.getBarConfigInt("autoSileRestoreMinute", 10) < 10000;
    }

    public final void log(String str) {
        if (str != null) {
            this.logCallback.invoke(str + ' ');
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "msg");
        throw null;
    }

    public final Pair<Boolean, String> checkSilence() {
        Boolean valueOf;
        String str;
        // The checks run in order: feature disabled, then headset worn, then volume never raised
        // (loudlyTime of 0). Each of these returns without touching loudlyTime.
        if (!isEnabled()) {
            return new Pair<>(Boolean.FALSE, "自动静音模式关闭");
        }
        if (this.headsetWorn) {
            valueOf = Boolean.FALSE;
            str = "头戴耳机";
        } else if (this.loudlyTime == 0) {
            valueOf = Boolean.TRUE;
            str = "从没调过音量 | 当前音量已经为0";
        } else {
            int intValue = AdController.getBarConfigInt("autoSileRestoreMinute", 10);
            // Elapsed minutes are truncated. Example: with a limit of 10, 25 minutes gives 25 ≥
            // 10, so loudlyTime resets to 0 and silencing turns on. 4 minutes instead moves
            // loudlyTime to now, so each check inside the window restarts it.
            int currentTimeMillis = (int) ((System.currentTimeMillis() - this.loudlyTime) / 60000);
            if (currentTimeMillis >= intValue) {
                this.loudlyTime = 0;
                log("resetLoudlyTime");
                valueOf = Boolean.TRUE;
                str = "后台时间超过" + intValue + " 分钟 , 自动静音开启, 重置上次音量增加时间";
            } else {
                // Zero was handled above, so this guard only keeps a negative time from being
                // refreshed.
                if (this.loudlyTime > 0) {
                    this.loudlyTime = System.currentTimeMillis();
                }
                log("updateLoudlyTime");
                valueOf = Boolean.FALSE;
                str = currentTimeMillis + "分钟前调整大过音量 或 " + currentTimeMillis + "播放过有声视频";
            }
        }
        Pair<Boolean, String> pair = new Pair<>(valueOf, str);
        Function1<? super String, Unit> result = this.logCallback;
        // Logs the final decision and its reason in the same trailing-space form that log() uses.
        result.invoke("enable=" + valueOf + " : " + str + ' ');
        return pair;
    }

    public final int getCurrentVolume() {
        VolumeChangeObserver vol = this.volumeManager;
        if (vol != null) {
            AudioManager force = vol.audioManager;
            if (force != null) {
                // Stream 3 is AudioManager.STREAM_MUSIC. The method returns -1 when the observer
                // has no AudioManager.
                return force.getStreamVolume(3);
            }
            return -1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mVolumeMgr");
        throw null;
    }

    public final void mute() {
        int currentVolume = getCurrentVolume();
        // A volume of 0 or -1 is not saved, so savedVolume keeps the last audible level across
        // repeated mutes.
        if (currentVolume > 0) {
            this.savedVolume = currentVolume;
            log("保存静音前音量=" + this.savedVolume);
        }
        VolumeChangeObserver vol = this.volumeManager;
        if (vol != null) {
            AudioManager force = vol.audioManager;
            if (force != null) {
                // Flags of 0 set the music stream to zero without showing the system volume UI.
                force.setStreamVolume(3, 0, 0);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mVolumeMgr");
        throw null;
    }

    /**
     * Mutes because auto-silence says so (the player's mute button shown as muted); the same as
     * mute().
     */
    public final void silence() {
        mute();
    }

    /** The volume observer, as the Kotlin callers name it (mVolumeMgr). */
    public final VolumeChangeObserver getMVolumeMgr() {
        return this.volumeManager;
    }
}
