package com.microsoft.appcenter.crashes;

import com.microsoft.appcenter.utils.ShutdownHelper;

class b_2 implements Thread.UncaughtExceptionHandler {

    /**
     * Default handler that was set before this one.
     */
    private Thread.UncaughtExceptionHandler b;

    private boolean a = false;

    /**
     * Call at most once before b(). A second call would save this handler as its own predecessor.
     */
    void a() {
        // Save the current exception handler.
        b = a ? null : Thread.getDefaultUncaughtExceptionHandler();

        // Set this handler as the default for all threads.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * If no handler was set before a(), the default goes back to null.
     */
    void b() {
        // Restore the saved exception handler.
        Thread.setDefaultUncaughtExceptionHandler(b);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        Crashes.getInstance().saveUncaughtException(thread, exception);
        // After the crash is reported, the saved handler gets the exception. Without one, the
        // process ends with status 10.
        if (b != null) {
            b.uncaughtException(thread, exception);
        } else {
            ShutdownHelper.shutdown(10);
        }
    }
}
