/*
 * Presents one existing iterator as a Sequence, returning that same iterator from every iterator()
 * call.
 */
package sequences;

import java.util.Iterator;

public final class IteratorSequence implements Sequence {
	public final Iterator iterator;

	@Override
	public Iterator iterator() {
	    return this.iterator;
	}

	public IteratorSequence(Iterator iterator) {
		this.iterator = iterator;
	}
	
}
