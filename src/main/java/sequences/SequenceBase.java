/*
 * Wraps an iterator as a Sequence. The new IteratorSequence is never a ConstrainedOnceSequence, so
 * it is always wrapped in one.
 */
package sequences;

import java.util.Iterator;

import math.WaveMath;

public class SequenceBase extends WaveMath {
	public static final <T> Sequence<T> asSequence(Iterator<? extends T> $this$asSequence) {
		Sequence sequence = (new IteratorSequence($this$asSequence));
		return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
	}

}
