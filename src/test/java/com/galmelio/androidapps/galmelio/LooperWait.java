package com.galmelio.androidapps.galmelio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The tests' one wait for a state that other threads (the stand-in server's answers) bring about. */
public final class LooperWait {

    /** On the wall clock: far more than a busy machine needs, so running out means the state never came. */
    public static final Duration BOUND = Duration.ofSeconds(30);

    private LooperWait() {
    }

    /**
     * Runs the main looper (its clock moving on by step each round; a zero step leaves the clock)
     * until done holds, and fails with "timed out: what" once BOUND has passed.
     */
    public static void until(BooleanSupplier done, String what, Duration step) {
        long end = System.nanoTime() + BOUND.toNanos();
        while (true) {
            if (step.isZero()) shadowOf(Looper.getMainLooper()).idle();
            else shadowOf(Looper.getMainLooper()).idleFor(step);
            if (done.getAsBoolean()) return;
            if (System.nanoTime() - end > 0) throw new AssertionError("timed out: " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
