/*
 * Play handler for a file row: it records the file's absolute path on the fragment, starts
 * playback through VideoActivity's companion with false, and then calls AdManager.countAndShowCp
 * with 2 and a SwitchedAppAction built from 19 and this lambda.
 */
package app.video.inflate;

import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.fragments.HistoryViewPagerFragment;
import com.lanmetec.downloader.fragments.video.VideoActivity;
import com.lanmetec.downloader.room.FileEntity;

import ads.banner.AdManager;

import kotlin.Unit;

import unnamed.SwitchedAppAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayFileLambda extends Lambda<Unit> implements Function1<FileEntity, Unit> {
   public final HistoryViewPagerFragment fragment;
   public final VideoActivity activity;

   public PlayFileLambda(HistoryViewPagerFragment fragment, VideoActivity activity) {
      super(1);
      this.fragment = fragment;
      this.activity = activity;
   }

   @Override
   public Unit invoke(FileEntity value) {
      FileEntity entity = (FileEntity)value;
      if (entity != null) {
         // The path is recorded first, so the fragment holds it before startPlay runs.
         this.fragment.setMCurrentPlayingFilePath(DownloadTaskHelper.absolutePath(entity));
         VideoActivity.Companion.startPlay(entity, false);
         AdManager.INSTANCE.countAndShowCp(2, new SwitchedAppAction(19, this));
         return Unit.INSTANCE;
      } else {
         // A null file fails the parameter check and throws.
         Intrinsics.checkParameterIsNotNull(null, "file");
         throw null;
      }
   }
}
