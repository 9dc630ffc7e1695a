package app.ui;

import android.database.Cursor;
import android.util.Log;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.binding.IntroScreenBinding;
import k4.l0_2;
import k4.o0_2;
import k4.z_2;

/**
 * One callback object serving several interfaces. Each constructor fixes kind and the type of
 * target. Each method casts target to the type its branch expects, so calling a method for a kind
 * it does not handle fails with a ClassCastException. Kinds: 0 IntroFragment, 1 transport backend,
 * 2 source, 3 task registrar, 6 events map, 7 native component proxy, 8 reporting coordinator, 9
 * latch.
 */
public final class MultiTaskCallback implements androidx.lifecycle.s_2, x1.b_2.a_2, w1.l_2.b_2, d5.a_2.a_3, x2.a_2 {

    public final Object target;
    public final int kind;

    public MultiTaskCallback(IntroFragment introFragment) {
        this.kind = 0;
        target = introFragment;
    }

    public MultiTaskCallback(p1.c_2 transportBackend) {
        this.kind = 1;
        target = transportBackend;
    }

    public MultiTaskCallback(CountDownLatch countDownLatch) {
        this.kind = 9;
        target = countDownLatch;
    }

    public MultiTaskCallback(l0_2 reportingCoordinator) {
        this.kind = 8;
        target = reportingCoordinator;
    }

    public MultiTaskCallback(Map eventsByContext) {
        this.kind = 6;
        target = eventsByContext;
    }

    public MultiTaskCallback(w1.c_2 source) {
        this.kind = 2;
        target = source;
    }

    public MultiTaskCallback(v1.TaskRegistrar taskRegistrar) {
        this.kind = 3;
        target = taskRegistrar;
    }

    public MultiTaskCallback(h4.c_2 nativeComponentProxy) {
        this.kind = 7;
        target = nativeComponentProxy;
    }

    /**
     * Kind 1 posts a request and returns a response holding the status, a redirect URL and a
     * number read from the body. Every other kind folds cursor rows into the map target. Any
     * throwable escapes unchecked through sneakyThrow.
     */
    @Override
    public Object a(Object obj) {
        try {
            switch (kind) {
                case 1 -> {
                    p1.c_2 backend = (p1.c_2) target;
                    p1.c_2.a_2 request = (p1.c_2.a_2) obj;
                    Objects.requireNonNull(backend);
                    l2.c_2.d("CctTransportBackend", "Making request to: %s", request.a);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is 30000 ms (30 s). The read timeout comes from the
                    // backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here. 301, 302 and 307 are handed back with their
                    // Location so the caller can act on them.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // This header must match the GZIPOutputStream the body is written through
                    // below.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Only opening the connection and encoding the body map failures to 500/400.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        z4.d_2 encoder = (z4.d_2) backend.a;
                        q1.o_2 requestBody = request.b;
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                        encoder.a(requestBody, bufferedWriter);
                    } catch (ConnectException | UnknownHostException e) {
                        l2.c_2.f("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new p1.c_2.b_2(500, null, 0L);
                    } catch (x4.c_2 | IOException e2) {
                        l2.c_2.f("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new p1.c_2.b_2(400, null, 0L);
                    }
                    // Failures from here on are not mapped to a status. They propagate through the
                    // outer catch instead.
                    int responseCode = httpURLConnection.getResponseCode();
                    l2.c_2.i("CctTransportBackend", "Status Code: " + responseCode);
                    l2.c_2.i("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    l2.c_2.i("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new p1.c_2.b_2(responseCode, new URL(headerField), 0L);
                    }
                    // Any other non-200 status comes back with no URL and 0.
                    if (responseCode != 200) {
                        return new p1.c_2.b_2(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        return new p1.c_2.b_2(responseCode, null, ((q1.m_2) q1.s_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a);
                    }
                }
                default -> {
                    // Groups rows by the long in column 0, with columns 1 and 2 building each
                    // entry. A new id gets a fresh set, and an existing set is appended to. An
                    // empty cursor leaves the map unchanged. The cursor is read from its current
                    // position and is not closed here.
                    Map<Long, Set<w1.l_2.c_2>> map = (Map) target;
                    Cursor cursor = (Cursor) obj;
                    o1.b_2 encoding = w1.l_2.p;
                    while (cursor.moveToNext()) {
                        long contextId = cursor.getLong(0);
                        Set<w1.l_2.c_2> set = map.get(contextId);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(contextId, set);
                        }
                        set.add(new w1.l_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 8: on success, deletes every file for the report's session from three persistence
     * directories and returns TRUE. On failure, logs the task's exception and returns FALSE. Other
     * kinds count the latch down once and return null.
     */
    @Override
    public Object e(x2.h_2 task) {
        switch (kind) {
            case 8 -> {
                l0_2 coordinator = (l0_2) target;
                Objects.requireNonNull(coordinator);
                boolean z = true;
                if (task.l()) {
                    z_2 reportWithSession = (z_2) task.h();
                    String message = androidx.activity.result.a_2.a("Crashlytics report successfully enqueued to DataTransport: ").append(reportWithSession.b()).toString();
                    // Level 3 is Log.DEBUG.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    p4.e_2 persistence = coordinator.b;
                    String sessionId = reportWithSession.b();
                    p4.b_2 filter = new p4.b_2(sessionId);
                    for (File file : (ArrayList<File>) (ArrayList) p4.e_2.a(p4.e_2.e(persistence.c, filter), p4.e_2.e(persistence.e, filter), p4.e_2.e(persistence.d, filter))) {
                        // The delete result is ignored, so a file that remains is not retried
                        // here.
                        file.delete();
                    }
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.g());
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            default -> {
                CountDownLatch countDownLatch = (CountDownLatch) target;
                ExecutorService executorService = o0_2.a;
                countDownLatch.countDown();
                return null;
            }
        }
    }

    /**
     * Hands the provided native component to the proxy. This runs regardless of kind, so target
     * must be the proxy.
     */
    @Override
    public void f(d5.b_2 provider) {
        h4.c_2 nativeComponentProxy = (h4.c_2) target;
        Objects.requireNonNull(nativeComponentProxy);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        nativeComponentProxy.b.set((h4.a_2) provider.get());
    }

    /**
     * Kind 2 returns the source's value. Other kinds pass every item from b.I() to c.a with 1,
     * then return null.
     */
    @Override
    public Object b() {
        switch (kind) {
            case 2 -> {
                return ((w1.c_2) target).g();
            }
            default -> {
                v1.TaskRegistrar taskRegistrar = (v1.TaskRegistrar) target;
                for (r1.i_2 next : taskRegistrar.b.I()) {
                    taskRegistrar.c.a(next, 1);
                }
                return null;
            }
        }
    }

    /**
     * Observer for the intro section number, used only with an IntroFragment target. The number is
     * 1-based: section 1 shows titles[0], messages[0] and introImages[0]. It must lie between 1
     * and the shortest array's length, which is four for the images. A null array throws, so both
     * arrays must be loaded before the first value arrives.
     */
    @Override
    public void c(Object obj) {
        IntroFragment introFragment = (IntroFragment) target;
        Integer num = (Integer) obj;
        int i = IntroFragment.DEFAULT_POSITION;
        v3.e_2.h(introFragment, "this$0");
        TextView titleView = ((IntroScreenBinding) introFragment.getBinding()).introTitle;
        String[] titles = introFragment.introTitles;
        if (titles != null) {
            titleView.setText(titles[num.intValue() - 1]);
            TextView messageView = ((IntroScreenBinding) introFragment.getBinding()).introMessage;
            String[] messages = introFragment.introMessages;
            if (messages != null) {
                messageView.setText(messages[num.intValue() - 1]);
                ((IntroScreenBinding) introFragment.getBinding()).introImage.setImageResource(introFragment.introImages[num.intValue() - 1].intValue());
                return;
            }
            v3.e_2.p("introMessageList");
            throw null;
        }
        v3.e_2.p("introTitleList");
        throw null;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
