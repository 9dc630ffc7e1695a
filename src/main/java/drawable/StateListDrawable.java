/*
 * A container drawable that shows one child, chosen by matching the current view state against a
 * state set stored for each child. StateListState keeps those sets next to the children held by
 * DrawableContainerBase.ContainerState, and drawables built from one state share it until mutate()
 * gives a drawable its own copy. When the state or theme changes, onStateChange() finds the first
 * matching set and passes its index to selectDrawable().
 */
package drawable;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

@SuppressLint({"RestrictedAPI"})
public class StateListDrawable extends DrawableContainerBase {

    public StateListState stateListState;
    public boolean mutated;

    public static class StateListState extends DrawableContainerBase.ContainerState {
        /**
         * Row i is the state set of child i. The copy constructor shares the same array with its
         * source until mutate() replaces it.
         */
        public int[][] stateSets;

        public StateListState(StateListState stateListState, StateListDrawable stateListDrawable, Resources resources) {
            super(stateListState, stateListDrawable, resources);
            if (stateListState != null) {
                this.stateSets = stateListState.stateSets;
            } else {
                this.stateSets = new int[this.drawables.length][];
            }
        }

        /**
         * Scans the first childCount rows in order and returns the first match, so child order
         * sets priority; returns -1 when nothing matches.
         */
        public int indexOfStateSet(int[] stateSet) {
            int[][] sets = this.stateSets;
            int count = this.childCount;
            for (int i = 0; i < count; i++) {
                if (StateSet.stateSetMatches(sets[i], stateSet)) {
                    return i;
                }
            }
            return -1;
        }

        @Override // drawable.DrawableContainerBase.ContainerState
        public void mutate() {
            // Clones every row so later edits do not reach drawables still holding the old array;
            // null rows stay null.
            int[][] copy = new int[this.stateSets.length][];
            for (int i = this.stateSets.length - 1; i >= 0; i--) {
                int[][] sets = this.stateSets;
                copy[i] = sets[i] != null ? sets[i].clone() : null;
            }
            this.stateSets = copy;
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public Drawable newDrawable() {
            return new StateListDrawable(this, null);
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public Drawable newDrawable(Resources resources) {
            return new StateListDrawable(this, resources);
        }
    }

    public StateListDrawable(StateListState stateListState) {
    }

    @Override // drawable.DrawableContainerBase, android.graphics.drawable.Drawable
    public void applyTheme(Resources.Theme theme) {
        // Reruns child selection with the current state after the theme is applied.
        super.applyTheme(theme);
        onStateChange(getState());
    }

    @Override // drawable.DrawableContainerBase
    public StateListState cloneConstantState() {
        return new StateListState(this.stateListState, this, null);
    }

    @Override // drawable.DrawableContainerBase, android.graphics.drawable.Drawable
    public boolean isStateful() {
        // Always reports stateful, so the framework delivers state changes to this drawable.
        return true;
    }

    @Override // drawable.DrawableContainerBase, android.graphics.drawable.Drawable
    public Drawable mutate() {
        // The mutated flag makes repeated calls do nothing; the base container mutates first, then
        // the state sets are copied.
        if (!this.mutated) {
            super.mutate();
            this.stateListState.mutate();
            this.mutated = true;
        }
        return this;
    }

    @Override // drawable.DrawableContainerBase, android.graphics.drawable.Drawable
    public boolean onStateChange(int[] stateSet) {
        boolean changed = false;
        boolean onStateChange = super.onStateChange(stateSet);
        int index = this.stateListState.indexOfStateSet(stateSet);
        // With no exact match, it falls back to the first child whose set matches
        // StateSet.WILD_CARD; if that also fails, selectDrawable receives -1.
        if (index < 0) {
            index = this.stateListState.indexOfStateSet(StateSet.WILD_CARD);
        }
        // Reports a change if either the base class or the new selection changed something.
        if (selectDrawable(index) || onStateChange) {
            changed = true;
        }
        return changed;
    }

    @Override // drawable.DrawableContainerBase
    public void setConstantState(DrawableContainerBase.ContainerState state) {
        // Rebinds the current child from the new state at the same index and clears lastDrawable.
        // stateListState is updated only when the state is a StateListState.
        this.containerState = state;
        int index = this.currentIndex;
        if (index >= 0) {
            Drawable drawable = state.getChild(index);
            this.currentDrawable = drawable;
            if (drawable != null) {
                prepareDrawable(drawable);
            }
        }
        this.lastDrawable = null;
        if (state instanceof StateListState) {
            this.stateListState = (StateListState) state;
        }
    }

    public StateListDrawable(StateListState stateListState, Resources resources) {
        // Builds a fresh StateListState, which shares the given state's sets or, when null, starts
        // empty and sized to drawables.length. It then selects the child for the current state.
        setConstantState(new StateListState(stateListState, this, resources));
        onStateChange(getState());
    }
}
