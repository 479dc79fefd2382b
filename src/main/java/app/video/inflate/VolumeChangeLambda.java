package app.video.inflate;

import com.lanmetec.downloader.fragments.video.VideoActivity;

import m3.l;

public final class VolumeChangeLambda extends m3.r.c.j implements m3.r.b.b<Integer, l> {
   public final VideoActivity activity;

   public VolumeChangeLambda(VideoActivity activity, boolean flag) {
      super(1);
      this.activity = activity;
   }

   /**
    * Any volume change only refreshes the icon. The reported level is read and then dropped.
    */
   @Override
   public Object invoke(Object volume) {
      ((Number)volume).intValue();
      this.activity.updateVolumeIcon();
      return l.a;
   }
}
