/*
 * Provides process-wide coroutine scopes on the main, IO and default dispatchers for work tied to
 * no lifecycle. Each scope uses a SupervisorJob, so one failing child does not cancel its
 * siblings, and nothing here ever cancels these scopes.
 */
package com.vellator.wfo.tool

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
private val applicationIoScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
private val applicationDefaultScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
fun launchMain(block: suspend CoroutineScope.() -> Unit): Job {
    return applicationScope.launch(block = block)
}

fun launchIo(block: suspend CoroutineScope.() -> Unit): Job {
    return applicationIoScope.launch(block = block)
}

fun launch(block: suspend CoroutineScope.() -> Unit): Job {
    return applicationDefaultScope.launch(block = block)
}

/**
 * Runs block on Dispatchers.IO as a child of the receiver scope, so it is cancelled together with
 * that scope.
 */
fun CoroutineScope.launch2Io(block: suspend () -> Unit): Job {
    return launch(Dispatchers.IO) { block() }
}
