package app.analytics;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import s2.a1_2;
import s2.c1_2;
import s2.d1_2;
import s2.e1_2;
import s2.i0_2;
import s2.m1_2;
import s2.x0_2;
import s2.y0_2;

import v2.f5_2;

/**
 * Forwards each call to the service's executor as a task; calls with a result wait for it
 * for a limited time.
 */
public final class AnalyticsBridge implements f5_2 {

    /**
     * Shared by every method; each task receives this same instance.
     */
    public final m1_2 service;

    public AnalyticsBridge(m1_2 service) {
        this.service = service;
    }

    @Override
    public final void a(String str) {
        // a and d build the same a1_2 task and differ only in the trailing 0 or 1.
        this.service.a.execute(new a1_2(this.service, str, 0));
    }

    @Override
    public final void d(String str) {
        this.service.a.execute(new a1_2(this.service, str, 1));
    }

    @Override
    public final int f(String str) {
        i0_2 result = new i0_2();
        this.service.a.execute(new e1_2(this.service, str, result));
        Integer value = i0_2.J(result.H(10000L), Integer.class);
        // When J yields null, the fixed value 25 is returned instead.
        return value == null ? 25 : value.intValue();
    }

    @Override
    public final Map<String, Object> c(String str, String str2, boolean z) {
        i0_2 result = new i0_2();
        this.service.a.execute(new d1_2(this.service, str, str2, z, result));
        Bundle bundle = result.H(5000L);
        // Collections.emptyMap is immutable, so callers must not add to the returned map.
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        // Only double, long and string values are passed on.
        HashMap<String, Object> map = new HashMap<>(bundle.size());
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // An Integer or Boolean value is dropped, and a null value fails every instanceof test
            // and is skipped too.
            if (value instanceof Double || value instanceof Long || value instanceof String) {
                map.put(key, value);
            }
        }
        return map;
    }

    @Override
    public final void l(String str, String str2, Bundle bundle) {
        this.service.c(str, str2, bundle);
    }

    @Override
    public final void k(String str, String str2, Bundle bundle) {
        this.service.a.execute(new y0_2(this.service, str, str2, bundle));
    }

    @Override
    public final void i(Bundle bundle) {
        this.service.a.execute(new x0_2(this.service, bundle));
    }

    @Override
    public final String e() {
        i0_2 result = new i0_2();
        this.service.a.execute(new c1_2(this.service, result, 1));
        // e passes 50 to I, while g, h and j pass 500; apart from that, the four tasks differ only
        // in the c1_2 codes 1, 4, 3 and 0.
        return result.I(50L);
    }

    @Override
    public final String g() {
        i0_2 result = new i0_2();
        this.service.a.execute(new c1_2(this.service, result, 4));
        return result.I(500L);
    }

    @Override
    public final String h() {
        i0_2 result = new i0_2();
        this.service.a.execute(new c1_2(this.service, result, 3));
        return result.I(500L);
    }

    @Override
    public final String j() {
        i0_2 result = new i0_2();
        this.service.a.execute(new c1_2(this.service, result, 0));
        return result.I(500L);
    }

    @Override
    public final List<Bundle> m(String str, String str2) {
        i0_2 result = new i0_2();
        this.service.a.execute(new y0_2(this.service, str, str2, result));
        List<Bundle> list = i0_2.J(result.H(5000L), List.class);
        // A null list becomes the immutable Collections.emptyList.
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final long b() {
        i0_2 result = new i0_2();
        this.service.a.execute(new c1_2(this.service, result, 2));
        // Each fallback pre-increments service.d, so repeated fallbacks add 1, 2, 3 and so on to
        // the random part; the long sum wraps silently on overflow.
        Long value = i0_2.J(result.H(500L), Long.class);
        // Without an answer in time, falls back to a locally made value.
        return value == null
                ? new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++this.service.d
                : value.longValue();
    }

}
