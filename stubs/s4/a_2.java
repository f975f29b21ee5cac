// Stand-in for PRDownloader's com.downloader.request.DownloadRequest (not served), under the name
// the code calls. a url, b folder, c file name, d sequence number, e the submitted task,
// k progress, l download (error/complete), m start, n pause listeners, o download id, p status
// (1 queued, 2 running, 5 completed, 6 failed).
package s4;

import java.util.concurrent.Future;

import l4.b_2;
import l4.c_2;
import l4.d_2;
import l4.e_2;

public final class a_2 {
    public String a;
    public String b;
    public String c;
    public int d;
    public Future<?> e;
    public d_2 k;
    public b_2 l;
    public e_2 m;
    public c_2 n;
    public int o;
    public int p;

    public a_2(s4.d_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
    }
}
