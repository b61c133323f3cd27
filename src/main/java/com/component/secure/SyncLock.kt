package com.component.secure

import java.util.concurrent.locks.ReentrantLock

/**
 * Blocks the caller until the shared fair lock is free, then releases it at once.
 */
internal class SyncLock {
  companion object {
    private val s = ReentrantLock(true)

    @JvmStatic
    fun guard(context: String) {
      // The lock is fair, so this caller also waits behind threads already queued for it.
      s.lock()
      s.unlock()
    }
  }
}
