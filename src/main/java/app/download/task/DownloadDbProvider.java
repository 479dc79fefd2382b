/*
 * Supplies the single DownloadRepository. It builds the repository on first use from the
 * application context held by TaskManager and returns the stored instance on every later call.
 */
package app.download.task;

import android.content.Context;

import app.download.db.DownloadRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DownloadDbProvider extends Lambda<DownloadRepository> implements Function0<DownloadRepository> {
   public static final DownloadDbProvider INSTANCE = new DownloadDbProvider();

   public DownloadDbProvider() {
      super(0);
   }

   @Override
   public DownloadRepository invoke() {
      Context applicationContext = TaskManager.INSTANCE.getApp().getApplicationContext();
      // Lazily creates the shared repository
      if (DownloadRepository.instance == null) {
         // Double check: the outer test skips the lock once the instance exists. This lock and the
         // inner test stop two threads that both saw null from each building a repository.
         synchronized (Reflection.getOrCreateKotlinClass(DownloadRepository.class)) {
            if (DownloadRepository.instance == null) {
               Context context = applicationContext.getApplicationContext();
               DownloadRepository.instance = new DownloadRepository(context);
            }
         }
      }

      DownloadRepository repository = DownloadRepository.instance;
      // Reached only if the field is still null after the block; it throws a NullPointerException
      // rather than returning null.
      if (repository == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      return repository;
   }
}
