/*
 * Redraws a switch row from its model when invoked. It reads the model's checked flag and, for
 * either value, clears the title and sets the cover to a drawable tinted with the on-surface
 * color. The two branches differ only in the drawable resource. The action keeps the model and
 * holder it was built with, so each invocation shows the model's current state.
 */
package app.ui.binder;

import android.widget.ImageView;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.ui.binder.SwitchViewBinder;

import app.ad.ResourceHelper;
import app.ad.Tracker;
import app.image.SwitchModel;

import unnamed.LogMessageSupplier3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwitchStateAction extends Lambda<Unit> implements Function0<Unit> {
   public final SwitchModel item;
   public final SwitchViewBinder.ViewHolder holder;

   public final void applyState() {
      // Logged before the state is read, with this action passed to the log supplier.
      Tracker.instance.logDebug(new LogMessageSupplier3(165, this));
      SwitchModel model = this.item;
      ImageView cover;
      ResourceHelper resources;
      int icon;
      if ((Boolean)model.checked.getValue(model, SwitchModel.properties[0])) {
         this.holder.getTitle().setText("");
         cover = this.holder.getCover();
         resources = ResourceHelper.INSTANCE;
         icon = 2131231065;
         cover.setImageDrawable(ResourceHelper.getTintedDrawable(resources, icon, R.color.on_surface, 0, 0, false, 28));
      } else {
         this.holder.getTitle().setText("");
         cover = this.holder.getCover();
         resources = ResourceHelper.INSTANCE;
         icon = 2131231013;
         cover.setImageDrawable(ResourceHelper.getTintedDrawable(resources, icon, R.color.on_surface, 0, 0, false, 28));
      }

   }

   @Override
   public Unit invoke() {
      this.applyState();
      return Unit.INSTANCE;
   }

   public SwitchStateAction(SwitchModel item, SwitchViewBinder.ViewHolder holder) {
      super(0);
      this.item = item;
      this.holder = holder;
   }
}
