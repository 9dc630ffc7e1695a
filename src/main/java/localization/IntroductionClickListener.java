package localization;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galverix.calculator.measurement.activity.IntroductionActivity;

/**
 * Handle onClick for the layout.
 */
public final class IntroductionClickListener implements View.OnClickListener {
    public final int kind;
    public final IntroductionActivity activity;

    public IntroductionClickListener(IntroductionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 0 finishes the introduction.
     * Any other kind loads the next item page, or finishes the introduction on the last page.
     *
     * @param v View
     */
    @Override
    public final void onClick(View v) {
        if (kind != 0) {
            int nextPage = activity.binding.viewPager.getCurrentItem() + 1;
            PagerAdapter itemAdapter = activity.binding.viewPager.getAdapter();
            // nextPage equals the count only on the last page, e.g. with 3 pages a click on index
            // 2 gives 3, so the introduction ends instead of paging.
            if (nextPage == itemAdapter.getCount()) {
                activity.markIntroShown();
                return;
            }
            ViewPager viewPager = activity.binding.viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else {
            activity.markIntroShown();
        }
    }
}
