package lf;

import okhttp3.Headers;
import okhttp3.internal.Internal;

import java.io.IOException;

import okio.BufferedSource;

public final class HeaderReader {
    public final BufferedSource source;

    // Remaining number of characters allowed for all header lines.
    public long headerLimit = 262144;

    public HeaderReader(BufferedSource source) {
        this.source = source;
    }

    // Reads header lines until an empty line is reached.
    public final Headers readHeaders() throws IOException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            // The limit is shared by all lines, so it caps the total header size. After a
            // 100-character line, the next read allows 262044.
            String line = this.source.readUtf8LineStrict(this.headerLimit);
            this.headerLimit -= (long) line.length();
            // A blank line ends the headers. Its length of 0 leaves the limit unchanged.
            if (line.length() == 0) {
                return builder.build();
            }
            Internal.addHeaderLenient(builder, line);
        }
    }
}
