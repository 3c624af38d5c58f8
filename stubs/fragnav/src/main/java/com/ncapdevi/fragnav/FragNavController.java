// Stand-in written for this project for the FragNav library (com.ncapdevi.fragnav),
// which is not on Maven Central. Only what the app uses is provided.
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one back stack of fragments per tab inside a single container. Only the top fragment of
 * the current tab is attached; all others are detached. Transactions are committed synchronously,
 * so {@link #getCurrentFrag()} is up to date as soon as a call returns.
 */
public class FragNavController {

    public static final String TAG = "FragNavController";

    private static final String KEY_CURRENT_TAB = TAG + ":currentTab";
    private static final String KEY_TAG_COUNTER = TAG + ":tagCounter";
    private static final String KEY_STACK = TAG + ":stack:";
    private static final String DIALOG_TAG = TAG + ":dialog";

    public enum TransactionType {
        PUSH,
        POP
    }

    /** Supplies the tab count and creates the root fragment of a tab on first use. */
    public interface RootFragmentListener {
        int getNumberOfRootFragments();

        Fragment getRootFragment(int index);
    }

    /** Told about every completed tab switch and push/pop. */
    public interface TransactionListener {
        void onTabTransaction(Fragment fragment, int index);

        void onFragmentTransaction(Fragment fragment, TransactionType transactionType);
    }

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<ArrayList<Fragment>> stacks = new ArrayList<>();
    private int currentTab = -1;
    private int tagCounter;
    private RootFragmentListener rootFragmentListener;
    private TransactionListener transactionListener;

    public FragNavController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public RootFragmentListener getRootFragmentListener() {
        return rootFragmentListener;
    }

    public void setRootFragmentListener(RootFragmentListener rootFragmentListener) {
        this.rootFragmentListener = rootFragmentListener;
    }

    public TransactionListener getTransactionListener() {
        return transactionListener;
    }

    public void setTransactionListener(TransactionListener transactionListener) {
        this.transactionListener = transactionListener;
    }

    /**
     * Sets up the tab stacks. With a bundle written by {@link #onSaveInstanceState(Bundle)} the
     * saved tab and stacks are taken over from the fragments the FragmentManager restored;
     * otherwise tab {@code index} is shown with a new root fragment.
     */
    public void initialize(int index, Bundle savedInstanceState) {
        if (rootFragmentListener == null) {
            throw new IllegalStateException("Set a RootFragmentListener before calling initialize()");
        }
        int count = rootFragmentListener.getNumberOfRootFragments();
        checkIndex(index, count);
        stacks.clear();
        for (int i = 0; i < count; i++) {
            stacks.add(new ArrayList<>());
        }
        currentTab = index;

        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CURRENT_TAB)) {
            tagCounter = savedInstanceState.getInt(KEY_TAG_COUNTER);
            int savedTab = savedInstanceState.getInt(KEY_CURRENT_TAB, index);
            if (savedTab >= 0 && savedTab < count) {
                currentTab = savedTab;
            }
            for (int i = 0; i < count; i++) {
                ArrayList<String> tags = savedInstanceState.getStringArrayList(KEY_STACK + i);
                if (tags == null) continue;
                for (String tag : tags) {
                    Fragment fragment = fragmentManager.findFragmentByTag(tag);
                    if (fragment != null) {
                        stacks.get(i).add(fragment);
                    }
                }
            }
        }

        Fragment current = getCurrentFrag();
        if (current == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            current = addRootFragment(transaction, currentTab);
            commit(transaction);
            stacks.get(currentTab).add(current);
        } else if (current.isDetached()) {
            commit(fragmentManager.beginTransaction().attach(current));
        }
        if (transactionListener != null) {
            transactionListener.onTabTransaction(current, currentTab);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState == null || currentTab < 0) return;
        outState.putInt(KEY_CURRENT_TAB, currentTab);
        outState.putInt(KEY_TAG_COUNTER, tagCounter);
        for (int i = 0; i < stacks.size(); i++) {
            ArrayList<String> tags = new ArrayList<>();
            for (Fragment fragment : stacks.get(i)) {
                tags.add(fragment.getTag());
            }
            outState.putStringArrayList(KEY_STACK + i, tags);
        }
    }

    /** Top fragment of the current tab, or null before {@link #initialize}. */
    public Fragment getCurrentFrag() {
        if (currentTab < 0) return null;
        ArrayList<Fragment> stack = stacks.get(currentTab);
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** True when nothing has been pushed above the root of the current tab. */
    public boolean isRootFragment() {
        return currentTab < 0 || stacks.get(currentTab).size() <= 1;
    }

    /** Shows the top of tab {@code index}, creating its root fragment the first time. */
    public void switchTab(int index) {
        requireInitialized();
        checkIndex(index, stacks.size());
        if (index == currentTab) return;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment previous = getCurrentFrag();
        if (previous != null) {
            transaction.detach(previous);
        }
        ArrayList<Fragment> stack = stacks.get(index);
        Fragment next;
        if (stack.isEmpty()) {
            next = addRootFragment(transaction, index);
            commit(transaction);
            stack.add(next);
        } else {
            next = stack.get(stack.size() - 1);
            transaction.attach(next);
            commit(transaction);
        }
        currentTab = index;
        if (transactionListener != null) {
            transactionListener.onTabTransaction(next, index);
        }
    }

    public void pushFragment(Fragment fragment) {
        pushFragment(fragment, null);
    }

    public void pushFragment(Fragment fragment, FragNavTransactionOptions options) {
        requireInitialized();
        if (fragment == null) return;

        FragmentTransaction transaction = beginTransaction(options);
        Fragment previous = getCurrentFrag();
        if (previous != null) {
            transaction.detach(previous);
        }
        transaction.add(containerId, fragment, newTag(currentTab));
        commit(transaction);
        stacks.get(currentTab).add(fragment);
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(fragment, TransactionType.PUSH);
        }
    }

    /**
     * Removes the top fragment of the current tab and shows the one below it.
     *
     * @return false, doing nothing, when the current tab shows its root fragment
     */
    public boolean popFragment() {
        requireInitialized();
        ArrayList<Fragment> stack = stacks.get(currentTab);
        if (stack.size() <= 1) return false;

        Fragment top = stack.get(stack.size() - 1);
        Fragment below = stack.get(stack.size() - 2);
        commit(fragmentManager.beginTransaction().remove(top).attach(below));
        stack.remove(stack.size() - 1);
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(below, TransactionType.POP);
        }
        return true;
    }

    /** Removes everything above the root of the current tab and shows the root. */
    public void clearStack(FragNavTransactionOptions options) {
        requireInitialized();
        ArrayList<Fragment> stack = stacks.get(currentTab);
        if (stack.size() <= 1) return;

        FragmentTransaction transaction = beginTransaction(options);
        for (int i = stack.size() - 1; i >= 1; i--) {
            transaction.remove(stack.get(i));
        }
        Fragment root = stack.get(0);
        transaction.attach(root);
        commit(transaction);
        stack.subList(1, stack.size()).clear();
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(root, TransactionType.POP);
        }
    }

    /** The dialog most recently shown through this controller, while it is still shown. */
    public DialogFragment getCurrentDialogFrag() {
        Fragment fragment = fragmentManager.findFragmentByTag(DIALOG_TAG);
        if (fragment instanceof DialogFragment && !fragment.isRemoving()) {
            return (DialogFragment) fragment;
        }
        return null;
    }

    /** Shows a dialog; throws IllegalStateException if it is already shown or state was saved. */
    public void showDialogFragment(DialogFragment dialogFragment) {
        if (dialogFragment == null) return;
        try {
            dialogFragment.showNow(fragmentManager, DIALOG_TAG);
        } catch (IllegalStateException e) {
            if (!isBusy(e)) throw e;
            dialogFragment.show(fragmentManager, DIALOG_TAG);
        }
    }

    /** Dismisses the current dialog, if any. */
    public void clearDialogFragment() {
        DialogFragment dialog = getCurrentDialogFrag();
        if (dialog == null) return;
        dialog.dismissAllowingStateLoss();
        try {
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException e) {
            if (!isBusy(e)) throw e;
            // Runs right after the transaction the FragmentManager is busy with.
        }
    }

    private Fragment addRootFragment(FragmentTransaction transaction, int index) {
        Fragment root = rootFragmentListener.getRootFragment(index);
        if (root == null) {
            throw new IllegalStateException("getRootFragment(" + index + ") returned null");
        }
        transaction.add(containerId, root, newTag(index));
        return root;
    }

    private FragmentTransaction beginTransaction(FragNavTransactionOptions options) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (options != null && options.transition != FragmentTransaction.TRANSIT_NONE) {
            transaction.setTransition(options.transition);
        }
        return transaction;
    }

    /**
     * Commits at once. When called from a fragment callback while the FragmentManager is already
     * running a transaction, commitNow is refused before doing anything; the transaction is then
     * queued and runs as soon as the running one ends.
     */
    private void commit(FragmentTransaction transaction) {
        try {
            transaction.commitNow();
        } catch (IllegalStateException e) {
            if (!isBusy(e)) throw e;
            transaction.commit();
        }
    }

    private static boolean isBusy(IllegalStateException e) {
        String message = e.getMessage();
        return message != null && message.contains("already executing transactions");
    }

    private String newTag(int tab) {
        return TAG + ":" + tab + ":" + (tagCounter++);
    }

    private void requireInitialized() {
        if (currentTab < 0) {
            throw new IllegalStateException("initialize() has not been called");
        }
    }

    private static void checkIndex(int index, int count) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Tab index " + index + " is outside 0.." + (count - 1));
        }
    }
}
