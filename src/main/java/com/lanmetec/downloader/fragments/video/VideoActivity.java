/*
 * Runs a video page that binds a player into its layout, lists history files beneath it and
 * releases the player on destroy. Static entry points write url, backup url, title, cover and url
 * transform into the VideoState of the static _instance's holder, and onActivityCreated later
 * calls play() on the page's own holder. onPause and onResume pause or resume the video and flip
 * the holder's fullscreen flag, which gates configuration changes to the player. Visibility
 * changes route volume callbacks and run mExeAfterPop, and back presses either keep the page for
 * orientation handling or pop it through AdManager.
 */
package com.lanmetec.downloader.fragments.video;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.lanmetec.common.DownloadTaskHelper;
import com.lanmetec.downloader.R;
import com.lanmetec.downloader.fragments.BasicFileListFragment;
import com.lanmetec.downloader.fragments.HistoryViewPagerFragment;
import com.lanmetec.downloader.room.FileEntity;
import com.lanmetec.video.SpVideoPlayer;

import ads.banner.AdManager;
import app.ad.PrefixedTracker;
import app.config.AppPreferences;
import app.config.SilenceManager;
import app.video.inflate.DownloadEntityCoroutine;
import app.video.inflate.PlayFileLambda;
import app.video.inflate.VolumeChangeLambda;
import app.video.holder.FragmentProvider;
import app.video.holder.VideoHolder;
import app.video.holder.VideoState;
import app.device.screen.ScreenUtils;
import app.screen.bars.SystemBars;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.SupportFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import unnamed.LogMessage2;
import unnamed.LogMessageSupplier;
import unnamed.NoOpIntConsumer;
import unnamed.WebActions;

public final class VideoActivity extends BasicFileListFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Created when the class loads and replaceable through access$set_instance$cp; Companion.play
     * writes into the VideoState of this instance's holder.
     */
    public static VideoActivity _instance = new VideoActivity();
    /**
     * Copied into VideoState.urlTransform on every Companion.play call; replacing it through
     * access$setMUrlRedirect$cp affects only later play calls.
     */
    private static Function1<? super String, String> mUrlRedirect = IdentityUrlRedirect.instance;
    /**
     * Replaced through Companion.setOnDone or setOnFinish, which store the argument with no null
     * check.
     */
    public static Function0<Unit> mOnDone = NoOpDoneAction.instance;
    /**
     * Debug tracker tagged "PageVideo"; Companion.play also records the last url and backup url on
     * it under the "view" key.
     */
    private static PrefixedTracker mL = new PrefixedTracker("PageVideo");
    /**
     * Read only by the pause log message; written from other classes through access$setPause$p and
     * access$setPlay$p.
     */
    private boolean isPause;
    private boolean isPlay;

    /**
     * Run each time the page turns invisible and reset to a no-op each time it becomes visible, so
     * only an action set while visible gets run.
     */
    private Function0<Unit> mExeAfterPop = NoOpAfterPopAction.instance;

    /**
     * Holder of the player, orientation helper, state and flags that the lifecycle methods below
     * read; fetched once when the page is constructed.
     */
    private VideoHolder mVideoHolder = VideoHolder.Companion.get();

    public final Function0<Unit> getMExeAfterPop() {
        return this.mExeAfterPop;
    }

    /**
     * Rejects null through Kotlin's parameter check, so onSupportVisibleChange can invoke
     * mExeAfterPop without a null test.
     */
    public final void setMExeAfterPop(Function0<Unit> function0) {
        if (function0 != null) {
            this.mExeAfterPop = function0;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        }
    }

    public final VideoHolder getMVideoHolder() {
        return this.mVideoHolder;
    }

    /**
     * Null is rejected the same way, keeping mVideoHolder non-null for the lifecycle methods.
     */
    public final void setMVideoHolder(VideoHolder videoHolder) {
        if (videoHolder != null) {
            this.mVideoHolder = videoHolder;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        }
    }

    /**
     * Passes a muted flag to the shared holder's applyPlayState, taken from one of two sources.
     */
    public final void updateVolumeIcon() {
        SilenceManager silenceManager2 = AppPreferences.INSTANCE.getSilenceManager();
        // With the silence manager enabled, the first element of the pair from checkSilence is the
        // flag.
        if (silenceManager2.isEnabled()) {
            VideoHolder.Companion.get().applyPlayState((Boolean) silenceManager2.checkSilence().getFirst());
        } else {
            // Otherwise the flag is true only at volume 0; a current volume of 3 gives false.
            VideoHolder.Companion.get().applyPlayState(AppPreferences.INSTANCE.getSilenceManager().getCurrentVolume() == 0);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setSwipeBackEnable(true);
        SystemBars.refresh(this);
        Activity activity = getActivity();
        if (activity != null) {
            // Sets window flag bit 1024 on the host activity; onDestroy clears the same bit.
            activity.getWindow().setFlags(1024, 1024);
        }
        AppPreferences.INSTANCE.getAppConfig().setActive(false);
        VideoHolder videoHolder = this.mVideoHolder;
        View view = getView();
        ViewGroup viewGroup = null;
        if (view != null) {
            viewGroup = (ViewGroup) view.findViewById(R.id.detailPlayer);
        }
        // A null holder skips all binding and ends in a NullPointerException from throw null.
        if (videoHolder != null) {
            // Lets later holder code reach this fragment, as the back press does for its context
            // and onConfigurationChanged for its activity.
            videoHolder.fragmentProvider = new FragmentProvider(this);
            VideoHolder.logger.logDebugIfEnabled(new LogMessageSupplier(176, videoHolder));
            if (viewGroup != null) {
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sp_video_view_item, viewGroup, false);
                if (inflate != null) {
                    videoHolder.player = (SpVideoPlayer) inflate.findViewById(R.id.video_player);
                    // The item is added only to an empty container, so this method never puts a
                    // second player item into a container that already holds one.
                    if (viewGroup.getChildCount() == 0) {
                        VideoHolder.logger.logDebugIfEnabled(LogMessage2.bindStartAddView);
                        viewGroup.addView(inflate);
                    }
                }
            }
            AppPreferences.INSTANCE.getAppConfig().setActive(false);
            VideoHolder.logger.logDebugIfEnabled(LogMessage2.bindEnd);
            // Built after the player field is set because OrientationUtils receives the player
            // reference at construction; it is then disabled.
            videoHolder.orientationUtils = new OrientationUtils(getActivity(), videoHolder.player);
            OrientationUtils orientationUtils = videoHolder.orientationUtils;
            if (orientationUtils != null) {
                orientationUtils.setEnable(false);
            }
            // Playback starts only once player, orientation helper and fragment provider are on
            // the holder.
            this.mVideoHolder.play();
            // Takes the shared history fragment from its lazy delegate, marks the path the holder
            // reports as playing, routes taps on file entities through PlayFileLambda with this
            // page, then loads it into video_fragment.
            HistoryViewPagerFragment historyViewPagerFragment = (HistoryViewPagerFragment) HistoryViewPagerFragment.inst$delegate.getValue();
            historyViewPagerFragment.setMCurrentPlayingFilePath(this.mVideoHolder.state.playing);
            historyViewPagerFragment.getML().logDebugIfEnabled(new LogMessageSupplier(107, historyViewPagerFragment));
            historyViewPagerFragment.setMOnFileEntityClick(new PlayFileLambda(historyViewPagerFragment, this));
            loadRootFragment(R.id.video_fragment, historyViewPagerFragment);
            AdManager.INSTANCE.reloadCp();
            return;
        }
        throw null;
    }

    /**
     * Returns true on every path that returns, so the host never handles the press itself; the
     * choice is only whether the page stays or is popped.
     */
    @Override
    public boolean onBackPressedSupport() {
        boolean z;
        VideoHolder videoHolder = this.mVideoHolder;
        if (videoHolder != null) {
            try {
                // Orientation is read before backToProtVideo runs, so the decision below uses the
                // orientation at the moment of the press.
                boolean isPortrait = videoHolder.isPortrait();
                VideoHolder.logger.logDebugIfEnabled(new LogMessageSupplier(177, videoHolder));
                OrientationUtils orientationUtils = videoHolder.orientationUtils;
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
                // Portrait on a device that can rotate, or any landscape, keeps the page (z true);
                // portrait where rotation is not possible sets z false and the page is popped.
                // Example: back pressed during a landscape video calls backToProtVideo and returns
                // true at once.
                if (!isPortrait || !ScreenUtils.canRotate(((SupportFragment) videoHolder.fragmentProvider.invoke()).getContext())) {
                    if (isPortrait) {
                        VideoHolder.logger.logDebugIfEnabled(LogMessage2.backPressedExit);
                        z = false;
                    } else {
                        VideoHolder.logger.logDebugIfEnabled(LogMessage2.backPressedLandscape);
                        z = true;
                    }
                } else {
                    VideoHolder.logger.logDebugIfEnabled(LogMessage2.backPressedPortrait);
                    z = true;
                }
            } catch (Exception unused) {
                // Any exception from the provider or the rotation check falls through to popping
                // instead of keeping the page.
                z = false;
            }
            if (z) {
                return true;
            }
            // Pops the page, then queues WebActions.action25 to run when this fragment next
            // becomes invisible.
            final class PopAction extends Lambda<Unit> implements Function0<Unit> {
                public PopAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    VideoActivity.this.pop();
                    VideoActivity.this.setMExeAfterPop(WebActions.action25);
                    return Unit.INSTANCE;
                }
            }
            // The pop is handed to AdManager.countAndShowCp with the value 5 instead of running
            // here, so when PopAction runs is up to AdManager.
            AdManager.INSTANCE.countAndShowCp(5, new PopAction());
            return true;
        } else {
            throw null;
        }
    }

    /**
     * A null configuration fails Kotlin's parameter check before the superclass is called.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (configuration != null) {
            super.onConfigurationChanged(configuration);
            VideoHolder videoHolder2 = this.mVideoHolder;
            // Forwarded only while the video is prepared and fullscreen is false; onPause sets
            // that flag and onResume clears it, so changes arriving while paused never reach the
            // player.
            if (videoHolder2.prepared && !videoHolder2.fullscreen) {
                GSYBaseVideoPlayer player = videoHolder2.player;
                if (player != null) {
                    player.onConfigurationChanged(((SupportFragment) videoHolder2.fragmentProvider.invoke()).getActivity(), configuration, videoHolder2.orientationUtils, true, true);
                }
            }
            VideoHolder.logger.logDebugIfEnabled(new LogMessageSupplier(178, videoHolder2));
            final class ConfigurationLogMessage extends Lambda<String> implements Function0<String> {
                public ConfigurationLogMessage() {
                    super(0);
                }

                @Override
                public String invoke() {
                    return "onConfigurationChanged isLand=" + VideoActivity.this.getMVideoHolder().isPortrait();
                }
            }
            mL.logDebugIfEnabled(new ConfigurationLogMessage());
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "newConfig");
        throw null;
    }

    /**
     * Inflates the page layout, hands it to initView, then returns it wrapped for swipe-back; a
     * null inflater fails Kotlin's parameter check.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            View inflate = layoutInflater.inflate(R.layout.sp_fragment_video_page, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "it");
            initView(inflate);
            return attachToSwipeBack(inflate);
        }
        Intrinsics.checkParameterIsNotNull(null, "inflater");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SystemBars.refresh(this);
        Activity activity = getActivity();
        if (activity != null) {
            // Clears the window bit that onActivityCreated set.
            activity.getWindow().clearFlags(1024);
        }
        VideoHolder videoHolder = this.mVideoHolder;
        if (videoHolder != null) {
            VideoHolder.logger.logDebugIfEnabled(new LogMessageSupplier(179, videoHolder));
            // The current player is released only once the holder reports it prepared; the
            // orientation listener is released either way.
            if (videoHolder.prepared) {
                GSYBaseVideoPlayer player = videoHolder.player;
                if (player != null) {
                    GSYVideoView currentPlayer = player.getCurrentPlayer();
                    if (currentPlayer != null) {
                        currentPlayer.release();
                    }
                }
            }
            OrientationUtils orientationUtils = videoHolder.orientationUtils;
            if (orientationUtils != null) {
                orientationUtils.releaseListener();
            }
        } else {
            throw null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoHolder videoHolder = this.mVideoHolder;
        if (videoHolder != null) {
            GSYBaseVideoPlayer player = videoHolder.player;
            if (player != null) {
                GSYVideoView currentPlayer = player.getCurrentPlayer();
                if (currentPlayer != null) {
                    currentPlayer.onVideoPause();
                }
            }
            // Marks the holder fullscreen while paused, which stops onConfigurationChanged from
            // forwarding to the player until onResume clears it.
            videoHolder.fullscreen = true;
            OrientationUtils orientationUtils = videoHolder.orientationUtils;
            if (orientationUtils != null) {
                orientationUtils.setIsPause(true);
            }
            VideoHolder.logger.logDebugIfEnabled(new LogMessageSupplier(180, videoHolder));
            final class PauseLogMessage extends Lambda<String> implements Function0<String> {
                public PauseLogMessage() {
                    super(0);
                }

                @Override
                public String invoke() {
                    return "onPause isPlay = " + VideoActivity.this.isPlay + " isPause = " + VideoActivity.this.isPause;
                }
            }
            mL.logDebugIfEnabled(new PauseLogMessage());
            return;
        }
        throw null;
    }

    /**
     * Resumes the current video, clears the fullscreen flag set by onPause, then refreshes the
     * banner and the volume icon on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        VideoHolder videoHolder = this.mVideoHolder;
        if (videoHolder != null) {
            GSYBaseVideoPlayer player = videoHolder.player;
            if (player != null) {
                GSYVideoView currentPlayer = player.getCurrentPlayer();
                if (currentPlayer != null) {
                    currentPlayer.onVideoResume();
                }
            }
            videoHolder.fullscreen = false;
            VideoHolder.logger.logDebugIfEnabled(new LogMessageSupplier(181, videoHolder));
            mL.logDebugIfEnabled(BannerLogMessage.instance);
            showBanner();
            updateVolumeIcon();
            return;
        }
        throw null;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /**
     * Visible: volume callbacks go to this page and the pending after-pop action is cleared.
     * Invisible: callbacks become a no-op consumer and the pending action runs, such as
     * WebActions.action25 set by PopAction.
     */
    @Override
    public void onSupportVisibleChange(boolean z) {
        super.onSupportVisibleChange(z);
        register(z);
        AdManager.INSTANCE.onVisibilityChanged(z);
        if (z) {
            this.mExeAfterPop = NoOpVisibleAction.instance;
        } else {
            this.mExeAfterPop.invoke();
        }
    }

    /**
     * Replaces the silence manager's single volumeCallback unconditionally, so going invisible
     * installs the no-op consumer even if another page set the callback.
     */
    public final void register(boolean z) {
        SilenceManager silenceManager2 = AppPreferences.INSTANCE.getSilenceManager();
        if (z) {
            silenceManager2.volumeCallback = new VolumeChangeLambda(this, z);
        } else {
            silenceManager2.volumeCallback = NoOpIntConsumer.sixthInstance;
        }
    }

    /**
     * With no view or no banner container, no banner is shown.
     */
    public final void showBanner() {
        View view = getView();
        ViewGroup viewGroup = null;
        if (view != null) {
            viewGroup = (ViewGroup) view.findViewById(R.id.video_banner_ad_container);
        }
        if (viewGroup != null) {
            // default-argument call: mask 2 leaves the second parameter at its default
            AdManager.showBanner$default(AdManager.INSTANCE, viewGroup, null, 2);
        }
    }

    /**
     * Puts a downloaded file in the player (DownloadDelegate.fileCallback); the player plays it
     * when its page is loaded next.
     */
    public static void load(FileEntity fileEntity, boolean needOpen) {
        Companion.playEntity(fileEntity, needOpen);
    }

    /**
     * Puts a url (a local path is turned into its file uri) with its backup url, title and cover in
     * the player, as Companion.play.
     */
    public static void start(String url, String backupUrl, String title, String cover) {
        Companion.play(url, backupUrl, title, cover);
    }

    /**
     * Static setters that let other classes replace the private tracker, url redirect, pause and
     * play flags, and _instance.
     */
    public static final void access$setML$cp(PrefixedTracker mL) {
        VideoActivity.mL = mL;
    }

    public static final void access$setMUrlRedirect$cp(Function1 mUrlRedirect) {
        VideoActivity.mUrlRedirect = mUrlRedirect;
    }

    public static final void access$setPause$p(VideoActivity activity, boolean isPause) {
        activity.isPause = isPause;
    }

    public static final void access$setPlay$p(VideoActivity activity, boolean isPlay) {
        activity.isPlay = isPlay;
    }

    public static final void access$set_instance$cp(VideoActivity activity) {
        _instance = activity;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker fVar) {
        }

        public final void play(String str, String str2, String str3, String str4) {
            if (str == null) {
                str = "";
            }
            try {
                File file = new File(str);
                if (file.exists()) {
                    String fromFile = Uri.fromFile(file).toString();
                    Intrinsics.checkExpressionValueIsNotNull(fromFile, "Uri.fromFile(videFile).toString()");
                    str = fromFile;
                }
            } catch (Exception e) {
                // If checking or converting the path throws, the failure is logged and the
                // original string stays the url.
                VideoActivity.mL.logDebugIfEnabled(new LogMessageSupplier(106, e));
            }
            // str already holds the converted form here, so the url= and uri: parts show the same
            // value.
            VideoActivity.mL.setParam("view", "url=" + str + " uri:" + str + " backup=" + str2);
            VideoState videoState = VideoActivity._instance.getMVideoHolder().state;
            videoState.url = str;
            // Null backup url, title and cover are stored as "", so these state fields are
            // non-null after every call.
            if (str2 == null) {
                str2 = "";
            }
            videoState.backupUrl = str2;
            if (str3 == null) {
                str3 = "";
            }
            videoState.title = str3;
            if (str4 == null) {
                str4 = "";
            }
            videoState.cover = str4;
            // The current redirect is copied into the state, so replacing mUrlRedirect later
            // leaves this state unchanged.
            Function1 urlRedirect = VideoActivity.mUrlRedirect;
            if (urlRedirect == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            videoState.urlTransform = urlRedirect;
        }

        public final void setOnDone(Function0<Unit> function0) {
            VideoActivity.mOnDone = function0;
        }

        /** The callers' name for setOnDone. */
        public final void setOnFinish(Function0<Unit> function0) {
            setOnDone(function0);
        }

        /**
         * Launches DownloadEntityCoroutine for the entity on GlobalScope without awaiting it, then
         * at once stores its absolute path as url, its download url as backup, its filename as
         * title and an empty cover, so the coroutine may finish before or after play returns.
         */
        public final void playEntity(FileEntity fileEntity, boolean z) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadEntityCoroutine(fileEntity, null));
            play(DownloadTaskHelper.absolutePath(fileEntity), fileEntity.getUrl(), fileEntity.getFilename(), "");
        }

        /** What a tap on a history item calls: the same as playEntity. */
        public final void startPlay(FileEntity fileEntity, boolean z) {
            playEntity(fileEntity, z);
        }
    }
}
