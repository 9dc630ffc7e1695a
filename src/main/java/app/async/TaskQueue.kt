/*
 * Runs queued tasks one at a time from a ring buffer. runNext takes the task at the head slot,
 * clears that slot and advances the head before running it. It returns false when no buffer is set
 * or the buffer is empty.
 */
package app.async

import app.buffer.RingBuffer

abstract class TaskQueue : Scheduler() {
  var running: Boolean = false
  var queue: RingBuffer<QueuedTask<*>>? = null
  var delayNanos: Long = 0L

  /**
   * Shifted gives 1 shl 32 = 4294967296, a count in the upper 32 bits; otherwise 1.
   */
  fun countDelta(shifted: Boolean): Long = if (shifted) 1L shl 32 else 1L

  fun runNext(): Boolean {
    val queue = this.queue ?: return false
    val head = queue.head
    val tail = queue.tail
    var task: QueuedTask<*>? = null
    if (head != tail) {
      // Take the head element and advance the head index, wrapping around the power-of-two buffer.
      val elements = queue.elements
      val element = elements[head]
      elements[head] = null
      // The mask wraps the index, e.g. size 8 and head 7 give (8 and 7) = 0.
      queue.head = (head + 1) and (elements.size - 1)
      task = element as QueuedTask<*>
    }
    if (task != null) {
      task.run()
      return true
    }
    return false
  }
}
