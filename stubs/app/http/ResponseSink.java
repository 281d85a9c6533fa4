// Stand-in for a Google Mobile Ads JSON-writer callback (renamed): writeParams(writer).
package app.http;

import android.util.JsonWriter;

import java.io.IOException;

public interface ResponseSink {
    void writeParams(JsonWriter writer) throws IOException;
}
