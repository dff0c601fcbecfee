package com.peltario.mobilesecuritypremium;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * The runner of every test here: Robolectric, but with org.apache.http taken from httpclient 4.5
 * (as the app gets the legacy Apache client on a device) instead of the partial copy inside
 * android-all, whose SSLSocketFactory breaks httpclient's HTTPS. All tests share this one
 * configuration, so they run in one sandbox (libscanwrap loads once per JVM).
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http")
                .build();
    }
}
