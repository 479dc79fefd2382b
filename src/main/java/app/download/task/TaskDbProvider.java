package app.download.task;

import android.content.Context;

import app.download.db.RecentRepository;

public final class TaskDbProvider extends m3.r.c.j implements m3.r.b.a<RecentRepository> {
   public static final TaskDbProvider INSTANCE = new TaskDbProvider();

   public TaskDbProvider() {
      super(0);
   }

   @Override
   public Object invoke() {
      Context applicationContext = FileDownloadTaskMgr.INSTANCE.getApp().getApplicationContext();
      // Lazily creates the shared repository
      if (RecentRepository.instance == null) {
         synchronized (m3.r.c.u.a(RecentRepository.class)) {
            if (RecentRepository.instance == null) {
               // The repository receives only the application context.
               Context context = applicationContext.getApplicationContext();
               RecentRepository.instance = new RecentRepository(context);
            }
         }
      }

      RecentRepository repository = RecentRepository.instance;
      // Never returns null; the method ends with a throw instead.
      if (repository == null) {
         m3.r.c.i.f();
         throw null;
      }
      return repository;
   }
}
