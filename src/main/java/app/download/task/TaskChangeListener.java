package app.download.task;

import me.drakeet.multitype.MultiTypeAdapter;

import unnamed.LogMessageSupplier2;

   /**
    * Refreshes the adapter row that holds the changed task.
    */
   public final class TaskChangeListener extends m3.r.c.j implements m3.r.b.b<i3.j.a.d, m3.l> {
      public final MultiTypeAdapter $adapter;

      public TaskChangeListener(MultiTypeAdapter adapter) {
         super(1);
         this.$adapter = adapter;
      }

      @Override
      public Object invoke(Object value) {
         this.onTaskChanged((i3.j.a.d)value);
         return m3.l.a;
      }

      public final void onTaskChanged(i3.j.a.d task) {
         if (task == null) {
            m3.r.c.i.g("task");
            throw null;
         } else {
            m3.r.c.r position = new m3.r.c.r();
            position.a = -1;
            int size = this.$adapter.getItems().size();

            for (int index = 0; index < size; ++index) {
               Object item = this.$adapter.getItems().get(index);
               // Items that are not tasks are skipped. Tasks match on b, and the first match wins.
               if (item instanceof i3.j.a.d && task.b == ((i3.j.a.d)item).b) {
                  position.a = index;
                  break;
               }
            }

            int found = position.a;
            if (found >= 0) {
               this.$adapter.notifyItemChanged(found);
            } else {
               // With no matching row, nothing is refreshed and only an error is logged.
               TaskRegistry.processQueue.logErrorIfEnabled(new LogMessageSupplier2(44, position, task));
            }

         }
      }
   }
