/*
 * Shared base for the tests: it sets the Robolectric runner for every subclass and stops the
 * global Koin context after each test.
 */
package com.galverix.calculator.measurement;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric makes a new MainApplication for each test in one process, and Koin may be started
 * once a process: each test stops it again.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }
}
