// Stand-in for the AndroidX emoji2 font-file helpers (renamed): maps a font file and finds its emoji metadata.
package app.launcher.util;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class Utils {
    private static final int META_TAG = 0x6d657461; // "meta"
    private static final int EMOJI_TAG = 0x456d6a69; // "Emji"

    /** Maps the file behind uri read-only; null when it can't be opened. */
    public static MappedByteBuffer openFile(Context context, Uri uri) {
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** The "Emji" data of the OpenType font's "meta" table. */
    public static ByteBuffer parseMetadata(MappedByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate();
        int tables = buffer.getShort(4) & 0xffff;
        for (int i = 0; i < tables; i++) {
            int record = 12 + 16 * i;
            if (buffer.getInt(record) != META_TAG) {
                continue;
            }
            int meta = buffer.getInt(record + 8);
            int maps = buffer.getInt(meta + 12);
            for (int j = 0; j < maps; j++) {
                int map = meta + 16 + 12 * j;
                if (buffer.getInt(map) == EMOJI_TAG) {
                    int start = meta + buffer.getInt(map + 4);
                    buffer.limit(start + buffer.getInt(map + 8));
                    buffer.position(start);
                    return buffer.slice();
                }
            }
        }
        throw new IOException("The font has no emoji metadata");
    }
}
