package browser.favicon;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Page icons kept as PNG files in the cache folder, one per host. A page with no stored icon gets
 * a square drawn with the first letter of its title.
 */
public final class FaviconModel {
    private final Application application;

    public FaviconModel(Application application) {
        this.application = application;
    }

    private File fileFor(String url) {
        String host = Uri.parse(url).getHost();
        File folder = new File(application.getCacheDir(), "favicon-cache");
        folder.mkdirs();
        return new File(folder, (host == null ? url : host).hashCode() + ".png");
    }

    /** The address of the stored icon file of the url's host, or "" when none is stored. */
    public String iconFileUrl(String url) {
        File file = fileFor(url);
        return file.exists() ? "file://" + file.getPath() : "";
    }

    /** The stored icon of the url's host, or a letter icon made from title. */
    public Maybe<Bitmap> faviconForUrl(String url, String title) {
        return Maybe.fromCallable(() -> {
            File file = fileFor(url);
            if (file.exists()) {
                Bitmap stored = BitmapFactory.decodeFile(file.getPath());
                if (stored != null) {
                    return stored;
                }
            }
            return letterIcon(title == null || title.isEmpty() ? "?" : title.substring(0, 1));
        });
    }

    /** Stores the icon a page sent for its host. */
    public Completable cacheFaviconForUrl(Bitmap favicon, String url) {
        return Completable.fromAction(() -> {
            try (OutputStream out = new FileOutputStream(fileFor(url))) {
                favicon.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        });
    }

    private static Bitmap letterIcon(String letter) {
        int size = 64;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.GRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(letter.toUpperCase(), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        return bitmap;
    }
}
