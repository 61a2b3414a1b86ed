package com.valrarel.quell;

import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.injection.TestingModule;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Joins the app's own stand-ins the way its testing graph does, after Robolectric has created
 * QuellApplication: the testing component, the sham web API on 127.0.0.1:8082 and the simulated
 * devices. After each test the app context shuts down (its monitors stop) and the sham API stops.
 */
public class QuellAppRule extends ExternalResource {

    private TestingApplicationComponent component;

    @Override
    protected void before() throws Throwable {
        QuellApplication application = (QuellApplication) RuntimeEnvironment.getApplication();
        // This must come first, because the component is read back from the application on the
        // next line.
        application.resetApplicationComponent(true, new TestingModule());
        // The cast relies on the reset above having installed the testing component.
        component = (TestingApplicationComponent) application.getApplicationComponent();
        component.quellApiServer().start();
        component.appBootstraper().bootstrapApplication(true, false);
    }

    @Override
    protected void after() {
        // JUnit runs after() even when the test fails, so the sham API's port is freed for the
        // next test.
        component.appContext().shutdown();
        component.quellApiServer().stop();
    }

    public TestingApplicationComponent component() {
        return component;
    }
}
