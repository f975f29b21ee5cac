/*
 * Handles either a finished file fetch for a Master.Slave or a forward of both values to a_2.u.
 */
package com.applovin.exoplayer2.a;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;

import fetch.FileFetcher;

import loader.Master;
import loader.Source;

import java.io.File;

public final class n0_2 implements p_2.a_2, FileFetcher.Callback {
    public final Object c;
    public final Object d;

    public n0_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    /**
     * Source and file are stored before onReady runs, so the runnable sees both; with no runnable
     * set, only the fields change.
     */
    @Override // fetch.FileFetcher.Callback
    public final void onFileReady(File file) {
        Master.Slave slave = (Master.Slave) this.c;
        Source source = (Source) this.d;
        Intrinsics.checkNotNullParameter(slave, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        slave.source = source;
        slave.file = file;
        Runnable onReady = slave.onReady;
        if (onReady != null) {
            onReady.run();
        }
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.u((b_2.a_2) this.c, (an.a_2) this.d, (b_2) obj);
    }
}
