/*
 * Runs the body of the coroutine a PlayTask starts: it configures the holder's SpVideoPlayer from
 * the current VideoState and starts playback. invoke makes a fresh copy through create, keeping
 * the CoroutineScope, then runs invokeSuspend with Unit. invokeSuspend rethrows a failed result,
 * applies a GSYVideoOptionBuilder to the player with a VideoPlayerCallback and a
 * LockClickListener, and then, if a player exists, wires its back, leave-fullscreen and fullscreen
 * controls and calls startPlayLogic.
 */
package app.video.holder;

import android.widget.ImageView;

import com.lanmetec.video.SpVideoPlayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import unnamed.LogClickListener;
import unnamed.LogMessageSupplier3;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import kotlin.ResultKt;

@DebugMetadata(
    c = "com.lanmetec.video.VideoHolder$play$2$2",
    f = "VideoHolder.kt",
    l = {},
    m = "invokeSuspend")
public final class PlayCoroutine extends SuspendLambda
    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

  public CoroutineScope scope;

  public final PlayTask holder;

  public PlayCoroutine(PlayTask h, Continuation dVar) {
    super(2, dVar);
    holder = h;
  }

  public final Continuation<Unit> create(Object value, Continuation<?> dVar) {
    if (dVar == null) {
      // A null completion fails the Kotlin null check before any copy is made.
      Intrinsics.checkParameterIsNotNull(null, "completion");
      throw null;
    }
    PlayCoroutine coroutine = new PlayCoroutine(holder, dVar);
    coroutine.scope = (CoroutineScope) value;
    return (Continuation<Unit>) (Continuation) coroutine;
  }

  @Override public final Object invoke(CoroutineScope value, Continuation<? super Unit> value2) {
    return ((PlayCoroutine) (Object) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
  }

  public final Object invokeSuspend(Object p) {
    ResultKt.throwOnFailure(p);
    VideoHolder d = holder.videoHolder;
    // Sets touch gestures on, automatic rotation off, full screen sized to the video and locked,
    // no pause cover and no caching while playing. The url comes from state.playing, not
    // state.url.
    new GSYVideoOptionBuilder().setIsTouchWiget(true).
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
    SpVideoPlayer player = d.player;
    // Everything after the builder needs a player; with none, playback is not started and nothing
    // is logged.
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

    return Unit.INSTANCE;
  }
}
