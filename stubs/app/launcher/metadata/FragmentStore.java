// Stand-in for AndroidX emoji2 MetadataRepo (renamed): the emoji font's typeface and its metadata table.
package app.launcher.metadata;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class FragmentStore {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public FragmentStore(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
