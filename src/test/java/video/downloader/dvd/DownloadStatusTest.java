package video.downloader.dvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static video.downloader.dvd.Launch.await;
import static video.downloader.dvd.Launch.downloaded;
import static video.downloader.dvd.Launch.idle;
import static video.downloader.dvd.Launch.launch;
import static video.downloader.dvd.Launch.body;
import static video.downloader.dvd.Launch.folder;
import static video.downloader.dvd.Launch.open;
import static video.downloader.dvd.Launch.parserRows;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmetec.downloader.fragments.video.VideoActivity;
import com.liulishuo.okdownload.DownloadTask;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.AppPreferences;
import app.dvd.ui.NaviManager;
import app.ui.binder.ClickHolder;

/**
 * The bottom bar counts the running downloads, the rows say what their tasks do (a 500
 * fails), a finished task leaves the running list at once, the header's words match its number
 * and its tap, and the bottom bar brings back the page's found media after the page closes.
 * A running task's cover opens the player, the rating dialog reads Later and Close, and a
 * deleted task leaves the count. The rating dialog's stars and button.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadStatusTest {
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The row of the item as the list shows it now. */
    private static View row(BaseDVDFragment page, Object item) {
        RecyclerView list = page.getMList();
        list.scrollToPosition(page.getMDatas().indexOf(item));
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(page.getMDatas().indexOf(item));
        assertNotNull(holder);
        return holder.itemView;
    }

    private static String status(BaseDVDFragment page, DownloadTask task) {
        return ((TextView) row(page, task).findViewById(R.id.status)).getText().toString();
    }

    private static DownloadTask task(BaseDVDFragment page, String url) {
        return (DownloadTask) page.getMDatas().stream()
                .filter(row -> row instanceof DownloadTask && ((DownloadTask) row).getUrl().equals(url))
                .findFirst().orElse(null);
    }

    /** Taps the found media row of that type, then the add dialog's download button. */
    private static void download(DVDActivity activity, String type) {
        parserRows(activity).stream().filter(row -> row.getText().toString().contains(type)).findFirst().get().performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(2131296439).performClick();
    }

    @Test
    public void downloadsShowWhatTheyDoAndTheFoundMediaComeBackFromTheBottomBar() throws Exception {
        byte[] body = body(200_000);
        // The clip sends its first bytes, then waits until the test lets it finish; resumes ask a range.
        CountDownLatch release = new CountDownLatch(1);
        Pattern range = Pattern.compile("bytes=(\\d+)-(\\d*)");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.createContext("/clip.mp4", x -> {
            Matcher m = range.matcher(String.valueOf(x.getRequestHeaders().getFirst("Range")));
            int from = m.matches() ? Integer.parseInt(m.group(1)) : 0;
            int to = m.matches() && !m.group(2).isEmpty() ? Integer.parseInt(m.group(2)) : body.length - 1;
            if (m.matches()) x.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            x.getResponseHeaders().add("Content-Type", "video/mp4");
            x.getResponseHeaders().add("Accept-Ranges", "bytes");
            boolean head = x.getRequestMethod().equals("HEAD");
            x.sendResponseHeaders(m.matches() ? 206 : 200, head ? -1 : to - from + 1);
            try (OutputStream out = x.getResponseBody()) {
                if (head || to - from < 1000) {
                    if (!head) out.write(body, from, to - from + 1);
                    return;
                }
                out.write(body, from, 1000);
                out.flush();
                release.await(60, TimeUnit.SECONDS);
                out.write(body, from + 1000, to - from + 1 - 1000);
            } catch (InterruptedException | IOException e) {
                // the client stopped reading: a pause
            }
        });
        // The film's page names it, but its server fails the download.
        server.createContext("/film.webm", x -> {
            x.getResponseHeaders().add("Content-Type", "video/webm");
            x.getResponseHeaders().add("Content-Length", "90000");
            x.sendResponseHeaders(x.getRequestMethod().equals("HEAD") ? 200 : 500, -1);
            x.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        File dir = folder(AppPreferences.appConfig.getDownloadPath());

        DVDActivity activity = launch();
        WebView web = open(activity, base + "/clips.html");
        shadowOf(web).getWebViewClient().onLoadResource(web, base + "/clip.mp4");
        shadowOf(web).getWebViewClient().onLoadResource(web, base + "/film.webm");
        await(() -> parserRows(activity).size() == 2);

        // The clip downloads: its row says so and the bottom bar counts it.
        download(activity, "MP4");
        BaseDVDFragment page = NaviManager.INSTANCE.getDownloadingFragment();
        await(() -> page.isAdded() && task(page, base + "/clip.mp4") != null);
        DownloadTask clip = task(page, base + "/clip.mp4");
        await(() -> status(page, clip).equals("running"));
        TextView count = activity.findViewById(R.id.statusText);
        await(() -> count.getVisibility() == View.VISIBLE && count.getText().toString().equals("1"));
        // Its cover, the play icon on it, opens the player on its file.
        View cover = row(page, clip).findViewById(R.id.cover);
        View play = row(page, clip).findViewById(R.id.playicon);
        Rect onCover = new Rect();
        cover.getHitRect(onCover);
        assertTrue(play.getParent() == cover.getParent() && onCover.contains(play.getLeft(), play.getTop(), play.getRight(), play.getBottom()));
        cover.performClick();
        idle();
        assertTrue(VideoActivity._instance.isAdded());
        assertEquals(clip.getFilename(), VideoActivity._instance.getMVideoHolder().state.title);
        activity.onBackPressed();
        idle();
        row(page, clip).findViewById(R.id.btn_pause).performClick();
        await(() -> status(page, clip).equals("paused"));
        await(() -> row(page, clip).findViewById(R.id.btn_pause).isEnabled());
        row(page, clip).findViewById(R.id.btn_pause).performClick();
        await(() -> status(page, clip).equals("running"));

        // The page closes and takes the found media with it; the bottom bar brings them back.
        page.getView().findViewById(R.id.bottom_close).performClick();
        await(() -> !page.isAdded());
        DVDParserView parser = activity.parserView();
        await(() -> parser.getVisibility() == View.GONE);
        activity.findViewById(R.id.contain_parser).performClick();
        await(() -> parser.getVisibility() == View.VISIBLE && parserRows(activity).size() == 2);

        // The film, the page's second medium, is asked for and fails.
        download(activity, "WEBM");
        await(() -> page.isAdded() && task(page, base + "/film.webm") != null);
        await(() -> status(page, task(page, base + "/film.webm")).startsWith("Failed, code:500"));

        // The finished clip leaves the running list at once; the header counts it and says what its tap does.
        release.countDown();
        await(() -> downloaded(dir, body) && task(page, base + "/clip.mp4") == null);
        ClickHolder header = (ClickHolder) page.getMDatas().stream().filter(row -> row instanceof ClickHolder).findFirst().get();
        TextView title = row(page, header).findViewById(R.id.title);
        assertEquals("Downloaded files: 1 Tap here to rate the app.", title.getText().toString().replaceAll("\\s+", " "));
        title.performClick();
        idle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar));
        // Its Later and Close read so; Later closes it.
        TextView later = ShadowDialog.getLatestDialog().findViewById(R.id.textLater);
        assertEquals("Later Close", later.getText() + " " + ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textClose)).getText());
        later.performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A finger on a star sets the rate button's words; with 3 stars it thanks, with 5 it
        // opens the store listing; each time the dialog closes and the header opens it again.
        for (int stars : new int[] {3, 5}) {
            row(page, header).findViewById(R.id.title).performClick();
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            RatingBar bar = dialog.findViewById(R.id.ratingBar);
            float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (stars - 0.5f) / 5;
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
            TextView rate = dialog.findViewById(R.id.textFiveStar);
            assertEquals(stars + "/5\nRate us", rate.getText().toString());
            rate.performClick();
            idle();
            assertFalse(dialog.isShowing());
            if (stars == 3) {
                assertEquals("Thank You For Rate US", ShadowToast.getTextOfLatestToast());
                assertNull(shadowOf(activity).getNextStartedActivity());
            }
        }
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        // The failed film is deleted: the bottom bar no longer counts it.
        assertEquals("1", count.getText().toString());
        row(page, task(page, base + "/film.webm")).findViewById(R.id.btn_delete).performClick();
        await(() -> task(page, base + "/film.webm") == null && count.getVisibility() == View.GONE);
    }
}
