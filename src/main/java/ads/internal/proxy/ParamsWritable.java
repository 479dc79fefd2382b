package ads.internal.proxy;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Writes its request parameters into a JSON writer.
 */
public interface ParamsWritable {
    void writeParams(JsonWriter writer) throws IOException;
}
