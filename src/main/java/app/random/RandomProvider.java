/*
 * Supplies the current thread's ThreadLocalRandom from b, after passing it and a label to e_2.g.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import b6.a_2;
import v3.e_2;

public final class RandomProvider extends a_2 {

    @Override
    public Random b() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        e_2.g(current, "ThreadLocalRandom.current()");
        return current;
    }
}
