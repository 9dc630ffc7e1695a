/*
 * Applies a section value from a LiveData to an IntroFragment's views. The 1-based number picks
 * the matching title, message and image from the fragment's arrays. onChanged casts its target and
 * value without looking at kind, which fits the single constructor here, since it always sets kind
 * 0.
 */
package app.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.IntroScreenBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback object for several kinds of target. Each constructor fixes kind and the type of
 * target. Kinds: 0 IntroFragment, observing its section number.
 */
public final class MultiTaskCallback implements Observer<Object> {

    /**
     * Stored as Object; onChanged casts it back to IntroFragment.
     */
    public final Object target;
    public final int kind;

    public MultiTaskCallback(IntroFragment introFragment) {
        this.kind = 0;
        target = introFragment;
    }

    @Override
    public void onChanged(Object obj) {
        IntroFragment introFragment = (IntroFragment) target;
        // A null value fails at the first intValue call below.
        Integer num = (Integer) obj;
        int i = IntroFragment.DEFAULT_POSITION;
        TextView titleView = ((IntroScreenBinding) introFragment.getBinding()).introTitle;
        String[] titles = introFragment.introTitles;
        if (titles != null) {
            // Sections start at 1, so one is subtracted: section 2 shows titles[1], messages[1]
            // and intro_image2.
            titleView.setText(titles[num.intValue() - 1]);
            TextView messageView = ((IntroScreenBinding) introFragment.getBinding()).introMessage;
            String[] messages = introFragment.introMessages;
            if (messages != null) {
                messageView.setText(messages[num.intValue() - 1]);
                ((IntroScreenBinding) introFragment.getBinding()).introImage.setImageResource(introFragment.introImages[num.intValue() - 1].intValue());
                return;
            }
            // Reached when the titles are loaded but the messages are not; the call throws, so
            // throw null is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("introMessageList");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("introTitleList");
        throw null;
    }
}
