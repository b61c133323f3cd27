package com.cyrezo.mwallet.util.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Starts block in this scope on the given context.
 */
fun CoroutineScope.launchGlobal(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launch(context, block = block)
