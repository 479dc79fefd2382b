package app.video.inflate;

import com.lanmetec.downloader.room.FileEntity;

import m3.l;
import m3.r.c.r;

import n3.a.c0;

import unnamed.LogMessageSupplier2;

/**
 * Coroutine body run after a successful rename to redraw the affected rows of the history list.
 */
public final class RefreshAdapterCoroutine extends m3.o.n.a.h implements m3.r.b.c<c0, m3.o.d<? super l>, Object> {
   public c0 scope;
   public final DownloadResultCoroutine state;

   public RefreshAdapterCoroutine(DownloadResultCoroutine state, m3.o.d completion) {
      super(2, completion);
      this.state = state;
   }

   @Override
   public final m3.o.d<l> create(Object value, m3.o.d<?> completion) {
      if (completion != null) {
         RefreshAdapterCoroutine coroutine = new RefreshAdapterCoroutine(this.state, completion);
         coroutine.scope = (c0)value;
         return (m3.o.d<l>)(m3.o.d)coroutine;
      } else {
         m3.r.c.i.g("completion");
         throw null;
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      RefreshAdapterCoroutine coroutine = (RefreshAdapterCoroutine)(Object)this.create(value, (m3.o.d)completion);
      l unit = l.a;
      // Runs the body at once and always returns Unit.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      k3.a.z.a.Z(result);
      // -1 stays when the renamed entity is not in the list.
      r index = new r();
      index.a = -1;
      FileEntity entity = (FileEntity)this.state.fileRef.a;
      if (entity != null && this.state.owner.parent.owner.this$0.getMDatas().contains(entity)) {
         index.a = this.state.owner.parent.owner.this$0.getMDatas().indexOf(entity);
      }

      this.state.owner.parent.owner.this$0.getMFL().logDebugIfEnabled(new LogMessageSupplier2(29, this, index));
      // Only positive indexes refresh here. Row 0 is redrawn only through the position check
      // below.
      if (index.a > 0) {
         this.state.owner.parent.owner.this$0.getMAdapter().notifyItemChanged(index.a);
      }

      // also refresh the row the rename was started from when it differs
      if (this.state.owner.parent.position != index.a) {
         this.state.owner.parent.owner.this$0.getMAdapter().notifyItemChanged(this.state.owner.parent.position);
      }

      return l.a;
   }
}
