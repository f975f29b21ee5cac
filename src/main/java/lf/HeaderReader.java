package lf;

import ff.s_2;

import java.io.IOException;

import sf.h_2;

public final class HeaderReader {
    public final h_2 source;

    // Remaining number of characters allowed for all header lines.
    public long headerLimit = 262144;

    public HeaderReader(h_2 source) {
        this.source = source;
    }

    // Reads header lines until an empty line is reached.
    public final s_2 readHeaders() throws IOException {
        s_2.a_2 builder = new s_2.a_2();
        while (true) {
            // The limit is shared by all lines, so it caps the total header size. After a
            // 100-character line, the next read allows 262044.
            String line = this.source.F(this.headerLimit);
            this.headerLimit -= (long) line.length();
            // A blank line ends the headers. Its length of 0 leaves the limit unchanged.
            if (line.length() == 0) {
                return builder.d();
            }
            builder.b(line);
        }
    }
}
