/*
 * Holds four onboarding widgets (a skip button, a page indicator, a next button and a ViewPager)
 * as final references that a subclass constructor fills once from views it has found.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zhpan.indicator.IndicatorView;

public abstract class OnboardingBaseBinding extends ViewDataBinding {

    public final Button btnSkip;

    public final IndicatorView indicatorView;

    public final FloatingActionButton navigateNext;

    public final ViewPager viewPager;




    public OnboardingBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnSkip, IndicatorView indicatorView, FloatingActionButton navigateNext
        , ViewPager viewPager) {
        // Arguments are positional, so a subclass must pass them in this exact order.
        super(bindingComponent, root, localFieldCount);
        this.btnSkip = btnSkip;
        this.indicatorView = indicatorView;
        this.navigateNext = navigateNext;
        this.viewPager = viewPager;
    }
}
