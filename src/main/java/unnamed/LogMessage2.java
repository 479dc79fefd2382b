/*
 * Builds debug log texts on demand. Each LogMessage2 is a zero-argument Kotlin function that holds
 * one int index, and invoke or getLogMessage switches on that index to return either a fixed
 * string or one put together from live state in other classes: ad counters, download task lists,
 * preferences, the app's package version or the default locale. The public constants create one
 * instance for each index from 0 to 177. The later alias fields point either at some of those same
 * instances under other names or at LogMessages values. No text is cached, so every call builds it
 * again, and the final index is the only state an instance keeps.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanmetec.downloader.parser.ParserStatusView;

import ad.debug.AdController;
import ads.banner.AdManager;
import app.config.AppPreferences;
import app.core.common.config.DeviceHolder;
import app.downloader.DownloadDelegate;
import app.download.task.TaskManager;
import app.downloader.sniffer.ParserController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;
import com.liulishuo.okdownload.OkDownload;

/**
 * Lazily built log messages; each instance produces the message selected by its index.
 */
public final class LogMessage2 extends Lambda<String> implements Function0<String> {

    /**
     * Each constant's index equals its place in this list, counting from 0, so the 178 constants
     * match the 178 cases in both switches one for one. Some groups return the same text, for
     * example indices 2 to 4, 11 and 13, 12 and 14, 71 and 72, 91 and 92, 116 and 117, and 136 and
     * 137. They are still separate objects, so a reference comparison tells them apart even though
     * their logged text is the same.
     */
    public static final LogMessage2
            reparseWebNoWebView = new LogMessage2(0),
            reparseWebStart = new LogMessage2(1),
            initBrowserStart = new LogMessage2(2),
            initBrowserStartB = new LogMessage2(3),
            initBrowserStartC = new LogMessage2(4),
            currentLocaleLanguage = new LogMessage2(5),
            reloadCalled = new LogMessage2(6),
            chooseAdBlockerStart = new LogMessage2(7),
            blockBlackAdTag = new LogMessage2(8),
            vipModeCheckStart = new LogMessage2(9),
            testDeviceState = new LogMessage2(10),
            runAfterInitVip = new LogMessage2(11),
            runAfterInitNoId = new LogMessage2(12),
            runAfterInitVipAlt = new LogMessage2(13),
            runAfterInitNoIdAlt = new LogMessage2(14),
            adBaseStartLoad = new LogMessage2(15),
            adUnitIdBlank = new LogMessage2(16),
            initializeSdkStart = new LogMessage2(17),
            initializeSdkSucceed = new LogMessage2(18),
            mopubLogEnable = new LogMessage2(19),
            layoutChangeUpdateImage = new LogMessage2(20),
            addGapLog = new LogMessage2(21),
            addGapReadyLog = new LogMessage2(22),
            showAfterCpRecordTimer = new LogMessage2(23),
            showAfterCpFailLog = new LogMessage2(24),
            showGapCpTimeLog = new LogMessage2(25),
            showGapCpIgnoreLog = new LogMessage2(26),
            registerLifecycleCallbacks = new LogMessage2(27),
            fetchAdIgnore = new LogMessage2(28),
            canExec = new LogMessage2(29),
            showFailedResetTimer = new LogMessage2(30),
            vipModeNotice = new LogMessage2(31),
            willShowAd = new LogMessage2(32),
            viewGroupNull = new LogMessage2(33),
            createBannerView = new LogMessage2(34),
            loadBannerLoading = new LogMessage2(35),
            loadBannerLoaded = new LogMessage2(36),
            loadBannerStart = new LogMessage2(37),
            bannerClicked = new LogMessage2(38),
            bannerCollapsed = new LogMessage2(39),
            bannerExpanded = new LogMessage2(40),
            bannerOnResume = new LogMessage2(41),
            initializeSdkSucceedAlt = new LogMessage2(42),
            mopubLogEnableAlt = new LogMessage2(43),
            adUnitBannerClicked = new LogMessage2(44),
            adUnitBannerCollapsed = new LogMessage2(45),
            adUnitBannerExpanded = new LogMessage2(46),
            adUnitBannerFailed = new LogMessage2(47),
            adUnitBannerLoaded = new LogMessage2(48),
            isLoading = new LogMessage2(49),
            clearLoadedNative = new LogMessage2(50),
            onShowInvoke = new LogMessage2(51),
            startLoad = new LogMessage2(52),
            requestStart = new LogMessage2(53),
            requestSucceed = new LogMessage2(54),
            requestFailed = new LogMessage2(55),
            defaultJsonError = new LogMessage2(56),
            defaultJsonValid = new LogMessage2(57),
            readAppVersionName = new LogMessage2(58),
            readAppVersionWithR = new LogMessage2(59),
            readAppVersionWithV = new LogMessage2(60),
            monkeyJsUpdateSucceed = new LogMessage2(61),
            getAllSucceed = new LogMessage2(62),
            activityNotFound = new LogMessage2(63),
            fiveStarShowStart = new LogMessage2(64),
            fiveStarDismiss = new LogMessage2(65),
            fiveStarShowEn = new LogMessage2(66),
            releaseAll = new LogMessage2(67),
            isVideoTrue = new LogMessage2(68),
            openGooglePlay = new LogMessage2(69),
            openAnyMarket = new LogMessage2(70),
            deviceHolderInit = new LogMessage2(71),
            deviceHolderInitAlt = new LogMessage2(72),
            initIdLog = new LogMessage2(73),
            onConstructor = new LogMessage2(74),
            headSetFalse = new LogMessage2(75),
            headSetTrue = new LogMessage2(76),
            unregisterReceiver = new LogMessage2(77),
            autoShowRateInvisible = new LogMessage2(78),
            autoShowRateIgnore = new LogMessage2(79),
            bindWebViewStart = new LogMessage2(80),
            bindWebViewSpiderParsed = new LogMessage2(81),
            onRetryClickInit = new LogMessage2(82),
            onRetryClickClick = new LogMessage2(83),
            sendUrlHandler = new LogMessage2(84),
            downloaderRefresh = new LogMessage2(85),
            appInitPreferences = new LogMessage2(86),
            appInitViews = new LogMessage2(87),
            initDownloaderCfg = new LogMessage2(88),
            reparseTaskCallback = new LogMessage2(89),
            sendUrlStart = new LogMessage2(90),
            showDownload = new LogMessage2(91),
            showDownloadAlt = new LogMessage2(92),
            startTaskRefreshHome = new LogMessage2(93),
            loadFailLoading = new LogMessage2(94),
            loadDoneInvoke = new LogMessage2(95),
            refreshingReturn = new LogMessage2(96),
            refreshingGetStatus = new LogMessage2(97),
            refreshingGetStatusEnd = new LogMessage2(98),
            refreshingBreakPoint = new LogMessage2(99),
            refreshingBreakPointEnd = new LogMessage2(100),
            refreshingDone = new LogMessage2(101),
            mediaExtractorSucceed = new LogMessage2(102),
            clipChangedListener = new LogMessage2(103),
            loadSetting = new LogMessage2(104),
            loadEdited = new LogMessage2(105),
            loadMusic = new LogMessage2(106),
            loadLocalDone = new LogMessage2(107),
            onCoverClick1 = new LogMessage2(108),
            onCoverClick2 = new LogMessage2(109),
            onCoverClick3 = new LogMessage2(110),
            renameCompleteRefreshed = new LogMessage2(111),
            renameDownloadedOnly = new LogMessage2(112),
            renameDownloadedAndLocal = new LogMessage2(113),
            renameLocalOnly = new LogMessage2(114),
            renameUpdateDbRefreshed = new LogMessage2(115),
            renameCompleteRefreshedAlt = new LogMessage2(116),
            renameCompleteRefreshedAlt2 = new LogMessage2(117),
            renameDownloadedOnlyAlt = new LogMessage2(118),
            renameDownloadedAndLocalAlt = new LogMessage2(119),
            renameLocalOnlyAlt = new LogMessage2(120),
            renameUpdateDbAlt = new LogMessage2(121),
            renameCompleteRefreshedAlt3 = new LogMessage2(122),
            httpReqCallbackDone = new LogMessage2(123),
            onPageUrlSamePage = new LogMessage2(124),
            onSucceedPageUrl = new LogMessage2(125),
            parserViewNull = new LogMessage2(126),
            addForbiddenHint = new LogMessage2(127),
            applyChange = new LogMessage2(128),
            resetRemoveViews = new LogMessage2(129),
            clearIgnore = new LogMessage2(130),
            clearCachedSize = new LogMessage2(131),
            clearAll = new LogMessage2(132),
            alreadyDownloading = new LogMessage2(133),
            onReparseEnd = new LogMessage2(134),
            onReparseStart = new LogMessage2(135),
            getAllLog = new LogMessage2(136),
            getAllLogAlt = new LogMessage2(137),
            serviceOnCreate = new LogMessage2(138),
            serviceStopSelf = new LogMessage2(139),
            onBind = new LogMessage2(140),
            onCreate = new LogMessage2(141),
            onDestroy = new LogMessage2(142),
            downloadServiceStop = new LogMessage2(143),
            initDbSizes = new LogMessage2(144),
            updateWhenReparseIn = new LogMessage2(145),
            updateWhenReparseEnd = new LogMessage2(146),
            updateWhenCompleteRefreshed = new LogMessage2(147),
            updateWhenCompleteIn = new LogMessage2(148),
            updateWhenCompleteDeleteBreakPoint = new LogMessage2(149),
            createTaskUserAgent = new LogMessage2(150),
            initRender1 = new LogMessage2(151),
            initRender2 = new LogMessage2(152),
            initRender3 = new LogMessage2(153),
            bigBannerBind = new LogMessage2(154),
            switchViewBinderBind = new LogMessage2(155),
            refreshAllReady = new LogMessage2(156),
            loadLocalNewStart = new LogMessage2(157),
            loadLocalDoneAlt = new LogMessage2(158),
            loadBookmark = new LogMessage2(159),
            disableVipMode = new LogMessage2(160),
            videoPause = new LogMessage2(161),
            bindStartAddView = new LogMessage2(162),
            bindEnd = new LogMessage2(163),
            backPressedPortrait = new LogMessage2(164),
            backPressedLandscape = new LogMessage2(165),
            backPressedExit = new LogMessage2(166),
            reparseWebNoWebViewAlt = new LogMessage2(167),
            setupJsParserSucceed = new LogMessage2(168),
            onRetryClick = new LogMessage2(169),
            initRender5 = new LogMessage2(170),
            loadEditedAlt = new LogMessage2(171),
            loadMusicAlt = new LogMessage2(172),
            loadHide = new LogMessage2(173),
            initRender5Alt = new LogMessage2(174),
            homePageShow = new LogMessage2(175),
            homePageHide = new LogMessage2(176),
            clockStatus = new LogMessage2(177);
    /**
     * Names the ad classes read, for the messages above whose texts they print.
     */
    public static final LogMessage2 appOpenCreated = registerLifecycleCallbacks;
    /**
     * Refers to the very object stored in bannerOnResume (index 41), so logging through either
     * name gives "Banner onResume", and the two names compare equal by reference.
     */
    public static final LogMessage2 bannerResume = bannerOnResume;
    /**
     * Same object as createBannerView, index 34, which always returns the fixed text "create new
     * BannerView".
     */
    public static final LogMessage2 bannerViewCreated = createBannerView;
    /**
     * Same object as showGapCpTimeLog, index 25, whose text reads AdManager.loadCount when built;
     * a count of 4 gives "showGapCp time= 4".
     */
    public static final LogMessage2 cpCountReached = showGapCpTimeLog;
    /**
     * Same object as showAfterCpRecordTimer, index 23, a fixed text that reads no outside state.
     */
    public static final LogMessage2 cpShowing = showAfterCpRecordTimer;
    /**
     * Same object as showGapCpIgnoreLog, index 26, which prints the same loadCount field as index
     * 25 but after the label "showGapCp ignore time= ".
     */
    public static final LogMessage2 cpGapNotElapsed = showGapCpIgnoreLog;
    /**
     * Same object as addGapLog, index 21; with AdManager.loadCount at 3 it yields "addGap gap =
     * 3", the same field that indices 22, 25 and 26 print under other labels.
     */
    public static final LogMessage2 cpCountNotReached = addGapLog;
    /**
     * Messages callers read from here whose texts are LogMessages' own.
     */
    public static final LogMessages addSuccess = LogMessages.addSuccess;
    /**
     * Typed as LogMessages rather than LogMessage2, so its text comes from that class and never
     * from either switch below. Java copies the reference once, when LogMessage2 is initialised.
     */
    public static final LogMessages DOWNLOADS_FOUND = LogMessages.downloadsFound;
    /**
     * Another LogMessages value held under this class. Like the one above, it takes whatever
     * LogMessages.sessionInactive referred to when this class was initialised.
     */
    public static final LogMessages sessionInactive = LogMessages.sessionInactive;
    /**
     * The same messages under the names other callers read them by.
     */
    public static final LogMessage2 start_task_refresh_home = startTaskRefreshHome,
            reparse_start = onReparseStart,
            build_task_info = createTaskUserAgent,
            PARSE_STARTED = bindWebViewSpiderParsed,
            PARSE_SUCCEEDED = reparseTaskCallback,
            RESUMING_DOWNLOADS = appInitViews;
    /**
     * Chooses the case in both switches. It is set once by the constructor and never changes, so
     * an instance always builds the same kind of message; only the values 0 to 177 have a text.
     */
    public final int index;

    /**
     * The index is not range-checked, so any int is accepted here. super(0) gives Kotlin's Lambda
     * an arity of zero, which matches Function0.
     */
    // The name the download delegate's resume hook logs under.
    public static final Function0<String> ACTIVITY_RESUMED = () -> "activity resumed";

    /**
     * Creating an instance with an index already used by a constant gives a second, distinct
     * object that builds the same text as that constant.
     */
    public LogMessage2(int index) {
        super(0);
        // The index is the only state stored, and both text-building methods read only this field
        // of the instance.
        this.index = index;
    }

    /**
     * Builds the text for this instance's index on every call. Fixed cases return a literal.
     * Dynamic cases read static fields or call methods of other classes at the moment of the call,
     * so two calls on the same instance can return different strings.
     */
    public final String getLogMessage() {
        // Every index from 0 to 177 has a case here. Any other value falls to the default branch
        // at the end, which throws.
        switch (index) {
            case 0: {
                return "reparseWeb retry : currentWeb view is null";
            }
            case 1: {
                return "reparseWeb retry : start";
            }
            // Three indices share one text, so the log cannot show which of the constants 2, 3 or
            // 4 produced it.
            case 2:
            case 3:
            case 4: {
                return "initBrowser start";
            }
            case 5: {
                // Reads the JVM default locale at each call, so a locale change made while the app
                // runs shows up in the next message built.
                Locale locale = Locale.getDefault();
                String language = locale.getLanguage();
                // Locale.getLanguage returns an empty string when the locale has no language.
                // Turning that into null lets the return below choose the fallback.
                if (!(language.length() > 0)) {
                    language = null;
                }
                // A French default locale gives "fr"; a locale with an empty language comes
                // through as null and gives "en", so this case never returns an empty string.
                return language != null ? language : "en";
            }
            case 6: {
                return "reload called";
            }
            case 7: {
                return "chooseAdBlocker start";
            }
            case 8: {
                // The preference value is cast to String, so a value of another type would throw
                // ClassCastException here. A null value joins as "null", giving
                // "block_black_ad_null".
                return "block_black_ad_" + (String) AppPreferences.instance.getConfig().blackAd.getValue();
            }
            case 9: {
                return "isVipMode start";
            }
            case 10: {
                // Joins the two AdController fields as text in the given order. If both hold true,
                // the result is "isTestDevice = true forceShowAD = true ", and the trailing space
                // is part of the text.
                String sb = "isTestDevice = " +
                        AdController.isTestMode +
                        " forceShowAD = " +
                        AdController.isDebugMode +
                        " ";
                return sb;
            }
            // Indices 11 and 13 share this text, as do 12 and 14 just below.
            case 11:
            case 13: {
                return "runAfterInit vip mode = true";
            }
            case 12:
            case 14: {
                return "runAfterInit id is empty";
            }
            case 15: {
                return "ad Base Start Load";
            }
            case 16: {
                return "mAdUnitId isNullOrBlank";
            }
            case 17: {
                return "initializeSdk start";
            }
            case 18: {
                return "initializeSdk succeed";
            }
            case 19: {
                return "mopub log enable";
            }
            case 20: {
                return "LayoutChangeListener update image";
            }
            case 21: {
                // Reads AdManager.loadCount at build time, so the number logged is the counter's
                // value when the message is made, not when the constant was created.
                String sb = "addGap gap = " + AdManager.loadCount;
                return sb;
            }
            case 22: {
                // Prints the same loadCount field as index 21 under a different label; a count of
                // 2 gives "addGap readyGap = 2".
                String sb = "addGap readyGap = " + AdManager.loadCount;
                return sb;
            }
            case 23: {
                return "showAfterCP record Timer";
            }
            case 24: {
                // Calls currentGap() on the shared cpGapTimer every time this message is built, so
                // any work that call does runs once for each log of index 24.
                String sb =
                        "showAfterCP fail current gap = " + AdManager.cpGapTimer.currentGap();
                return sb;
            }
            case 25: {
                // Same counter as indices 21 and 22, printed with "time= "; a count of 7 yields
                // "showGapCp time= 7".
                String sb = "showGapCp time= " + AdManager.loadCount;
                return sb;
            }
            case 26: {
                // Differs from index 25 only by the word "ignore", so the two cases can be told
                // apart in the log while showing the same counter.
                String sb = "showGapCp ignore time= " + AdManager.loadCount;
                return sb;
            }
            case 27: {
                return "registerActivityLifecycleCallbacks";
            }
            case 28: {
                return "fetchAd ignore , exist already";
            }
            case 29: {
                return "canExec";
            }
            case 30: {
                return "show failed and reset timer";
            }
            case 31: {
                return "vip mode.";
            }
            case 32: {
                return "Will show ad.";
            }
            case 33: {
                return "vg == null";
            }
            case 34: {
                return "create new BannerView";
            }
            case 35: {
                return "loadBanner isLoading";
            }
            case 36: {
                return "loadBanner has loaded";
            }
            case 37: {
                return "loadBanner start";
            }
            case 38: {
                return "onBannerClicked";
            }
            case 39: {
                return "onBannerCollapsed";
            }
            case 40: {
                return "onBannerExpanded";
            }
            case 41: {
                return "Banner onResume";
            }
            case 42: {
                // Gives the same text as index 18, and index 43 below gives the same text as index
                // 19, so these pairs cannot be told apart in the log.
                return "initializeSdk succeed";
            }
            case 43: {
                return "mopub log enable";
            }
            case 44: {
                return "adUnitId onBannerClicked";
            }
            case 45: {
                return "adUnitId onBannerCollapsed";
            }
            case 46: {
                return "adUnitId onBannerExpanded";
            }
            case 47: {
                return "adUnitId onBannerFailed ";
            }
            case 48: {
                return "adUnitId onBannerLoaded";
            }
            case 49: {
                return "is loading";
            }
            case 50: {
                return "clearLoadedNative";
            }
            case 51: {
                return "on show invoke";
            }
            case 52: {
                return "Start Load";
            }
            case 53: {
                return "request start";
            }
            case 54: {
                return "request succeed";
            }
            case 55: {
                return "request failed";
            }
            case 56: {
                return "defaultJson is error";
            }
            case 57: {
                return "defaultJson is valid";
            }
            case 58: {
                // Starts as an empty string so that a failed lookup returns "" rather than null.
                String packageVersion = "";
                // Depends on AppPreferences.instance and its application already being set when
                // this message is built; the package manager comes from that application each
                // time.
                PackageManager pckManager = AppPreferences.instance.getMApp().getPackageManager();
                try {
                    // Looks up this app's own package with flags 0, which asks for no optional
                    // extra data; only versionName is read afterwards.
                    PackageInfo packageInfo =
                            pckManager.getPackageInfo(AppPreferences.instance.getMApp().getPackageName(), 0);
                    packageVersion = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // A NameNotFoundException is printed and swallowed, so the method still
                    // returns, with the empty starting value as the text.
                    e.printStackTrace();
                }
                // Returns versionName as it is. Android lets that field be null, in which case
                // this case returns null rather than a string.
                return packageVersion;
            }
            case 59: {
                String r, packageVersion = "";
                // Builds the one-letter prefix "r". A versionName of "2.5.1" gives "r2.5.1", and a
                // failed lookup gives "r" alone.
                r = "" + 'r';
                PackageManager pckManager = AppPreferences.instance.getMApp().getPackageManager();
                try {
                    PackageInfo packageInfo =
                            pckManager.getPackageInfo(AppPreferences.instance.getMApp().getPackageName(), 0);
                    packageVersion = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Plain string joining turns a null versionName into "rnull", unlike index 58,
                // which would return null itself.
                return r + packageVersion;
            }
            case 60: {
                String v, packageVersion = "";
                // Builds the prefix "v" in the same way as index 59; with versionName "2.5.1" the
                // result is "v2.5.1".
                v = "" + 'v';
                PackageManager pckManager = AppPreferences.instance.getMApp().getPackageManager();
                try {
                    PackageInfo packageInfo =
                            pckManager.getPackageInfo(AppPreferences.instance.getMApp().getPackageName(), 0);
                    packageVersion = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // A failed lookup leaves the empty string, so the text is "v" alone, and a null
                // versionName gives "vnull".
                return v + packageVersion;
            }
            case 61: {
                return "monkey_js:onUpdateSucceed";
            }
            case 62: {
                return "get all succeed";
            }
            case 63: {
                return "ActivityNotFoundException";
            }
            case 64: {
                return "FIVE STAR SHOW START";
            }
            case 65: {
                return "FIVE STAR DISMISS";
            }
            case 66: {
                return "FIVE STAR SHOW EN";
            }
            case 67: {
                return "releaseAll";
            }
            case 68: {
                return "isVideo = true";
            }
            case 69: {
                return "openGP google play";
            }
            case 70: {
                return "openGP any market";
            }
            case 71:
            case 72: {
                return "DeviceWithHolder init";
            }
            case 73: {
                // Prints DeviceHolder.emptyValue as it stands when the message is built, after
                // "init id=".
                String sb = "init id=" + DeviceHolder.emptyValue;
                return sb;
            }
            case 74: {
                return "on constructor";
            }
            case 75: {
                return "onHeadSetChange false";
            }
            case 76: {
                return "onHeadSetChange true";
            }
            case 77: {
                return "unregisterReceiver";
            }
            case 78: {
                return "autoShowRate ignore, activity is invisilbe ";
            }
            case 79: {
                return "autoShowRate ignore";
            }
            case 80: {
                return "bindWebView start";
            }
            case 81: {
                return "bindWebView onVideoSpiderSucceed VideoSpider onParsed";
            }
            case 82: {
                // Invokes the provider every time this text is built and casts its result to
                // ParserStatusView. A result of another type would throw ClassCastException, and a
                // null result joins as "null".
                String sb = "onWebViewCreate onRetryClick init " +
                        (ParserStatusView) DownloadDelegate.parserViewProvider.invoke();
                return sb;
            }
            case 83: {
                String sb = "onWebViewCreate onRetryClick click " +
                        (ParserStatusView) DownloadDelegate.parserViewProvider.invoke();
                return sb;
            }
            case 84: {
                // No space separates the label from the URL, so a pending URL follows
                // "handlerSendUlr" directly. A null pendingUrl gives "SendUrl handlerSendUlrnull".
                String sb = "SendUrl handlerSendUlr" + DownloadDelegate.pendingUrl;
                return sb;
            }
            case 85: {
                // Calls getStatusSummary and shouldShowAd every time this message is built, then
                // joins their results with one space after the label.
                String sb = "DownloaderDelegate refresh " +
                        TaskManager.instance.getStatusSummary() +
                        " " +
                        AdController.INSTANCE.shouldShowAd();
                return sb;
            }
            case 86: {
                return "onAppCreate init AppPreferences";
            }
            case 87: {
                return "onAppCreate initViews";
            }
            case 88: {
                // OkDownload.with() returns the library's shared instance. Logging only the simple
                // class name of its breakpoint store shows which store implementation is in use,
                // not its contents.
                String sb = "initDownloaderCfg " + OkDownload.with().breakpointStore()
                        .getClass()
                        .getSimpleName();
                return sb;
            }
            case 89: {
                return "createReparseTask reparse callback exec";
            }
            case 90: {
                // The square brackets make an empty or null URL visible: an empty pendingUrl gives
                // "SendUrl start url=[]", and a null one gives "SendUrl start url=[null]".
                String sb = "SendUrl start url=[" + DownloadDelegate.pendingUrl + ']';
                return sb;
            }
            case 91:
            case 92: {
                return "showDownload";
            }
            case 93: {
                return "startTask call refresh Home";
            }
            case 94: {
                return "load fail case: loading now";
            }
            case 95: {
                return "load done invoke";
            }
            case 96: {
                return "refreshing , so return";
            }
            case 97: {
                return "refreshing getStatus";
            }
            case 98: {
                return "refreshing getStatus end";
            }
            case 99: {
                return "refreshing getBreakPointInfo";
            }
            case 100: {
                return "refreshing getBreakPointInfoEnd";
            }
            case 101: {
                return "refreshing done";
            }
            case 102: {
                return "MediaExtractorUtils succeed";
            }
            case 103: {
                return "clip changed Listener";
            }
            case 104: {
                return "load setting";
            }
            case 105: {
                return "load edited";
            }
            case 106: {
                return "load music";
            }
            case 107: {
                return "load local done";
            }
            case 108: {
                return "onCover click1";
            }
            case 109: {
                return "onCover click2";
            }
            case 110: {
                return "onCover click3";
            }
            case 111: {
                return "rename Compelete refreshDirectory done";
            }
            case 112: {
                return "rename downloaded item only";
            }
            case 113: {
                return "rename downloaded item and local item";
            }
            case 114: {
                return "rename local item only";
            }
            case 115: {
                return "rename update db refreshDirectory done";
            }
            case 116:
            case 117: {
                return "rename Compelete refreshDirectory done";
            }
            case 118: {
                return "rename downloaded item only";
            }
            case 119: {
                return "rename downloaded item and local item";
            }
            case 120: {
                return "rename local item only";
            }
            case 121: {
                return "rename update db refreshDirectory done";
            }
            case 122: {
                return "rename Compelete refreshDirectory done";
            }
            case 123: {
                return "httpReq callback done";
            }
            case 124: {
                return "onPageUrlChange is same page";
            }
            case 125: {
                // Reads ParserController.pageUrl when built, so the URL logged is the one held at
                // that moment.
                String sb = "onSucceed onPageUrlChange " + ParserController.pageUrl;
                return sb;
            }
            case 126: {
                return "parserView = null";
            }
            case 127: {
                return "addForbiddenHint";
            }
            case 128: {
                return "applyChange";
            }
            case 129: {
                return "reset : remove all view ";
            }
            case 130: {
                return "clear ignore";
            }
            case 131: {
                return "clear cached size";
            }
            case 132: {
                return "clear";
            }
            case 133: {
                return "return : it is already in the downloading list";
            }
            case 134: {
                return "onReparseEnd";
            }
            case 135: {
                return "onReparseStart";
            }
            case 136:
            case 137: {
                return "getAll";
            }
            case 138: {
                return "service_life_onCreate";
            }
            case 139: {
                return "service_life_stopSelf";
            }
            case 140: {
                return "onBind";
            }
            case 141: {
                return "onCreate";
            }
            case 142: {
                return "onDestory";
            }
            case 143: {
                return "DownloadService stop service";
            }
            case 144: {
                // Prints the two list sizes separated by a space: two downloading and five
                // finished entries give "initDB 2 5".
                String sb = "initDB " +
                        TaskManager.downloadingFiles.size() +
                        " " +
                        TaskManager.finishedFiles.size();
                return sb;
            }
            case 145: {
                return "updateWhenReparse in";
            }
            case 146: {
                return "updateWhenReparse end ";
            }
            case 147: {
                return "updateWhenCompelete refreshDirectory done";
            }
            case 148: {
                return "updateWhenCompelete in";
            }
            case 149: {
                return "updateWhenCompelete deleteBreakPoint";
            }
            case 150: {
                // Appends TaskManager.userAgent as it is, so a null user agent shows as "null"
                // after the label.
                String sb = "createTask User-Agent = " + TaskManager.userAgent;
                return sb;
            }
            case 151: {
                return "initRender 1";
            }
            case 152: {
                return "initRender 2";
            }
            case 153: {
                return "initRender 3";
            }
            case 154: {
                return "onBindViewHolder showBigBanner";
            }
            case 155: {
                return "SwitchViewBinder onBindViewHolder start";
            }
            case 156: {
                return "refreshAll ready";
            }
            case 157: {
                return "load Local new start";
            }
            case 158: {
                return "load local done";
            }
            case 159: {
                return "load bookmark";
            }
            case 160: {
                // The label mentions vip mode, but the value printed is whatever shouldShowAd
                // returns at build time.
                String sb = "disable vip mode, vip mode = " + AdController.INSTANCE.shouldShowAd();
                return sb;
            }
            case 161: {
                return "video pause";
            }
            case 162: {
                return "bind start addView";
            }
            case 163: {
                return "bind end";
            }
            case 164: {
                // Indices 164 to 166 hold non-ASCII text in the literals, so the source must be
                // read in the encoding it was saved in for these strings to build as they appear.
                return "onBackPressedSupport 竖屏全屏返回";
            }
            case 165: {
                return "onBackPressedSupport 横屏全屏返回";
            }
            case 166: {
                return "onBackPressedSupport 退出";
            }
            // Gives the same text as index 0, so the log does not show which of the two constants
            // was used.
            case 167: {
                return "reparseWeb retry : currentWeb view is null";
            }
            case 168: {
                return "setupJSParser succeed";
            }
            case 169: {
                return "onRetryClick";
            }
            case 170: {
                return "initRender 5";
            }
            case 171: {
                return "load edited";
            }
            case 172: {
                return "load music";
            }
            case 173: {
                return "load hide";
            }
            case 174: {
                return "initRender 5";
            }
            case 175: {
                return "HomePageHolder change show";
            }
            case 176: {
                return "HomePageHolder change hide";
            }
            case 177: {
                // Builds a three-part status block. With the clock flag on, blocked holding 12 and
                // debug mode off, the text is "clock on\nblocked 12\n\nAD off"; the blank line
                // comes from the double newline.
                StringBuilder sb = new StringBuilder();
                sb.append("clock ");
                // Reads the flag stored under AdController.clockKey, with false as the default, so
                // a key that was never stored prints "off".
                sb.append(AppPreferences.instance.getConfig().getBoolean(AdController.clockKey, false) ? "on" : "off");
                sb.append("\nblocked ");
                // StringBuilder.append adds the blocked value as text, and a null reference would
                // show as "null".
                sb.append(AppPreferences.instance.getConfig().blocked);
                sb.append("\n\nAD ");
                // This line uses the same isDebugMode field that index 10 prints as "forceShowAD",
                // here shown as "on" or "off".
                sb.append(AdController.isDebugMode ? "on" : "off");
                String string = sb.toString();
                return string;
            }
            default: {
                // Throwing null raises a NullPointerException, so an instance built with an index
                // such as -1 or 178 fails every time its text is asked for.
                throw null;
            }
        }
    }

    /**
     * The Function0 entry point that Kotlin callers run. For indices 0 to 176 it repeats
     * getLogMessage's texts case by case; only index 177 is forwarded, so editing a text in one
     * method leaves the other unchanged.
     */
    @java.lang.Override
    public final String invoke() {
        // Branches on the same index as getLogMessage, with the same case groups and the same
        // default that throws.
        switch (index) {
            case 0: {
                return "reparseWeb retry : currentWeb view is null";
            }
            case 1: {
                return "reparseWeb retry : start";
            }
            case 2:
            case 3:
            case 4: {
                return "initBrowser start";
            }
            case 5: {
                // Reads the default locale again, on its own, so it gives the same result as
                // getLogMessage's case 5 only when the locale has not changed between the two
                // calls.
                Locale locale = Locale.getDefault();
                String language = locale.getLanguage();
                // An empty language becomes null here, and the return below turns that into "en".
                if (!(language.length() > 0)) {
                    language = null;
                }
                return language != null ? language : "en";
            }
            case 6: {
                return "reload called";
            }
            case 7: {
                return "chooseAdBlocker start";
            }
            case 8: {
                // Performs the same String cast as getLogMessage, so a preference value that is
                // not a String fails here as well.
                return "block_black_ad_" + (String) AppPreferences.instance.getConfig().blackAd.getValue();
            }
            case 9: {
                return "isVipMode start";
            }
            case 10: {
                String sb = "isTestDevice = " +
                        AdController.isTestMode +
                        " forceShowAD = " +
                        AdController.isDebugMode +
                        " ";
                return sb;
            }
            case 11:
            case 13: {
                return "runAfterInit vip mode = true";
            }
            case 12:
            case 14: {
                return "runAfterInit id is empty";
            }
            case 15: {
                return "ad Base Start Load";
            }
            case 16: {
                return "mAdUnitId isNullOrBlank";
            }
            case 17: {
                return "initializeSdk start";
            }
            case 18: {
                return "initializeSdk succeed";
            }
            case 19: {
                return "mopub log enable";
            }
            case 20: {
                return "LayoutChangeListener update image";
            }
            case 21: {
                // Prints the live AdManager.loadCount, exactly as index 21 does in getLogMessage.
                String sb = "addGap gap = " + AdManager.loadCount;
                return sb;
            }
            case 22: {
                String sb = "addGap readyGap = " + AdManager.loadCount;
                return sb;
            }
            case 23: {
                return "showAfterCP record Timer";
            }
            case 24: {
                // Calls currentGap() again on every invoke, separately from any call made by
                // getLogMessage.
                String sb =
                        "showAfterCP fail current gap = " + AdManager.cpGapTimer.currentGap();
                return sb;
            }
            case 25: {
                String sb = "showGapCp time= " + AdManager.loadCount;
                return sb;
            }
            case 26: {
                String sb = "showGapCp ignore time= " + AdManager.loadCount;
                return sb;
            }
            case 27: {
                return "registerActivityLifecycleCallbacks";
            }
            case 28: {
                return "fetchAd ignore , exist already";
            }
            case 29: {
                return "canExec";
            }
            case 30: {
                return "show failed and reset timer";
            }
            case 31: {
                return "vip mode.";
            }
            case 32: {
                return "Will show ad.";
            }
            case 33: {
                return "vg == null";
            }
            case 34: {
                return "create new BannerView";
            }
            case 35: {
                return "loadBanner isLoading";
            }
            case 36: {
                return "loadBanner has loaded";
            }
            case 37: {
                return "loadBanner start";
            }
            case 38: {
                return "onBannerClicked";
            }
            case 39: {
                return "onBannerCollapsed";
            }
            case 40: {
                return "onBannerExpanded";
            }
            case 41: {
                return "Banner onResume";
            }
            case 42: {
                return "initializeSdk succeed";
            }
            case 43: {
                return "mopub log enable";
            }
            case 44: {
                return "adUnitId onBannerClicked";
            }
            case 45: {
                return "adUnitId onBannerCollapsed";
            }
            case 46: {
                return "adUnitId onBannerExpanded";
            }
            case 47: {
                return "adUnitId onBannerFailed ";
            }
            case 48: {
                return "adUnitId onBannerLoaded";
            }
            case 49: {
                return "is loading";
            }
            case 50: {
                return "clearLoadedNative";
            }
            case 51: {
                return "on show invoke";
            }
            case 52: {
                return "Start Load";
            }
            case 53: {
                return "request start";
            }
            case 54: {
                return "request succeed";
            }
            case 55: {
                return "request failed";
            }
            case 56: {
                return "defaultJson is error";
            }
            case 57: {
                return "defaultJson is valid";
            }
            case 58: {
                String packageVersion = "";
                // Looks up the package again on each invoke; nothing is cached between this method
                // and getLogMessage.
                PackageManager pckManager = AppPreferences.instance.getMApp().getPackageManager();
                try {
                    PackageInfo packageInfo =
                            pckManager.getPackageInfo(AppPreferences.instance.getMApp().getPackageName(), 0);
                    packageVersion = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return packageVersion;
            }
            case 59: {
                String r, packageVersion = "";
                // Gives the same "r" prefix as getLogMessage's case 59, so both methods print the
                // version with the prefix.
                r = "" + 'r';
                PackageManager pckManager = AppPreferences.instance.getMApp().getPackageManager();
                try {
                    PackageInfo packageInfo =
                            pckManager.getPackageInfo(AppPreferences.instance.getMApp().getPackageName(), 0);
                    packageVersion = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return r + packageVersion;
            }
            case 60: {
                String v, packageVersion = "";
                // Gives the same "v" prefix; a failed lookup again returns "v" alone.
                v = "" + 'v';
                PackageManager pckManager = AppPreferences.instance.getMApp().getPackageManager();
                try {
                    PackageInfo packageInfo =
                            pckManager.getPackageInfo(AppPreferences.instance.getMApp().getPackageName(), 0);
                    packageVersion = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return v + packageVersion;
            }
            case 61: {
                return "monkey_js:onUpdateSucceed";
            }
            case 62: {
                return "get all succeed";
            }
            case 63: {
                return "ActivityNotFoundException";
            }
            case 64: {
                return "FIVE STAR SHOW START";
            }
            case 65: {
                return "FIVE STAR DISMISS";
            }
            case 66: {
                return "FIVE STAR SHOW EN";
            }
            case 67: {
                return "releaseAll";
            }
            case 68: {
                return "isVideo = true";
            }
            case 69: {
                return "openGP google play";
            }
            case 70: {
                return "openGP any market";
            }
            case 71:
            case 72: {
                return "DeviceWithHolder init";
            }
            case 73: {
                String sb = "init id=" + DeviceHolder.emptyValue;
                return sb;
            }
            case 74: {
                return "on constructor";
            }
            case 75: {
                return "onHeadSetChange false";
            }
            case 76: {
                return "onHeadSetChange true";
            }
            case 77: {
                return "unregisterReceiver";
            }
            case 78: {
                return "autoShowRate ignore, activity is invisilbe ";
            }
            case 79: {
                return "autoShowRate ignore";
            }
            case 80: {
                return "bindWebView start";
            }
            case 81: {
                return "bindWebView onVideoSpiderSucceed VideoSpider onParsed";
            }
            case 82: {
                // Invokes the parser-view provider on every call, with the same cast and the same
                // "null" text when the provider returns nothing.
                String sb = "onWebViewCreate onRetryClick init " +
                        (ParserStatusView) DownloadDelegate.parserViewProvider.invoke();
                return sb;
            }
            case 83: {
                String sb = "onWebViewCreate onRetryClick click " +
                        (ParserStatusView) DownloadDelegate.parserViewProvider.invoke();
                return sb;
            }
            case 84: {
                String sb = "SendUrl handlerSendUlr" + DownloadDelegate.pendingUrl;
                return sb;
            }
            case 85: {
                // Each invoke calls getStatusSummary and shouldShowAd again, so any work they do
                // runs once for each build of this message.
                String sb = "DownloaderDelegate refresh " +
                        TaskManager.instance.getStatusSummary() +
                        " " +
                        AdController.INSTANCE.shouldShowAd();
                return sb;
            }
            case 86: {
                return "onAppCreate init AppPreferences";
            }
            case 87: {
                return "onAppCreate initViews";
            }
            case 88: {
                // Reads the breakpoint store's class from the shared OkDownload instance on every
                // invoke.
                String sb = "initDownloaderCfg " + OkDownload.with().breakpointStore()
                        .getClass()
                        .getSimpleName();
                return sb;
            }
            case 89: {
                return "createReparseTask reparse callback exec";
            }
            case 90: {
                String sb = "SendUrl start url=[" + DownloadDelegate.pendingUrl + ']';
                return sb;
            }
            case 91:
            case 92: {
                return "showDownload";
            }
            case 93: {
                return "startTask call refresh Home";
            }
            case 94: {
                return "load fail case: loading now";
            }
            case 95: {
                return "load done invoke";
            }
            case 96: {
                return "refreshing , so return";
            }
            case 97: {
                return "refreshing getStatus";
            }
            case 98: {
                return "refreshing getStatus end";
            }
            case 99: {
                return "refreshing getBreakPointInfo";
            }
            case 100: {
                return "refreshing getBreakPointInfoEnd";
            }
            case 101: {
                return "refreshing done";
            }
            case 102: {
                return "MediaExtractorUtils succeed";
            }
            case 103: {
                return "clip changed Listener";
            }
            case 104: {
                return "load setting";
            }
            case 105: {
                return "load edited";
            }
            case 106: {
                return "load music";
            }
            case 107: {
                return "load local done";
            }
            case 108: {
                return "onCover click1";
            }
            case 109: {
                return "onCover click2";
            }
            case 110: {
                return "onCover click3";
            }
            case 111: {
                return "rename Compelete refreshDirectory done";
            }
            case 112: {
                return "rename downloaded item only";
            }
            case 113: {
                return "rename downloaded item and local item";
            }
            case 114: {
                return "rename local item only";
            }
            case 115: {
                return "rename update db refreshDirectory done";
            }
            case 116:
            case 117: {
                return "rename Compelete refreshDirectory done";
            }
            case 118: {
                return "rename downloaded item only";
            }
            case 119: {
                return "rename downloaded item and local item";
            }
            case 120: {
                return "rename local item only";
            }
            case 121: {
                return "rename update db refreshDirectory done";
            }
            case 122: {
                return "rename Compelete refreshDirectory done";
            }
            case 123: {
                return "httpReq callback done";
            }
            case 124: {
                return "onPageUrlChange is same page";
            }
            case 125: {
                String sb = "onSucceed onPageUrlChange " + ParserController.pageUrl;
                return sb;
            }
            case 126: {
                return "parserView = null";
            }
            case 127: {
                return "addForbiddenHint";
            }
            case 128: {
                return "applyChange";
            }
            case 129: {
                return "reset : remove all view ";
            }
            case 130: {
                return "clear ignore";
            }
            case 131: {
                return "clear cached size";
            }
            case 132: {
                return "clear";
            }
            case 133: {
                return "return : it is already in the downloading list";
            }
            case 134: {
                return "onReparseEnd";
            }
            case 135: {
                return "onReparseStart";
            }
            case 136:
            case 137: {
                return "getAll";
            }
            case 138: {
                return "service_life_onCreate";
            }
            case 139: {
                return "service_life_stopSelf";
            }
            case 140: {
                return "onBind";
            }
            case 141: {
                return "onCreate";
            }
            case 142: {
                return "onDestory";
            }
            case 143: {
                return "DownloadService stop service";
            }
            case 144: {
                // Reads the two list sizes at call time; empty lists give "initDB 0 0".
                String sb = "initDB " +
                        TaskManager.downloadingFiles.size() +
                        " " +
                        TaskManager.finishedFiles.size();
                return sb;
            }
            case 145: {
                return "updateWhenReparse in";
            }
            case 146: {
                return "updateWhenReparse end ";
            }
            case 147: {
                return "updateWhenCompelete refreshDirectory done";
            }
            case 148: {
                return "updateWhenCompelete in";
            }
            case 149: {
                return "updateWhenCompelete deleteBreakPoint";
            }
            case 150: {
                String sb = "createTask User-Agent = " + TaskManager.userAgent;
                return sb;
            }
            case 151: {
                return "initRender 1";
            }
            case 152: {
                return "initRender 2";
            }
            case 153: {
                return "initRender 3";
            }
            case 154: {
                return "onBindViewHolder showBigBanner";
            }
            case 155: {
                return "SwitchViewBinder onBindViewHolder start";
            }
            case 156: {
                return "refreshAll ready";
            }
            case 157: {
                return "load Local new start";
            }
            case 158: {
                return "load local done";
            }
            case 159: {
                return "load bookmark";
            }
            case 160: {
                // Calls shouldShowAd when the message is built, the same as getLogMessage's case
                // 160.
                String sb = "disable vip mode, vip mode = " + AdController.INSTANCE.shouldShowAd();
                return sb;
            }
            case 161: {
                return "video pause";
            }
            case 162: {
                return "bind start addView";
            }
            case 163: {
                return "bind end";
            }
            case 164: {
                return "onBackPressedSupport 竖屏全屏返回";
            }
            case 165: {
                return "onBackPressedSupport 横屏全屏返回";
            }
            case 166: {
                return "onBackPressedSupport 退出";
            }
            case 167: {
                return "reparseWeb retry : currentWeb view is null";
            }
            case 168: {
                return "setupJSParser succeed";
            }
            case 169: {
                return "onRetryClick";
            }
            case 170: {
                return "initRender 5";
            }
            case 171: {
                return "load edited";
            }
            case 172: {
                return "load music";
            }
            case 173: {
                return "load hide";
            }
            case 174: {
                return "initRender 5";
            }
            case 175: {
                return "HomePageHolder change show";
            }
            case 176: {
                return "HomePageHolder change hide";
            }
            case 177: {
                // Forwards to getLogMessage, so the clock, blocked and AD block has only one
                // implementation, and a change there shows up through both methods.
                return getLogMessage();
            }
            default: {
                // Any index outside 0 to 177 ends here and throws NullPointerException, just as
                // getLogMessage does.
                throw null;
            }
        }
    }
}
