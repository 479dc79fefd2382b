/*
 * Coroutine body that refreshes list rows using the state held by a DownloadResultCoroutine. It
 * looks up the entity in fileRef within the fragment's data list, logs the index through a lazily
 * built message, and notifies the adapter for the found row and for the row the rename was started
 * from.
 */
package app.video.inflate;

import com.lanmetec.downloader.room.FileEntity;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import unnamed.LogMessageSupplier2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class RefreshAdapterCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public CoroutineScope scope;
   public final DownloadResultCoroutine state;

   public RefreshAdapterCoroutine(DownloadResultCoroutine state, Continuation completion) {
      super(2, completion);
      this.state = state;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      if (completion != null) {
         RefreshAdapterCoroutine coroutine = new RefreshAdapterCoroutine(this.state, completion);
         coroutine.scope = (CoroutineScope)value;
         return (Continuation<Unit>)(Continuation)coroutine;
      } else {
         Intrinsics.checkParameterIsNotNull(null, "completion");
         throw null;
      }
   }

   @Override
   public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
      // invoke builds a fresh copy bound to the given scope, runs its body synchronously and
      // returns Unit, whatever the body returns.
      RefreshAdapterCoroutine coroutine = (RefreshAdapterCoroutine)(Object)this.create(value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The index starts at -1 for not found, and it is kept in a Ref.IntRef so that
      // LogMessageSupplier2 can read it.
      Ref.IntRef index = new Ref.IntRef();
      index.element = -1;
      // fileRef may hold null, and then only the starting row is refreshed. Example: an entity
      // found at index 3 with the rename started at position 5 refreshes rows 3 and 5, while an
      // entity found at 5 refreshes row 5 once.
      FileEntity entity = (FileEntity)this.state.fileRef.element;
      if (entity != null && this.state.owner.parent.owner.this$0.getMDatas().contains(entity)) {
         index.element = this.state.owner.parent.owner.this$0.getMDatas().indexOf(entity);
      }

      this.state.owner.parent.owner.this$0.getMFL().logDebugIfEnabled(new LogMessageSupplier2(29, this, index));
      // Every found index, row 0 included, refreshes here.
      // The position check below covers the row the rename was started from.
      if (index.element >= 0) {
         this.state.owner.parent.owner.this$0.getMAdapter().notifyItemChanged(index.element);
      }

      // also refresh the row the rename was started from when it differs
      if (this.state.owner.parent.position != index.element) {
         this.state.owner.parent.owner.this$0.getMAdapter().notifyItemChanged(this.state.owner.parent.position);
      }

      return Unit.INSTANCE;
   }
}
