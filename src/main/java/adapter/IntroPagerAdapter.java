/*
 * Supplies one IntroFragment per intro page to a ViewPager, with the page count fixed at
 * construction from the length of the intro title array. Each fragment learns which page it is
 * only through its 1-based section_number argument.
 */
package adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galverix.calculator.measurement.R;

import app.ui.IntroFragment;

/**
 * The introduction's pages, one for each intro title. Page n shows section n + 1.
 */
public final class IntroPagerAdapter extends FragmentPagerAdapter {
    private final int pageCount;

    public IntroPagerAdapter(Context context, FragmentManager fragmentManager) {
        // Only the page on screen is resumed and the others stop at started, which lets callers
        // find the current page with isResumed.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pageCount = context.getResources().getStringArray(R.array.intro_title_list).length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        IntroFragment fragment = new IntroFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("section_number", position + 1);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
