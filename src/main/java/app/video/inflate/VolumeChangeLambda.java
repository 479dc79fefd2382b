/*
 * Volume listener that ignores the new level and only asks the activity to redraw its volume icon;
 * the constructor's flag is not kept.
 */
package app.video.inflate;

import com.lanmetec.downloader.fragments.video.VideoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VolumeChangeLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
   public final VideoActivity activity;

   public VolumeChangeLambda(VideoActivity activity, boolean flag) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Unit invoke(Integer volume) {
      ((Number)volume).intValue();
      // The icon is rebuilt from the activity's own state, not from the value passed in.
      this.activity.updateVolumeIcon();
      return Unit.INSTANCE;
   }
}
