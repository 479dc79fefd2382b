package app.download.task;

import n3.a.c0;

@m3.o.n.a.e(
   c = "com.lanmetec.downloader.task.FileDownloadTaskMgr$add$1$2",
   f = "FileDownloadTaskMgr.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AddTaskCoroutine extends m3.o.n.a.h implements m3.r.b.c<c0, m3.o.d<? super m3.l>, Object> {
   public c0 scope;

   public AddTaskCoroutine(AddFileCoroutine $receiver, m3.r.c.t message, m3.o.d $completion) {
      super(2, $completion);
      this.$this_add = $receiver;
      this.$message = message;
   }

   @Override
   public final m3.o.d<m3.l> create(Object value, m3.o.d<?> completion) {
      AddTaskCoroutine coroutine = new AddTaskCoroutine(this.$this_add, this.$message, completion);
      coroutine.scope = (c0)value;
      return (m3.o.d<m3.l>)(m3.o.d)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((AddTaskCoroutine)(Object)this.create(value, (m3.o.d)completion)).invokeSuspend(m3.l.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      k3.a.z.a.Z($result);
      // An empty message means the file was added without error
      boolean added;
      if (((String)this.$message.a).length() == 0) {
         added = true;
      } else {
         added = false;
      }

      if (added) {
         // Index 0 keeps the newest download at the front of the list.
         FileDownloadTaskMgr.downloadingFiles.add(0, this.$this_add.fileInfo);
      }

      // The callback runs on failure as well, receiving false and the non-empty message.
      this.$this_add.callback.invoke(added, (String)this.$message.a);
      return m3.l.a;
   }

   public final AddFileCoroutine $this_add;
   public final m3.r.c.t $message;
}
