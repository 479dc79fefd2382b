package app.download.task;

import android.content.Context;

import app.download.db.DownloadRepository;

public final class DownloadDbProvider extends m3.r.c.j implements m3.r.b.a<DownloadRepository> {
   public static final DownloadDbProvider INSTANCE = new DownloadDbProvider();

   public DownloadDbProvider() {
      super(0);
   }

   @Override
   public Object invoke() {
      Context applicationContext = FileDownloadTaskMgr.INSTANCE.getApp().getApplicationContext();
      // Lazily creates the shared repository
      if (DownloadRepository.instance == null) {
         // The second check inside the lock keeps two threads from each creating a repository.
         synchronized (m3.r.c.u.a(DownloadRepository.class)) {
            if (DownloadRepository.instance == null) {
               // Only the application context is handed to the repository.
               Context context = applicationContext.getApplicationContext();
               DownloadRepository.instance = new DownloadRepository(context);
            }
         }
      }

      DownloadRepository repository = DownloadRepository.instance;
      // Never returns null; the method ends with a throw instead.
      if (repository == null) {
         m3.r.c.i.f();
         throw null;
      }
      return repository;
   }
}
