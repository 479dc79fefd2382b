package app.video.holder;

import android.widget.ImageView;

import com.lanmetec.video.SpVideoPlayer;

import m3.l;
import m3.o.d;
import m3.o.n.a.e;
import m3.o.n.a.h;
import m3.r.b.c;
import m3.r.c.i;

import n3.a.c0;

import unnamed.LogClickListener;
import unnamed.LogMessageSupplier3;

/**
 * Coroutine body that configures the player from the holder's playing URL and title and starts
 * playback.
 */
@e(
    c = "com.lanmetec.video.VideoHolder$play$2$2",
    f = "VideoHolder.kt",
    l = {},
    m = "invokeSuspend")
public final class PlayCoroutine extends h
    implements c<c0, d<? super l>, Object> {

  public c0 scope;

  public final PlayTask holder;

  public PlayCoroutine(PlayTask h, d dVar) {
    super(2, dVar);
    holder = h;
  }

  public final d<l> create(Object value, d<?> dVar) {
    if (dVar == null) {
      i.g("completion");
      throw null;
    }
    PlayCoroutine coroutine = new PlayCoroutine(holder, dVar);
    coroutine.scope = (c0) value;
    return (d<l>) (d) coroutine;
  }

  @Override public final Object invoke(Object value, Object value2) {
    // Each call builds a fresh coroutine on the same PlayTask and runs its body at once.
    return ((PlayCoroutine) (Object) create(value, (d) value2)).invokeSuspend(l.a);
  }

  public final Object invokeSuspend(Object p) {
    k3.a.z.a.Z(p);
    VideoHolder d = holder.videoHolder;
    // Builder options are applied to d.player before the null check below.
    new i3.m.a.m.a().setIsTouchWiget(true).
        setRotateViewAuto(false).
        setLockLand(false).
        setAutoFullWithSize(true).
        setShowFullAnimation(false).
        setNeedLockFull(true).
        setShowPauseCover(false).
        setUrl(d.state.playing).
        setCacheWithPlay(false).
        setVideoTitle(d.state.title).
        setVideoAllCallBack(new VideoPlayerCallback(d)).
        setLockClickListener(new LockClickListener(d)).
        build(d.player);
    // With no player, no listeners are attached and playback never starts.
    SpVideoPlayer player = d.player;
    if (player != null) {
      player.refreshVrState();
      ImageView back = player.getBackButton();
      if (back != null) back.setOnClickListener(new LogClickListener(11, d));
      player.setBackFromFullScreenListener(new LogClickListener(12, d));
      ImageView fullScreen = player.getFullscreenButton();
      if (fullScreen != null) fullScreen.setOnClickListener(new LogClickListener(13, d));
      player.startPlayLogic();
      VideoHolder.logger.logDebugIfEnabled(new LogMessageSupplier3(172, d));
    }

    return l.a;
  }
}
