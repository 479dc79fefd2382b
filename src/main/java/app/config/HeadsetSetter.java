/*
 * Sets the SilenceManager's headset flag, which makes checkSilence answer "no silencing" while it
 * is true, and logs the new value.
 */
package app.config;

public final class HeadsetSetter {
    public final SilenceManager silenceManager;

    public HeadsetSetter(SilenceManager silenceManager) {
        this.silenceManager = silenceManager;
    }

    public void setHeadset(boolean worn) {
        this.silenceManager.headsetWorn = worn;
        SilenceManager silenceManager = this.silenceManager;
        StringBuilder sb = new StringBuilder();
        sb.append("heasSet=");
        sb.append(this.silenceManager.headsetWorn);
        silenceManager.log(sb.toString());
    }
}
