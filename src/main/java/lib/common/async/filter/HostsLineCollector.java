package lib.common.async.filter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the hosts.txt asset one line at a time: blank lines and # comments are skipped, the host
 * (the last word, after an optional address) goes lower-cased into hosts. builder is the scratch
 * buffer each host is cut into.
 */
public final class HostsLineCollector extends Lambda<Unit> implements Function1<String, Unit> {
    public final StringBuilder builder;
    public final List<String> hosts;

    public HostsLineCollector(StringBuilder builder, List<String> hosts) {
        super(1);
        this.builder = builder;
        this.hosts = hosts;
    }

    @Override
    public Unit invoke(String line) {
        String text = line.trim();
        if (!text.isEmpty() && !text.startsWith("#")) {
            String[] parts = text.split("\\s+");
            builder.setLength(0);
            builder.append(parts[parts.length - 1].toLowerCase());
            hosts.add(builder.toString());
        }
        return Unit.INSTANCE;
    }
}
