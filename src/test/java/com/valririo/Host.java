/*
 * Shared setup for the tests and the start class. start must run first in each test, because it
 * resets the one backend replacement to its seed. settle is called after any step that sends
 * requests, so their callbacks have run before views are read. The backend lives in a static
 * field, so every test in one JVM talks to the same server, each time with fresh data.
 */
package com.valririo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.valririo.connection.RetrofitClient;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;

import stubs.backend.ProviderBackend;

/**
 * The host's part for tests and the start: the device clock, one backend replacement per JVM, reset to its seed for
 * each run, the Picasso provider that manifest merging would create, and a wait for the app's
 * requests and their callbacks.
 */
public final class Host {

    private static ProviderBackend backend;

    /** Sets the device clock to the real time, resets or starts the backend and Picasso. */
    public static ProviderBackend start() throws Exception {
        // Aligns the device clock with real time, so dates the app computes match dates the tests
        // build from System.currentTimeMillis.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        if (backend == null) {
            backend = ProviderBackend.start();
        } else {
            backend.reset();
        }
        Robolectric.setupContentProvider(PicassoProvider.class);
        return backend;
    }

    /** Binds holder to the item at position, as the list does when it reuses a row. */
    @SuppressWarnings("unchecked")
    public static RecyclerView.ViewHolder rebind(RecyclerView rv, RecyclerView.ViewHolder holder, int position) {
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter()).bindViewHolder(holder, position);
        return holder;
    }

    /** Runs the main looper until no request is in flight and no callback is left. */
    public static void settle() throws InterruptedException {
        OkHttpClient client = (OkHttpClient) RetrofitClient.getClient().callFactory();
        // Counts consecutive passes with no running call. Three in a row are needed because a
        // callback can start another call after a single quiet pass.
        int quiet = 0;
        // At most 1000 passes of about 10 ms each, so a call that never ends stops the wait after
        // roughly ten seconds instead of hanging.
        for (int i = 0; i < 1000 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // runningCallsCount counts only enqueued asynchronous calls, and any call still in
            // flight resets the count to zero.
            quiet = client.dispatcher().runningCallsCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(10);
        }
    }
}
