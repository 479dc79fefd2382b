package app.video.holder;

/**
 * Lock listener bound to one VideoHolder and passed to the player builder.
 */
public final class LockClickListener implements i3.m.a.o.g {

  public final VideoHolder holder;

  public LockClickListener(VideoHolder h) {
    holder = h;
  }
}
