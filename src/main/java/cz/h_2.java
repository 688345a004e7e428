package cz;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch with its default arguments (BuildersKt.launch$default) under the shrunk name
 * that the decompiled Java calls: bit 1 of {@code defaults} takes the empty context, bit 2 the default start.
 */
public final class h_2 {
    private h_2() {
    }

    public static Job c(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                        Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        return BuildersKt.launch(scope,
                (defaults & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 4) != 0 ? CoroutineStart.DEFAULT : start,
                block);
    }
}
