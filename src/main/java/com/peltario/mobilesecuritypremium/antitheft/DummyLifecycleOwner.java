/*
 * Wraps one LifecycleRegistry whose state is set only by the constructor and the public methods,
 * and getLifecycle exposes that registry to observers.
 */
package com.peltario.mobilesecuritypremium.antitheft;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

//lifecycle owner whose state is driven by hand, for use where no
//activity or fragment provides one

public class DummyLifecycleOwner implements LifecycleOwner {
    private LifecycleRegistry lifecycleRegistry;

    public DummyLifecycleOwner () {
        lifecycleRegistry = new LifecycleRegistry(this);
        // Starting at CREATED keeps observers inactive until resume is called.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    public void resume() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    public void pause() {
        // Pausing drops to STARTED rather than CREATED, as a paused Android component stays
        // started.
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    public void destroy() {
        // From RESUMED, observers receive ON_PAUSE, ON_STOP and ON_DESTROY in turn.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
