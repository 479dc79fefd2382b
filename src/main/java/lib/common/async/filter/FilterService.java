package lib.common.async.filter;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import web.browser.core.logging.Logger;

/**
 * The ad blocker: loads the hosts listed in the hosts.txt asset on the scheduler, then accepts
 * (marks as an ad) every address whose host, or a domain above it, is listed.
 */
public final class FilterService implements StringFilter {
    public final Set<String> hosts = Collections.synchronizedSet(new HashSet<>());
    public final Application application;
    public final Logger logger;

    public FilterService(Application application, Scheduler scheduler, Logger logger) {
        this.application = application;
        this.logger = logger;
        Completable.fromAction(this::loadHosts).subscribeOn(scheduler).subscribe(() -> { }, error -> Log.e("AdBlock", "hosts.txt", error));
    }

    /** Reads hosts.txt: one host a line, after an optional address; # starts a comment. */
    private void loadHosts() throws Exception {
        long start = System.currentTimeMillis();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(application.getAssets().open("hosts.txt")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String text = line.trim();
                if (text.isEmpty() || text.startsWith("#")) {
                    continue;
                }
                String[] parts = text.split("\\s+");
                hosts.add(parts[parts.length - 1].toLowerCase());
            }
        }
        Log.d("AdBlock", "Loaded ad list in: " + (System.currentTimeMillis() - start) + " ms");
    }

    @Override
    public boolean accept(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        while (true) {
            if (hosts.contains(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            if (dot < 0) {
                return false;
            }
            host = host.substring(dot + 1);
        }
    }
}
