/*
 * Supplies the single RecentRepository. It builds the repository on first use from the application
 * context held by TaskManager and returns the stored instance on each later call.
 */
package app.download.task;

import android.content.Context;

import app.download.db.RecentRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TaskDbProvider extends Lambda<RecentRepository> implements Function0<RecentRepository> {
   public static final TaskDbProvider INSTANCE = new TaskDbProvider();

   public TaskDbProvider() {
      super(0);
   }

   @Override
   public RecentRepository invoke() {
      Context applicationContext = TaskManager.INSTANCE.getApp().getApplicationContext();
      // Lazily creates the shared repository
      if (RecentRepository.instance == null) {
         // Double check: the outer test avoids locking once the instance exists. The inner test
         // stops two threads that both saw null from each creating one.
         synchronized (Reflection.getOrCreateKotlinClass(RecentRepository.class)) {
            if (RecentRepository.instance == null) {
               Context context = applicationContext.getApplicationContext();
               RecentRepository.instance = new RecentRepository(context);
            }
         }
      }

      RecentRepository repository = RecentRepository.instance;
      // Reached only if the field is still null after the block; it throws a NullPointerException
      // instead of returning null.
      if (repository == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      return repository;
   }
}
