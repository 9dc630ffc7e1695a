/*
 * Copies every element of a sequence into a new ArrayList in iteration order and returns whatever
 * NumberFormatter.normalize gives for that list. An empty sequence passes an empty list to
 * normalize.
 */
package sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.NumberFormatter;

//==========================//
//        Sequences         //
//==========================//

public final class SequencesKt extends SequenceBase {
    public static final <T> List<T> toList(Sequence<? extends T> $this$toList) {
        ArrayList $this$toCollection$iv = new ArrayList();
        for (Iterator<? extends T> iterator = $this$toList.iterator(); iterator.hasNext();) {
            Object item$iv = iterator.next();
            $this$toCollection$iv.add(item$iv);
        }
        return NumberFormatter.normalize($this$toCollection$iv);
    }
}
