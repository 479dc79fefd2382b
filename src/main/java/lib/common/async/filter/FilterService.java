package lib.common.async.filter;

import android.app.Application;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import web.browser.core.logging.Logger;

/**
 * Rejects URLs whose host, or a domain above it, is listed in the asset "hosts.txt" (one host a
 * line, '#' starts a comment). The list loads once on the given scheduler; until then, and when
 * the asset is missing, every string is accepted.
 */
public final class FilterService implements StringFilter {
    public static final String TAG = "FilterService";
    public final Set<String> hosts = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public final Logger logger;

    public FilterService(Application app, Scheduler scheduler, Logger logger) {
        this.logger = logger;
        Completable.fromAction(() -> load(app)).subscribeOn(scheduler)
                .subscribe(() -> logger.log(TAG, "loaded " + hosts.size() + " hosts"),
                        e -> logger.log(TAG, "hosts not loaded", e));
    }

    private void load(Application app) throws Exception {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(app.getAssets().open("hosts.txt"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int comment = line.indexOf('#');
                String host = (comment >= 0 ? line.substring(0, comment) : line).trim().toLowerCase(Locale.ROOT);
                if (!host.isEmpty()) {
                    hosts.add(host);
                }
            }
        }
    }

    @Override
    public boolean accept(String str) {
        if (str == null || hosts.isEmpty()) {
            return true;
        }
        String host = Uri.parse(str).getHost();
        if (host == null) {
            return true;
        }
        // "ads.example.com" is checked as itself, then "example.com", then "com".
        host = host.toLowerCase(Locale.ROOT);
        while (true) {
            if (hosts.contains(host)) {
                return false;
            }
            int dot = host.indexOf('.');
            if (dot < 0) {
                return true;
            }
            host = host.substring(dot + 1);
        }
    }
}
