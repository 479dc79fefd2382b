/*
 * Holds the current video's strings, all starting empty. play() hands url to its PlayTask,
 * VideoPlayerCallback tries backupUrl once after a play error, and playing and title feed the
 * player options.
 */
package app.video.holder;

import kotlin.jvm.functions.Function1;

import unnamed.UnicodeEscaper;

public final class VideoState {

    public String url = "";

    public String backupUrl = "";

    public Function1<? super String, String> urlTransform = UnicodeEscaper.passThroughInstance;

    public String title = "";

    public String cover = "";

    public String playing = "";

    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("url=");
      sb.append(url);
      sb.append(" backup=");
      sb.append(backupUrl);
      sb.append(" title=");
      sb.append(title);
      sb.append(" cover=");
      sb.append(cover);
      sb.append(" playing=");
      sb.append(playing);
      return sb.toString();
    }
}
