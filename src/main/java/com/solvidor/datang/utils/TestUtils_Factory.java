/*
 * Dagger factory for TestUtils: get, provideInstance and newTestUtils each return a new instance
 * from the no-argument constructor, and create returns the one shared factory.
 */
package com.solvidor.datang.utils;

import dagger.internal.Factory;

public final class TestUtils_Factory implements Factory<TestUtils> {
    private static final TestUtils_Factory INSTANCE = new TestUtils_Factory();

    @Override
    public TestUtils get() {
        return provideInstance();
    }

    public static TestUtils provideInstance() {
        return new TestUtils();
    }

    public static TestUtils_Factory create() {
        return INSTANCE;
    }

    public static TestUtils newTestUtils() {
        return new TestUtils();
    }
}
