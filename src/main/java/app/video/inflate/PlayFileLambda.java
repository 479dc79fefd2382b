package app.video.inflate;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.fragments.HistoryViewPagerFragment;
import com.lanmetec.downloader.fragments.video.VideoActivity;
import com.lanmetec.downloader.room.FileEntity;

import ads.banner.AdManager;

import m3.l;

import unnamed.SwitchedAppAction;

/**
 * Callback for a chosen history item. It throws on a null entity, otherwise records the path as
 * now playing, starts playback and counts this play with the ad manager.
 */
public final class PlayFileLambda extends m3.r.c.j implements m3.r.b.b<FileEntity, l> {
   public final HistoryViewPagerFragment fragment;
   public final VideoActivity activity;

   public PlayFileLambda(HistoryViewPagerFragment fragment, VideoActivity activity) {
      super(1);
      this.fragment = fragment;
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      FileEntity entity = (FileEntity)value;
      if (entity != null) {
         this.fragment.setMCurrentPlayingFilePath(DownloadTaskHelper.absolutePath(entity));
         VideoActivity.Companion.startPlay(entity, false);
         AdManager.INSTANCE.countAndShowCp(2, new SwitchedAppAction(19, this));
         return l.a;
      } else {
         m3.r.c.i.g("file");
         throw null;
      }
   }
}
