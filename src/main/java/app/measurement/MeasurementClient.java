/*
 * Wraps the platform MeasurementManager in suspend-style methods. Each method builds a c_2 from
 * the caller's Continuation and gives the manager a ShortcutHost callback that holds it. It then
 * returns the value from k(), which is either the result or the coroutine-suspended marker the
 * caller passes on. Deletion and web source or trigger registration never reach the manager: they
 * call a MeasurementStubs helper and end in throw null, so they never return normally.
 */
package app.measurement;

import K.ShortcutHost;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import app.coroutine.Continuation;
import app.executor.SwitchExecutor;

import E3.c_2;

public final class MeasurementClient {
    public final MeasurementManager manager;

    public MeasurementClient(Context context) {
        // getSystemService can give null when the service is absent, and the Kotlin check turns
        // that into an exception at construction instead of at first use.
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026:class.java\n            )");
        this.manager = (MeasurementManager)systemService;
    }

    public Object deleteRegistrations(ActionListener request, Continuation continuation) {
        c_2 cancellableContinuation = new c_2(K3.b_2.M(continuation));
        cancellableContinuation.l();
        MeasurementStubs.deletionRequestUnsupported();
        throw null;
    }

    public Object getMeasurementApiStatus(Continuation continuation) {
        c_2 cancellableContinuation = new c_2(K3.b_2.M(continuation));
        cancellableContinuation.l();
        // SwitchExecutor(1) runs the callback inline on the platform's delivery thread instead of
        // queueing it on the shared pool.
        this.manager.getMeasurementApiStatus(new SwitchExecutor(1), new ShortcutHost(cancellableContinuation));
        return cancellableContinuation.k();
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation) {
        c_2 cancellableContinuation = new c_2(K3.b_2.M(continuation));
        cancellableContinuation.l();
        this.manager.registerSource(uri, inputEvent, new SwitchExecutor(1), new ShortcutHost(cancellableContinuation));
        Object object = cancellableContinuation.k();
        // The registration result itself is dropped: any value other than the suspended marker
        // becomes Unit, so callers learn only that the call completed.
        return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
    }

    public Object registerTrigger(Uri uri, Continuation continuation) {
        c_2 cancellableContinuation = new c_2(K3.b_2.M(continuation));
        cancellableContinuation.l();
        this.manager.registerTrigger(uri, new SwitchExecutor(1), new ShortcutHost(cancellableContinuation));
        // Same pattern as registerSource: the suspended marker passes through unchanged and any
        // finished result is replaced with Unit.
        Object object = cancellableContinuation.k();
        return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
    }

    public Object registerWebSource(IconLoadCallback webSourceRegistrationRequest, Continuation continuation) {
        c_2 cancellableContinuation = new c_2(K3.b_2.M(continuation));
        cancellableContinuation.l();
        MeasurementStubs.webSourceRequestUnsupported();
        throw null;
    }

    public Object registerWebTrigger(TileClickListener webTriggerRegistrationRequest, Continuation continuation) {
        c_2 cancellableContinuation = new c_2(K3.b_2.M(continuation));
        cancellableContinuation.l();
        MeasurementStubs.webTriggerRequestUnsupported();
        throw null;
    }
}
