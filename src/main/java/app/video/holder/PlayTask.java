/*
 * Runs one play request as a suspendable state machine. It passes the url through the state's
 * urlTransform, stores the result in state.playing and logs it. It then switches to the main
 * dispatcher for PlayCoroutine and finishes with Unit once that returns. The label field records
 * where a resume continues, and create gives each launch a fresh copy bound to its scope.
 */
package app.video.holder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine launched by VideoHolder.play and by the error callback's retry: passes the url through
 * the state's urlTransform off the main thread, stores the result as the playing url, then sets up
 * and starts the player on the main thread (PlayCoroutine).
 */
@DebugMetadata(
    c = "com.lanmetec.video.VideoHolder$play$2",
    f = "VideoHolder.kt",
    l = {},
    m = "invokeSuspend")
public final class PlayTask extends SuspendLambda
    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

  public CoroutineScope scope;

  public final VideoHolder videoHolder;

  public final String url;

  // 0 before the first step and 1 while waiting on the main-thread switch; any other value means a
  // resume arrived out of order.
  private int label;

  public PlayTask(VideoHolder holder, String url, Continuation completion) {
    super(2, completion);
    this.videoHolder = holder;
    this.url = url;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    if (completion == null) {
      Intrinsics.checkParameterIsNotNull(null, "completion");
      throw null;
    }
    // A new instance per launch, so label starts at 0 and no step state is shared between runs.
    PlayTask task = new PlayTask(videoHolder, url, completion);
    task.scope = (CoroutineScope) value;
    return (Continuation<Unit>) (Continuation) task;
  }

  @Override
  public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
    // Builds the copy for this scope and starts its first step with Unit as the input result.
    return ((PlayTask) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    switch (label) {
      case 0:
        ResultKt.throwOnFailure(result);
        VideoState state = videoHolder.state;
        state.playing = state.urlTransform.invoke(url);
        VideoHolder.logger.logDebugIfEnabled(new PlayingLogMessage(state.playing));
        // Set before the call that may suspend, so when withContext resumes this coroutine the
        // switch lands in case 1 and the transform does not run again.
        label = 1;
        if (BuildersKt.withContext(Dispatchers.getMain(), new PlayCoroutine(this, null), this) == suspended) {
          return suspended;
        }
        break;
      case 1:
        ResultKt.throwOnFailure(result);
        break;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    return Unit.INSTANCE;
  }

  /** "play url=..." for the holder's log. */
  static final class PlayingLogMessage extends kotlin.jvm.internal.Lambda<String>
      implements kotlin.jvm.functions.Function0<String> {
    private final String playing;

    PlayingLogMessage(String playing) {
      super(0);
      this.playing = playing;
    }

    @Override
    public String invoke() {
      // Built only when the function is invoked, so the string is not assembled unless the logger
      // asks for it.
      return "play url=" + playing;
    }
  }
}
