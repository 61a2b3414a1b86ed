package com.valrarel.quell.ui;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.R;
import com.valrarel.quell.ui.dashboard.DashboardFragment;

import org.immutables.value.Value;

import java.util.EmptyStackException;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * <p>A singleton class to manage and wrap up the appState related to maintaining the backstack of {@link QuellFragment}s.</p>
 */
@Singleton
public class QuellFragmentManager {

    /**
     * Mirrors the framework back stack: the bottom item is the root, added without a back stack
     * entry, and each later item matches one back stack entry.
     */
    private final Stack<FragmentStackItem> fragmentStack;

    /**
     * Creates a new {@link QuellFragmentManager}
     */
    @Inject
    public QuellFragmentManager() {
        fragmentStack = new Stack<>();
    }

    /**
     * Replaces the current displayed fragment (if any) with the provided {@link QuellFragment} instance.
     * If {@code backStackIf} is {@code true}, this {@link QuellFragmentManager} keep track of the stack of {@link QuellFragment}s
     * added using {@link QuellFragmentManager#addFragment(Activity, QuellFragment, boolean, boolean, boolean)}
     * so that when moving back (e.g., when the system "back" button is tapped), a previous {@link QuellFragment}
     * can be popped from the backstack, if any.
     *
     * @param backStackIf whether to add the provided fragment to the backstack, or whether to replace the backstack
     *                    with the provided fragment.
     */
    public void addFragment(final Activity activity,
                            final QuellFragment fragment,
                            final boolean backStackIf,
                            final boolean onboardingSection,
                            final boolean animate) {
        Timber.d("Add fragment " + fragment.getClass());
        final FragmentManager fragmentManager = activity.getFragmentManager();

        // A non-back-stacked fragment becomes the new root, so both our stack and the framework
        // back stack are emptied first to keep them aligned.
        if(!backStackIf) {
            Timber.d("Fragment becoming the root");
            // clear the stack
            this.fragmentStack.clear();
            clearBackstack(fragmentManager);
        }
        replaceContent(activity, fragment, backStackIf, animate);

        final ImmutableFragmentStackItem item = ImmutableFragmentStackItem.builder()
                .fragmentClass(fragment.getClass())
                .arguments(fragment.getArguments())
                .onboardingSection(onboardingSection)
                .fragment(fragment)
                .build();
        // Pushed after the transaction is committed, and executePendingTransactions then applies
        // it synchronously so callers see the new fragment at once.
        this.fragmentStack.push(item);
        fragmentManager.executePendingTransactions();
    }

    public void up(final Activity activity) {
        up(activity, false);
    }

    /**
     * With alwaysUp false the top fragment may refuse through shouldGoUp and stays on both stacks.
     */
    public void up(final Activity activity, final boolean alwaysUp) {
        if(!this.fragmentStack.isEmpty()) {
            // The root has no framework back stack entry, so with one item only our stack is
            // popped and the screen is left unchanged.
            if(this.fragmentStack.size() > 1) {

                final FragmentStackItem stackItem = this.fragmentStack.peek();
                if(!alwaysUp && stackItem.fragment() != null) {
                    if (stackItem.fragment().shouldGoUp()) {
                        activity.getFragmentManager().popBackStack(); // non-animated
                    } else {
                        // the fragment handles going up itself, so keep it on the stack
                        return;
                    }
                } else {
                    activity.getFragmentManager().popBackStack(); // non-animated
                }
            }

            // Runs after a framework pop, or alone for the root item, keeping the two stacks the
            // same size.
            this.fragmentStack.pop();
        }
    }

    /**
     * Rebuilds fragments from stored class and arguments, for use when the framework's own
     * fragment state is gone; an empty stack falls back to backupFragment.
     */
    public void restoreFragments(final Activity activity,
                                 Action0 backupFragment) {
        if(!this.fragmentStack.isEmpty()) {
            // there's something on the stack, so restore the backstack
            Timber.d("We've got something on the stack, so attempt to restore it.");
            final FragmentManager fragmentManager = activity.getFragmentManager();

            clearBackstack(fragmentManager);

            // Iterates over a copy so the clear on failure cannot disturb the loop.
            final List<FragmentStackItem> fragmentStackItems =
                    ImmutableList.copyOf(this.fragmentStack);

            Timber.d("Restore the fragments (" + fragmentStackItems.size() + " of them)");
            // Index 0 replaces without a back stack entry and later items are back-stacked,
            // matching the root rule used in addFragment.
            for(int i = 0; i < fragmentStackItems.size(); i++) {

                final Class<? extends QuellFragment> fragmentClass =
                        fragmentStackItems.get(i).fragmentClass();

                final Bundle arguments =
                        fragmentStackItems.get(i).arguments();

                QuellFragment fragment = null;
                try {
                    // Needs a public no-argument constructor; one that lacks it fails here and
                    // triggers the fallback.
                    fragment = fragmentClass.getConstructor().newInstance();
                    fragment.setArguments(arguments);
                } catch (Exception e) {
                    Timber.e(e, "Unable to restory backstack!");
                }

                // One failure abandons the whole restore and clears both stacks, so no partial
                // stack survives.
                if(fragment == null) {
                    // restoring failed, so start over from the initial fragment
                    fragmentStack.clear();
                    clearBackstack(fragmentManager);
                    backupFragment.call();
                    return;
                } else {
                    this.fragmentStack.set(i,
                            ImmutableFragmentStackItem.copyOf(fragmentStackItems.get(i)).withFragment(fragment));
                    replaceContent(
                            activity,
                            fragment,
                            i > 0,
                            false);
                }
            }
        } else {
            Timber.d("Determine what the initial fragment should be");
            backupFragment.call();
        }
    }

    /**
     * True only with a back-stacked fragment above the root.
     */
    public boolean canGoUp() {
        return fragmentStack.size() > 1;
    }

    private void replaceContent(final Activity activity,
                                final QuellFragment fragment,
                                final boolean backStackIt,
                                final boolean animate) {
        Timber.d("Replace fragment content (backStackIt: %b) (animate: %b)  " + fragment,
                backStackIt,
                animate);

        final FragmentManager fragmentManager = activity.getFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The tag is the class name, so two fragments of the same class share a tag.
        transaction.replace(R.id.content_frame, fragment, fragment.getClass().getName());
        if(backStackIt) {
            if (animate) {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }
            // The empty name records an unnamed entry; pops here are by position or id, never by
            // name.
            transaction.addToBackStack("");
        }
        transaction.commit();
    }

    private void clearBackstack(final FragmentManager fragmentManager) {
        if(fragmentManager.getBackStackEntryCount() > 0) {
            // Popping the first entry inclusively removes every back stack entry, returning to the
            // root state.
            fragmentManager.popBackStack(
                    fragmentManager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * @return {@code true} if the only {@link QuellFragment} on the stack is neither the dashboard
     * nor part of the onboarding section; else {@code false}.
     */
    public boolean shouldGoBackToDashboard() {
        if(fragmentStack.size() == 1) {
            // if there is only one fragment on the stack, then make sure
            // it's the dashboard
                final FragmentStackItem item = fragmentStack.peek();
                if (item.fragmentClass().equals(DashboardFragment.class)) {
                    return false;
                } else {
                    return !item.onboardingSection();
                }
        } else {
            return false;
        }
    }

    public boolean hasFragmentInStack() {
        return !this.fragmentStack.isEmpty();
    }

    /**
     * Throws EmptyStackException when nothing was added; check hasFragmentInStack first.
     */
    public FragmentStackItem topStackItem() throws EmptyStackException {
        return this.fragmentStack.peek();
    }

    @Value.Immutable
    interface FragmentStackItem {

        /**
         * Holds the live instance; restoreFragments rebuilds from the class and arguments and
         * stores the new instances back here.
         */
        QuellFragment fragment();

        Class<? extends QuellFragment> fragmentClass();

        Bundle arguments();

        boolean onboardingSection();

    }
}
