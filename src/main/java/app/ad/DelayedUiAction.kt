/*
 * Runs a start action, an optional pause and a finish action in order, as a suspend lambda over a
 * CoroutineScope that can be launched directly; start runs on the launching dispatcher and finish
 * always runs on Main.
 */
package app.ad

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedUiAction(
    val start: () -> Unit,
    val delayDuration: Long,
    val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch, with a completion it doesn't need. */
    constructor(start: () -> Unit, delayDuration: Long, finish: () -> Unit, completion: Continuation<*>?) : this(start, delayDuration, finish)

    @JvmField
    val onFinish: () -> Unit = finish

    /**
     * Resolves to the suspend member start(), which takes precedence over invoking the start
     * property.
     */
    override suspend fun invoke(scope: CoroutineScope) = start()

    /**
     * 挂起任务逻辑：
     * 1. 执行 start
     * 2. 如果设置了延迟，则挂起延迟
     * 3. 切换回主线程执行 finish
     */
    suspend fun start() {
        start.invoke()

        // A zero or negative duration skips the pause.
        if (delayDuration > 0) {
            delay(delayDuration)
        }

        withContext(Dispatchers.Main) {
            finish.invoke()
        }
    }
}
