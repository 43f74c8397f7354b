/*
 * Keeps one atomic state word that moves among null, two marker values from s_2 and a parked
 * coroutine. lock() suspends the caller only while the state holds s_2.b(), and it stores the
 * caller's continuation there. unlock() either swaps that continuation back to s_2.b() and resumes
 * it, or turns s_2.b() into s_2.c() when no one is waiting. checkAndClose() resets the state to
 * s_2.b() and reports whether unlock() ran in between. a() and b() route the d_2 overrides to
 * tryLock() and release().
 */
package app.sync

import app.sync.r_2
import app.sync.s_2
import coroutine.c_2
import coroutine.d_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendMutex : d_2() {

    // null when free, otherwise s_2.b(), s_2.c() or a suspended waiter
    @Volatile
    private var _state: Any? = null

    override fun a(lockWaiter: Any?): Boolean {
        return tryLock(lockWaiter as r_2)
    }

    override fun b(lockWaiter: Any?): Array<Continuation<Unit>> {
        return release(lockWaiter as r_2)
    }

    fun tryLock(lockWaiter: r_2?): Boolean {
        // Succeeds only when the state is null, and then leaves s_2.b() behind; the lockWaiter
        // argument is never read.
        return stateUpdater.compareAndSet(this, null, s_2.b())
    }

    suspend fun lock() {
        // The continuation is stored only if the state is exactly s_2.b(); in any other state the
        // compare-and-set fails and the caller carries on at once without suspending.
        suspendCancellableCoroutine { continuation ->
            if (!(stateUpdater).compareAndSet(
                this@SuspendMutex,
                s_2.b(),
                continuation
            )
            ) {
                continuation.resumeWith(Result.success(Unit))
            }
        }
    }

    fun release(lockWaiter: r_2?): Array<Continuation<Unit>> {
        // Clears the state to null whatever it held, and hands back c_2.a as the continuations to
        // resume.
        stateUpdater.set(this, null)
        return c_2.a
    }

    fun unlock() {
        val updater = stateUpdater
        // Loops only when a compare-and-set loses a race; a null or s_2.c() state ends the call at
        // once.
        while (true) {
            val state = updater.get(this)
            if(state==null){
                return
            }else{
                when {
                    state == s_2.c() -> return
                    state == s_2.b() -> {
                        if (updater.compareAndSet(
                                this,
                                state,
                                s_2.c()
                            )
                        ) return
                    }
                    // Any other state is a parked continuation; it is swapped for s_2.b() before
                    // it is resumed, so the resumed caller runs with the same state it parked on.
                    updater.compareAndSet(this, state, s_2.b()) -> {
                        (state as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                        return
                    }
                }
            }

        }
    }

    fun checkAndClose(): Boolean {
        // The !! throws if the state was null. Example: s_2.b() followed by unlock() with no
        // waiter leaves s_2.c(), so this returns true; after a waiter has been resumed the state
        // is s_2.b() again, so it returns false.
        val state = stateUpdater.getAndSet(this, s_2.b())!!
        return state == s_2.c()
    }

    companion object {
        /**
         * Works only while _state keeps exactly that name and stays volatile, since the updater
         * finds the field reflectively.
         */
        private val stateUpdater: AtomicReferenceFieldUpdater<SuspendMutex, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                SuspendMutex::class.java, Any::class.java, "_state"
            )
    }
}
